/*
 * Builds a white row of four 80 by 35 cells. Each cell stacks a count that starts at "0" (size 19,
 * #262626) over a small grey label (size 10, #a3a3a4), and each of the first three cells holds a
 * short #ececec divider. Each cell after the first takes the previous cell's id in the same
 * argument slot, so the cells form a chain and must be created in order. Ids 267 to 282 are fixed
 * and unique. The count TextViews are kept in public fields so callers can update them, while the
 * label TextViews are not kept.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class UserCenterPlug_PraiseandJoinedXml extends  MyRelativeLayout {
    public  RelativeLayout    left_topic;
    public  TextView userCenterPlug_usertopiccount_TextView;
    public  RelativeLayout        left_praisetopic;
    public  TextView userCenterPlug_userpraisetopiccount_TextView;
    public  RelativeLayout left_action;
    public  TextView userCenterPlug_useraction_TextView;
    public  RelativeLayout left_fans;
    public  TextView userCenterPlug_userfans_TextView;
    public TextView userCenterPlug_userjoined_TextView;
    public UserCenterPlug_PraiseandJoinedXml(Context context, float s,
                                             float measuredWidth,
                                             float measuredHeight) {
        super(context);
        this.setId(267);
        // The row sets its own layout params with height 50 through getParam; if a parent later
        // calls setLayoutParams, those params replace these.
        RelativeLayout.LayoutParams params=getParam(context,
                s,
                -1,
                50);
        this.setLayoutParams(params);
        this.setBackgroundColor(Color.parseColor("#ffffff"));
        // First cell of the chain: it passes 0 where each later cell passes the previous cell's
        // id, so it has no cell before it to follow.
        left_topic=productRelativeLayout(context,s,268,80,35,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                0,0,0,
                0,0,0,0,
                this);
        userCenterPlug_usertopiccount_TextView=productTextView(context,s,269,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,0,
                "0",19,"#262626",left_topic);
        // The label's call differs from the count's only by the 12 in this slot and by its text
        // and style; both get CENTER_HORIZONTAL.
        productTextView(context,s,270,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,12,
                0,0,0,0,
                "话题",10,"#a3a3a4",left_topic);
        // The divider is 1 wide and 25 high. The 79 passed here plus that width of 1 equals the
        // cell width of 80, and 25 fits inside the cell height of 35.
        View view_topic=productView(context,s,271,1,25,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,79,
                0,0,0,
                left_topic) ;
        view_topic.setBackgroundColor(Color.parseColor("#ececec"));

        // Takes left_topic's id, so left_topic must already have its id when this line runs; each
        // later cell links to the one before it in the same way.
        left_praisetopic=productRelativeLayout(context,s,272,80,35,
                0,left_topic.getId(),0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                0,0,0,
                0,0,0,0,this);
        userCenterPlug_userpraisetopiccount_TextView=productTextView(context,s,273,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,0,
                "0",19,"#262626",left_praisetopic);
        productTextView(context,s,274,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,12,
                0,0,0,0,
                "赞话题",10,"#a3a3a4",left_praisetopic);
        View view_praisetopic=productView(context,s,275,1,25,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,79,
                0,0,0,
                left_praisetopic) ;
        view_praisetopic.setBackgroundColor(Color.parseColor("#ececec"));

        left_action=productRelativeLayout(context,s,276,80,35,
                0,left_praisetopic.getId(),0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                0,0,0,
                0,0,0,0,this);
        userCenterPlug_useraction_TextView=productTextView(context,s,277,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,0,
                "0",19,"#262626",left_action);
        productTextView(context,s,278,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,12,
                0,0,0,0,
                "关注",10,"#a3a3a4",left_action);
        View view_action=productView(context,s,279,1,25,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,79,
                0,0,0,
                left_action) ;
        view_action.setBackgroundColor(Color.parseColor("#ececec"));

        // Last cell: it follows left_action and, unlike the three cells before it, gets no
        // divider.
        left_fans=productRelativeLayout(context,s,280,80,35,
                0,left_action.getId(),0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                0,0,0,
                0,0,0,0,this);
        userCenterPlug_userfans_TextView=productTextView(context,s,281,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,0,
                "0",19,"#262626",left_fans);
        productTextView(context,s,282,-2,-2,
                0,0,0,0,
                0,RelativeLayout.CENTER_HORIZONTAL,0,0,
                0,0,12,
                0,0,0,0,
                "粉丝",10,"#a3a3a4",left_fans);

    }

}
