/*
 * Assembles the user detail screen: a title bar of height 44, then a scroll view whose single
 * RelativeLayout stacks the user info view, a gray divider, the work history section, a second
 * divider and the skill section. Each section is a separately built view that gets a fixed id and
 * is placed BELOW the divider before it, and each divider sits below the section before it, so the
 * chain runs 3603, 3607, 3604, 3609, 3611. The constructor's width and height are only forwarded
 * to those section views, which are public fields for outside code to fill.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_ShowUserInfoXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_SkillWrapXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_UserDetailInfo_TitleBarXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_WorkWrapXmlView;
import cn.valneza.util.MyRelativeLayout;

public class UserCenterPlug_UserDetailInfoXml extends MyRelativeLayout{

	public UserCenterPlug_UserDetailInfo_TitleBarXmlView userCenterPlug_UserDetailInfo_TitleBarXmlView;
	public UserCenterPlug_ShowUserInfoXmlView  userCenterPlug_ShowUserInfoXmlView;
	public UserCenterPlug_WorkWrapXmlView usercenterplug_workwrapxmlview;
	public UserCenterPlug_SkillWrapXmlView usercenterplug_skillwrapxmlview;
	public UserCenterPlug_UserDetailInfoXml(final Context context,float pro,float width,float height) {
		super(context);
	
		// The root gets an id and a background but no layout params; its size is left to whatever
		// adds it.
		this.setId(3600);
		this.setBackgroundColor(Color.parseColor("#ececec"));
		userCenterPlug_UserDetailInfo_TitleBarXmlView= new UserCenterPlug_UserDetailInfo_TitleBarXmlView(context, pro, width, height);
		userCenterPlug_UserDetailInfo_TitleBarXmlView.setId(3610);
		RelativeLayout.LayoutParams  usercenterplug_UserDetailInfo_TitleBarXmlView_params=this.getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
		userCenterPlug_UserDetailInfo_TitleBarXmlView.setLayoutParams(usercenterplug_UserDetailInfo_TitleBarXmlView_params);
		this.addView(userCenterPlug_UserDetailInfo_TitleBarXmlView);
		
		// The scroll view is placed from the title bar's id 3610, so that id must be set first, as
		// it is above.
		ScrollView scrollview=this.productScrollView(context, pro, 3601, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, userCenterPlug_UserDetailInfo_TitleBarXmlView.getId(),  0,0,  0, 0,0,0,0,this);
		//创建一个组合的布局
		RelativeLayout relativelayout=this.productRelativeLayout(context, pro, 3602, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, 0,  0,0,  0, 0,0,0,0, 0,0,0,0,scrollview);
		//现实个人个人信息页面
		userCenterPlug_ShowUserInfoXmlView=new UserCenterPlug_ShowUserInfoXmlView(context, pro, width, height);
		userCenterPlug_ShowUserInfoXmlView.setId(3603);
		RelativeLayout.LayoutParams  userCenterPlug_ShowUserInfoXmlView_param;
		userCenterPlug_ShowUserInfoXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		userCenterPlug_ShowUserInfoXmlView.setLayoutParams(userCenterPlug_ShowUserInfoXmlView_param);
		// No rule is added, so the user info view sits at the top of 3602 and anchors the chain
		// below.
		relativelayout.addView(userCenterPlug_ShowUserInfoXmlView);
		View usercenterplug_userdetailinfo_ShowUserInfo_Layout_View2= this.productView(context, pro, 3607, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, userCenterPlug_ShowUserInfoXmlView.getId(), 0, 14, 0,0, relativelayout);
		usercenterplug_userdetailinfo_ShowUserInfo_Layout_View2.setBackgroundColor(Color.parseColor("#c8c8c8"));
		//加入现实工作经历控件
		usercenterplug_workwrapxmlview = new UserCenterPlug_WorkWrapXmlView(context, pro, width, height);
		usercenterplug_workwrapxmlview.setId(3604);
		RelativeLayout.LayoutParams  usercenterplug_workwrapxmlview_params;
		usercenterplug_workwrapxmlview_params=	getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		usercenterplug_workwrapxmlview_params.addRule(RelativeLayout.BELOW,usercenterplug_userdetailinfo_ShowUserInfo_Layout_View2.getId());
		// The margins are set to zero explicitly so the section sits flush under the divider,
		// whatever getParam put there.
		usercenterplug_workwrapxmlview_params.setMargins(0, 0, 0, 0);
		usercenterplug_workwrapxmlview.setLayoutParams(usercenterplug_workwrapxmlview_params);
		relativelayout.addView( usercenterplug_workwrapxmlview);
		//分割的view
		View userCenterPlug_userdetailinfo_Workwrap_Layout_View3= this.productView(context, pro, 3609, LayoutParams.MATCH_PARENT, 1, 0, 0, 0,usercenterplug_workwrapxmlview.getId(), 0, 14, 0,0, relativelayout);
		// This second divider takes the work section's id 3604 and is in turn the anchor for the
		// skill section.
		userCenterPlug_userdetailinfo_Workwrap_Layout_View3.setBackgroundColor(Color.parseColor("#c8c8c8"));
		//加入现实技能的控件
		usercenterplug_skillwrapxmlview = new UserCenterPlug_SkillWrapXmlView(context, pro, width, height);
		usercenterplug_skillwrapxmlview.setId(3611);
		RelativeLayout.LayoutParams  usercenterplug_skillwrapxmlview_params;
		usercenterplug_skillwrapxmlview_params=	getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The skill section goes below divider 3609 and is the last link, so anything added after
		// it should anchor to 3611.
		usercenterplug_skillwrapxmlview_params.addRule(RelativeLayout.BELOW,userCenterPlug_userdetailinfo_Workwrap_Layout_View3.getId());
		usercenterplug_skillwrapxmlview_params.setMargins(0, 0, 0, 0);
		usercenterplug_skillwrapxmlview.setLayoutParams(usercenterplug_skillwrapxmlview_params);
		relativelayout.addView( usercenterplug_skillwrapxmlview);
	}
}
