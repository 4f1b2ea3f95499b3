/*
 * Assembles the user-centre screen: a grey page with a title bar fixed at the top and a scroll
 * view under it. The scroll view holds one container that stacks the profile parts, a counts row,
 * five titled rows and a binding row, with thin lines between them. The stack is a chain of
 * RelativeLayout BELOW rules in which each child names the id of the view before it. For that
 * reason ids are set before getId() is read, and every id inside the container must stay unique. A
 * white loading panel is added last and starts hidden, and public fields let callers fill, show
 * and hide the parts after construction.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_BindLinkedInXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_LetterAndFriendXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_PraiseandJoinedXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_TitleBarXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_UserInfoXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_UserWrapxmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public  class UserCenterPlug_MainViewXml extends MyRelativeLayout {
    public UserCenterPlug_TitleBarXmlView usercenterplug_titlebarxmlview;//标题bar
    /**
     * White panel over the content area below the title bar; it starts GONE and is shown by
     * callers.
     */
    public RelativeLayout loading;
    public UserCenterPlug_UserInfoXmlView usercenterplug_userinfoxmlview;//个人信息
    public UserCenterPlug_PraiseandJoinedXmlView usercenterplug_praisedjoinedxmlview;//话题、赞话题、关注、粉丝
    public UserCenterPlug_LetterAndFriendXmlView userCenterPlug_LetterAndFriendXmlView;//加好友、写私信
    public UserCenterPlug_UserWrapxmlView userCenterPlug_UserWrapxmlView_detail;//详细信息
    public UserCenterPlug_UserWrapxmlView userCenterPlug_UserWrapxmlView_all;//全部动态
    public UserCenterPlug_UserWrapxmlView userCenterPlug_UserWrapxmlView_collect;//他的收藏
    public UserCenterPlug_UserWrapxmlView userCenterPlug_UserWrapxmlView_attention;//他的关注
    public UserCenterPlug_UserWrapxmlView userCenterPlug_UserWrapxmlView_comment;//他的评论
    public UserCenterPlug_BindLinkedInXmlView userCenterPlug_BindLinkedInXmlView;//绑定领英

    /**
     * s and the measured sizes are passed unchanged to every custom child view, and s is also
     * handed to every helper call and to getParam.
     */
    public UserCenterPlug_MainViewXml(Context context, float s,
                                      float measuredWidth,
                                      float measuredHeight) {
        super(context);
        setId(1166);
        setBackgroundColor(Color.parseColor("#ececec"));

        // Added directly to this layout rather than to the scroll view, so it stays in place while
        // the content scrolls. Its id 1167 is the anchor for both the scroll view and the loading
        // panel.
        usercenterplug_titlebarxmlview=new UserCenterPlug_TitleBarXmlView(context, s, measuredWidth, measuredHeight);
        usercenterplug_titlebarxmlview.setId(1167);
        RelativeLayout.LayoutParams usercenterplug_titlebarxmlview_params=getParam(context,s,-1,44);
        usercenterplug_titlebarxmlview.setLayoutParams(usercenterplug_titlebarxmlview_params);
        addView(usercenterplug_titlebarxmlview);
        // A ScrollView accepts only one direct child, so all scrolling content goes into the
        // single wrap container built next.
        ScrollView scroll=productScrollView(context,s,1170,-1,-1,
                0,0,0,usercenterplug_titlebarxmlview.getId(),
                0,0,0,0,
                0,0,0,this);
        RelativeLayout wrap=productRelativeLayout(context,s,1171,-1,-2,
                0,0,0,0,
                0,0,0,0,
                0,0,0,scroll);
        usercenterplug_userinfoxmlview=new UserCenterPlug_UserInfoXmlView(context, s, measuredWidth, measuredHeight);
        usercenterplug_userinfoxmlview.setId(1168);
        RelativeLayout.LayoutParams usercenterplug_userinfoxmlview_params=getParam(context,s,-1,-2);
        usercenterplug_userinfoxmlview_params.addRule(RelativeLayout.BELOW,usercenterplug_titlebarxmlview.getId());
        usercenterplug_userinfoxmlview.setLayoutParams(usercenterplug_userinfoxmlview_params);
        wrap.addView(usercenterplug_userinfoxmlview);
        userCenterPlug_LetterAndFriendXmlView=new UserCenterPlug_LetterAndFriendXmlView(context, s, measuredWidth, measuredHeight);
        userCenterPlug_LetterAndFriendXmlView.setId(1176);
        RelativeLayout.LayoutParams userCenterPlug_LetterAndFriendXmlView_params=getParam(context,s,-1,-2);
        userCenterPlug_LetterAndFriendXmlView_params.addRule(RelativeLayout.BELOW,usercenterplug_userinfoxmlview.getId());
        userCenterPlug_LetterAndFriendXmlView.setLayoutParams(userCenterPlug_LetterAndFriendXmlView_params);
        wrap.addView(userCenterPlug_LetterAndFriendXmlView);
        // Starts hidden. While it is GONE, RelativeLayout resolves the next line's BELOW rule
        // through this view's own BELOW anchor, so the line sits straight under the user info
        // until the strip is shown.
        userCenterPlug_LetterAndFriendXmlView.setVisibility(GONE);

        // First separator, coloured like the page background (#ececec), so it reads as a gap
        // rather than a visible rule.
        View  view1=productView(context,s,1169,-1,1,
                0,0,0,userCenterPlug_LetterAndFriendXmlView.getId(),
                0,0,0,0,
                wrap);
        view1.setBackgroundColor(Color.parseColor("#ececec"));
        usercenterplug_praisedjoinedxmlview=new UserCenterPlug_PraiseandJoinedXmlView(context, s, measuredWidth, measuredHeight);
        usercenterplug_praisedjoinedxmlview.setId(1174);
        RelativeLayout.LayoutParams usercenterplug_praisedjoinedxmlview_params=getParam(context,s,-1,47);
        usercenterplug_praisedjoinedxmlview_params.addRule(RelativeLayout.BELOW,view1.getId());
        usercenterplug_praisedjoinedxmlview.setLayoutParams(usercenterplug_praisedjoinedxmlview_params);
        wrap.addView(usercenterplug_praisedjoinedxmlview);
        // Like view3 (11) and view9 (30), this line passes a non-zero value, here 11, in the slot
        // where the other lines pass 0.
        View  view2=productView(context,s,1178,-1,1,
                0,0,0,usercenterplug_praisedjoinedxmlview.getId(),
                0,11,0,0,
                wrap);
        view2.setBackgroundColor(Color.parseColor("#c8c8c8"));


        userCenterPlug_UserWrapxmlView_detail=new UserCenterPlug_UserWrapxmlView(context, s, measuredWidth, measuredHeight);
        userCenterPlug_UserWrapxmlView_detail.setId(1177);
        // Each of the five titled rows uses height 45 and its own fresh params object. If two rows
        // shared one object, a later addRule(BELOW, ...) would overwrite the earlier row's anchor
        // as well.
        RelativeLayout.LayoutParams userCenterPlug_UserWrapxmlView_params=getParam(context,s,-1,45);
        userCenterPlug_UserWrapxmlView_params.addRule(RelativeLayout.BELOW,view2.getId());
        userCenterPlug_UserWrapxmlView_detail.setLayoutParams(userCenterPlug_UserWrapxmlView_params);
        wrap.addView(userCenterPlug_UserWrapxmlView_detail);
        // Only this row's title is recoloured to #333333; the other four keep the title colour
        // they are created with.
        userCenterPlug_UserWrapxmlView_detail.usercenterplug_title_TextView.setText("详细信息");
        userCenterPlug_UserWrapxmlView_detail.usercenterplug_title_TextView.setTextColor(Color.parseColor("#333333"));

        // view8 closes the detail row and view3 opens the next group, so two lines are stacked
        // back to back here.
        View  view8=productView(context,s,1188,-1,1,
                0,0,0,userCenterPlug_UserWrapxmlView_detail.getId(),
                0,0,0,0,
                wrap);
        view8.setBackgroundColor(Color.parseColor("#c8c8c8"));


        View  view3=productView(context,s,1179,-1,1,
                0,0,0,view8.getId(),
                0,11,0,0,
                wrap);
        view3.setBackgroundColor(Color.parseColor("#c8c8c8"));
        userCenterPlug_UserWrapxmlView_all=new UserCenterPlug_UserWrapxmlView(context, s, measuredWidth, measuredHeight);
        userCenterPlug_UserWrapxmlView_all.setId(1180);
        RelativeLayout.LayoutParams userCenterPlug_UserWrapxmlView_all_params=getParam(context,s,-1,45);
        userCenterPlug_UserWrapxmlView_all_params.addRule(RelativeLayout.BELOW,view3.getId());
        userCenterPlug_UserWrapxmlView_all.setLayoutParams(userCenterPlug_UserWrapxmlView_all_params);
        wrap.addView(userCenterPlug_UserWrapxmlView_all);
        userCenterPlug_UserWrapxmlView_all.usercenterplug_title_TextView.setText("全部动态");

        // view4, view5 and view6 are built with plain LayoutParams instead of the helper, so their
        // height is exactly 1 pixel and does not pass through the factor s.
        View view4=new View(context);
        view4.setId(1182);
        RelativeLayout.LayoutParams view4_param=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        view4_param.addRule(RelativeLayout.BELOW,userCenterPlug_UserWrapxmlView_all.getId());
        view4.setLayoutParams(view4_param);
        wrap.addView(view4);
        view4.setBackgroundColor(Color.parseColor("#c8c8c8"));

        userCenterPlug_UserWrapxmlView_collect=new UserCenterPlug_UserWrapxmlView(context, s, measuredWidth, measuredHeight);
        // Ids need not follow screen order: 1181 sits below 1182 here, because only uniqueness
        // inside wrap matters to the BELOW rules.
        userCenterPlug_UserWrapxmlView_collect.setId(1181);
        RelativeLayout.LayoutParams userCenterPlug_UserWrapxmlView_collect_params=getParam(context,s,-1,45);
        userCenterPlug_UserWrapxmlView_collect_params.addRule(RelativeLayout.BELOW,view4.getId());
        userCenterPlug_UserWrapxmlView_collect.setLayoutParams(userCenterPlug_UserWrapxmlView_collect_params);
        wrap.addView(userCenterPlug_UserWrapxmlView_collect);
        userCenterPlug_UserWrapxmlView_collect.usercenterplug_title_TextView.setText("他的收藏");


        View view5=new View(context);
        view5.setId(1183);
        RelativeLayout.LayoutParams view5_param=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        view5_param.addRule(RelativeLayout.BELOW,userCenterPlug_UserWrapxmlView_collect.getId());
        view5.setLayoutParams(view5_param);
        wrap.addView(view5);
        view5.setBackgroundColor(Color.parseColor("#c8c8c8"));

        userCenterPlug_UserWrapxmlView_attention=new UserCenterPlug_UserWrapxmlView(context, s, measuredWidth, measuredHeight);
        userCenterPlug_UserWrapxmlView_attention.setId(1184);
        RelativeLayout.LayoutParams userCenterPlug_UserWrapxmlView_attention_params=getParam(context,s,-1,45);
        userCenterPlug_UserWrapxmlView_attention_params.addRule(RelativeLayout.BELOW,view5.getId());
        userCenterPlug_UserWrapxmlView_attention.setLayoutParams(userCenterPlug_UserWrapxmlView_attention_params);
        wrap.addView(userCenterPlug_UserWrapxmlView_attention);
        userCenterPlug_UserWrapxmlView_attention.usercenterplug_title_TextView.setText("他的关注");

        View view6=new View(context);
        view6.setId(1185);
        RelativeLayout.LayoutParams view6_param=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        view6_param.addRule(RelativeLayout.BELOW,userCenterPlug_UserWrapxmlView_attention.getId());
        view6.setLayoutParams(view6_param);
        wrap.addView(view6);
        view6.setBackgroundColor(Color.parseColor("#c8c8c8"));

        userCenterPlug_UserWrapxmlView_comment=new UserCenterPlug_UserWrapxmlView(context, s, measuredWidth, measuredHeight);
        userCenterPlug_UserWrapxmlView_comment.setId(1186);
        RelativeLayout.LayoutParams userCenterPlug_UserWrapxmlView_comment_params=getParam(context,s,-1,45);
        userCenterPlug_UserWrapxmlView_comment_params.addRule(RelativeLayout.BELOW,view6.getId());
        userCenterPlug_UserWrapxmlView_comment.setLayoutParams(userCenterPlug_UserWrapxmlView_comment_params);
        wrap.addView(userCenterPlug_UserWrapxmlView_comment);
        userCenterPlug_UserWrapxmlView_comment.usercenterplug_title_TextView.setText("他的评论");

        View  view7=productView(context,s,1187,-1,1,
                0,0,0,userCenterPlug_UserWrapxmlView_comment.getId(),
                0,0,0,0,
                wrap);
        view7.setBackgroundColor(Color.parseColor("#c8c8c8"));

        // Coloured #ececec like view1 and the page, unlike the #c8c8c8 rule lines, so it blends
        // into the background above the binding row.
        View  view9=productView(context,s,1191,-1,1,
                0,0,0,view7.getId(),
                0,30,0,0,
                wrap);
        view9.setBackgroundColor(Color.parseColor("#ececec"));
        userCenterPlug_BindLinkedInXmlView=new UserCenterPlug_BindLinkedInXmlView(context, s, measuredWidth, measuredHeight);
        userCenterPlug_BindLinkedInXmlView.setId(1175);
        RelativeLayout.LayoutParams userCenterPlug_BindLinkedInXmlView_params=getParam(context,s,-1,45);
        userCenterPlug_BindLinkedInXmlView_params.addRule(RelativeLayout.BELOW,view9.getId());
        // The result of DensityUtil.dip2px for 10 is multiplied by s and truncated to int. For a
        // result of 20 and s = 1.5, the top margin is (int)30.0 = 30.
        userCenterPlug_BindLinkedInXmlView_params.setMargins(0,(int)(DensityUtil.dip2px(context,10.0F)*s),0,0);
        userCenterPlug_BindLinkedInXmlView.setLayoutParams(userCenterPlug_BindLinkedInXmlView_params);
        wrap.addView(userCenterPlug_BindLinkedInXmlView);
        userCenterPlug_BindLinkedInXmlView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Hidden at build time like the friend strip. As the last entry in wrap, it can be hidden
        // without re-anchoring any other row.
        userCenterPlug_BindLinkedInXmlView.setVisibility(GONE);

        //loading界面
        loading=productRelativeLayout(context,s,1190,-1,-1,
                0,0,0,usercenterplug_titlebarxmlview.getId(),
                0,0,0,0,
                0,0,0,0,0,0,0,this);
        // The loading panel is the last child of this layout, so when shown it is drawn over the
        // scroll view. It takes the title bar's id in the same argument slot and the same -1 sizes
        // as the scroll view, so both are placed the same way.
        loading.setBackgroundColor(Color.WHITE);
        loading.setVisibility(GONE);




    }
}
