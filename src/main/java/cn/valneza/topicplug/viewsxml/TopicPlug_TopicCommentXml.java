/*
 * Builds the comment section of a topic page by hand on a plain RelativeLayout: a top divider, a
 * comment icon with a count beside it, a second divider under the icon, and a ListView of comments
 * below that. Sizes and margins are dip values from DensityUtil.dip2px multiplied by pro and
 * truncated to int. Each rule names a sibling through getId(), so every view gets its fixed id
 * before a later view refers to it. The count text and the ListView are public for the caller to
 * fill.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * Description 话题评论区
 */

public class TopicPlug_TopicCommentXml extends RelativeLayout{
    public TextView topicPlug_topiccommentcount_TextView;
    public ListView topicPlug_topiccomments_ListView;
    public TopicPlug_TopicCommentXml(Context context, float pro, float screenW, float screenH) {
        super(context);
        RUtil R = new RUtil(context);
        this.setBackgroundColor(Color.parseColor("#ffffff"));
        this.setId(2051);
        View line_top= new View(context);
        line_top.setId(2052);
        RelativeLayout.LayoutParams line_top_param = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,1);
        line_top.setLayoutParams(line_top_param);
        line_top.setBackgroundColor(Color.parseColor("#c8c8c8"));
        addView(line_top);
        // No BELOW rule ties the icon to line_top, so both start at the top edge. The icon's 10dp
        // top margin is what keeps it off the line.
        ImageView commentpic= new ImageView(context);
        commentpic.setId(2053);
        RelativeLayout.LayoutParams commentpic_param= new RelativeLayout.LayoutParams(
                (int)(DensityUtil.dip2px(context, 17)*pro), (int)(DensityUtil.dip2px(context, 16)*pro));
        commentpic_param.setMargins((int) (DensityUtil.dip2px(context, 14)*pro),
                (int) (DensityUtil.dip2px(context, 10)*pro),0,0);
        commentpic.setLayoutParams(commentpic_param);
        commentpic.setBackgroundResource(R.getRCode("drawable", "topicplug_commentpic"));
        addView(commentpic);
        topicPlug_topiccommentcount_TextView= new TextView(context);
        topicPlug_topiccommentcount_TextView.setId(2054);
        RelativeLayout.LayoutParams topicPlug_topiccommentcount_TextView_param =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        topicPlug_topiccommentcount_TextView_param.addRule(RelativeLayout.RIGHT_OF,commentpic.getId());
        topicPlug_topiccommentcount_TextView_param.setMargins((int) (DensityUtil.dip2px(context, 10)*pro),
                (int) (DensityUtil.dip2px(context, 10)*pro),0,0);
        topicPlug_topiccommentcount_TextView.setLayoutParams(topicPlug_topiccommentcount_TextView_param);
        topicPlug_topiccommentcount_TextView.setText("9999");
        topicPlug_topiccommentcount_TextView.setTextColor(Color.parseColor("#a3a3a4"));
        topicPlug_topiccommentcount_TextView.setTextSize(pro*13);
        addView(topicPlug_topiccommentcount_TextView);
        View line2= new View(context);
        line2.setId(2055);
        RelativeLayout.LayoutParams line2_param = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,1);
        // line2 is placed below the icon, not below the count text, so a larger count font does
        // not push it down.
        line2_param.addRule(RelativeLayout.BELOW,commentpic.getId());
        line2_param.setMargins(0, (int)(DensityUtil.dip2px(context, 8)*pro),0,0);
        line2.setLayoutParams(line2_param);
        line2.setBackgroundColor(Color.parseColor("#c8c8c8"));
        addView(line2);
        topicPlug_topiccomments_ListView= new ListView(context);
        topicPlug_topiccomments_ListView.setId(2056);
        RelativeLayout.LayoutParams topicPlug_topiccomments_ListView_param =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topicPlug_topiccomments_ListView_param.setMargins((int) (DensityUtil.dip2px(context, 14)*pro),0,
                (int) (DensityUtil.dip2px(context, 14)*pro),0);
        topicPlug_topiccomments_ListView_param.addRule(RelativeLayout.BELOW,line2.getId());
        topicPlug_topiccomments_ListView.setLayoutParams(topicPlug_topiccomments_ListView_param);
        // The divider comes from the compiled resource class, not through the RUtil lookup used
        // for the icon above.
        topicPlug_topiccomments_ListView.setDivider(getResources().
                getDrawable(cn.valneza.main.R.color.topicplug_detail_comment_divi));
        // The divider height is 1dp times pro, truncated to int. If dip2px returns 1 and pro is
        // 0.5, the height becomes 0 and no divider is drawn.
        topicPlug_topiccomments_ListView.setDividerHeight((int)(DensityUtil.dip2px(context, 1)*pro));
        addView(topicPlug_topiccomments_ListView);
    }
}
