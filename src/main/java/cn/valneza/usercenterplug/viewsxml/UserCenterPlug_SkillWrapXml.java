/*
 * Builds a white skill section: a header row of icon, label and add button, a thin divider, a
 * list, an auth-skill view and a closing divider. Each child gets a fixed id before a later
 * sibling reads it with getId() to place itself, so the constructor's order follows the layout's
 * dependencies. Nothing here sets an adapter or listener; the public fields are left for outside
 * code to fill and wire.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_AuthSkillXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_SkillWrapXml extends MyRelativeLayout{

	public ListView userCenterPlug_userlist_ListView;
	public TextView userCenterPlug_userskilltext_TextView;
	public ImageView userCenterPlug_userskillpic_ImageView;
	public Button userCenterPlug_useraddskill_Button;
	public UserCenterPlug_AuthSkillXmlView userCenterPlug_AuthSkillXmlView;

	public UserCenterPlug_SkillWrapXml(final Context context,float pro,float width,float height) {
		super(context);
	
		this.setId(301);
		RelativeLayout.LayoutParams fatherLayoutParams=this.getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(fatherLayoutParams);
		this.setBackgroundColor(Color.parseColor("#ffffff"));
		//创建技能专长背景图
		userCenterPlug_userskillpic_ImageView = productImageView(context, pro, 303, 18, 15, 0, 0, 0, 0, 0, 0, 0, 12,10, 0, 0,this);
		userCenterPlug_userskillpic_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_settingpic"));
		//技能专长文字
		userCenterPlug_userskilltext_TextView = productTextView(context, pro, 304,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0,userCenterPlug_userskillpic_ImageView.getId(), 0, 0,0,0,0,13, 10, 0, 0, "技能专长", 13,"#929293" , this);
		//添加技能的按钮
		userCenterPlug_useraddskill_Button = productButton(context, pro, 305, 35, 35, 0, 0, 0, 0, 0, 0,0, 0, 11, 0, 0,0,0, 0, 0, this);
		userCenterPlug_useraddskill_Button.setBackgroundResource(R.getRCode("drawable", "usercenterplug_addworkbtn_selector"));
		// The divider is positioned from the icon's id, and the list below takes this divider's id
		// in turn.
		View usercenterplug_skillline_view=productView(context, pro, 306, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, userCenterPlug_userskillpic_ImageView.getId(), 0, 8, 0, 0, this);
		usercenterplug_skillline_view.setBackgroundColor(Color.parseColor("#ececec"));
		//listView列表
		userCenterPlug_userlist_ListView=productListView(context, pro, 307, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0,0, 0, usercenterplug_skillline_view.getId(), 0,0,0,24,12,20,0,this);
		// The divider drawable comes from the compiled color resource, not from a name lookup like
		// the backgrounds above.
		userCenterPlug_userlist_ListView.setDivider(getResources().getDrawable(cn.valneza.main.R.color.usercenterplug_skilllist_listviewdivercolor));
		// The row gap is 6 dp scaled by pro and truncated: if dip2px gives 12 and pro is 1.5, the
		// gap is 18 px.
		userCenterPlug_userlist_ListView.setDividerHeight((int)(pro*(DensityUtil.dip2px(context, 6))));
		// A transparent selector means pressed rows show no highlight.
		userCenterPlug_userlist_ListView.setSelector(android.R.color.transparent);
		RelativeLayout.LayoutParams  userCenterPlug_AuthSkillXmlView_param;
		
		// This view is built directly rather than through a helper, so its id, params and addView
		// are all done by hand here.
		userCenterPlug_AuthSkillXmlView = new UserCenterPlug_AuthSkillXmlView(context, pro, width, height);
		userCenterPlug_AuthSkillXmlView.setId(308);
		userCenterPlug_AuthSkillXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(pro*(DensityUtil.dip2px(context, 90))));
		userCenterPlug_AuthSkillXmlView_param.setMargins((int)(pro*(DensityUtil.dip2px(context, 24))), (int)(pro*(DensityUtil.dip2px(context, 10))), (int)(pro*(DensityUtil.dip2px(context, 20))), 0);
		// This rule needs the list's id 307, so the list must be created first.
		userCenterPlug_AuthSkillXmlView_param.addRule(RelativeLayout.BELOW, userCenterPlug_userlist_ListView.getId());
		userCenterPlug_AuthSkillXmlView.setLayoutParams(userCenterPlug_AuthSkillXmlView_param);
		this.addView(userCenterPlug_AuthSkillXmlView);
		// This divider takes the list's id, not the auth view's, with a value of 90 equal to the
		// auth view's height.
		View userCenterPlug_skill_view=productView(context, pro, 309, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, userCenterPlug_userlist_ListView.getId(), 0, 90, 0, 0, this);
		userCenterPlug_skill_view.setBackgroundColor(Color.parseColor("#c8c8c8"));
		
	}
}
