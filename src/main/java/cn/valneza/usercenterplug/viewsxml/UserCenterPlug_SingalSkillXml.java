/*
 * Builds the skill detail screen. A title bar runs across the top, a 291-wide card under it shows
 * one skill's name, endorsement label, endorser count, duration and endorse image, and a list of
 * endorsers fills the rest. The card carries the same content as the row in
 * UserCenterPlug_SkillAdapterXml, with ids 261 to 268 here. The public fields expose each value
 * view and the list. The count and the duration start GONE, and the texts start with fixed initial
 * values.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_SingalSkillTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 描述:单个技能详情布局
 */
public class UserCenterPlug_SingalSkillXml extends MyRelativeLayout{
	
	public UserCenterPlug_SingalSkillTitleBarXmlView userCenterPlug_SingalSkillTitleBarXmlView;//用户技能标题栏
	
	public TextView userCenterPlug_authenticationCount_TextView;//认证人数量
	
	public TextView userCenterPlug_skillname_TextView;//技能名称
	
	public TextView userCenterPlug_isAuthentication_TextView;//是否认证
	
	public TextView userCenterPlug_skilltime_TextView;//从事时间
	
	public ImageView userCenterPlug_authenticaition_ImageView;//认证按钮
	
	public LoadMoreListView userCenterPlug_authpeoples_LoadMoreListView;//认证人列表

	@SuppressWarnings("deprecation")
	public UserCenterPlug_SingalSkillXml(Context context, final float pro,final float screenW,final float screenH) {
		super(context);
		// Id 260 is the screen itself; its children use 261 to 268, and the rules below refer to
		// them.
		this.setId(260);
		LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		this.setBackgroundColor(Color.parseColor("#ececec"));
		this.setLayoutParams(param);
		//标题栏
		userCenterPlug_SingalSkillTitleBarXmlView = new UserCenterPlug_SingalSkillTitleBarXmlView(context, pro, screenW, screenH);
		// The title bar gets id 267 after construction, together with its own height of 44 scaled
		// units, so the card can anchor BELOW it.
		userCenterPlug_SingalSkillTitleBarXmlView.setId(267);
		LayoutParams userCenterPlug_SingalSkillTitleBarXmlView_param = new LayoutParams(
				LayoutParams.MATCH_PARENT, (int) (pro * DensityUtil.dip2px(context, 44)));
		userCenterPlug_SingalSkillTitleBarXmlView.setLayoutParams(userCenterPlug_SingalSkillTitleBarXmlView_param);
		this.addView(userCenterPlug_SingalSkillTitleBarXmlView);
        
		// This call matches the card call in the skill row, except for the title-bar id in the
		// fourth position slot and the trailing 15, 10, 15, 0.
		RelativeLayout userCenterPlug_work_relatativelayout = productRelativeLayout(context, pro, 261, 291, 45, 0, 0, 0, userCenterPlug_SingalSkillTitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0, 15, 10, 15, 0, this);
		userCenterPlug_work_relatativelayout.setBackgroundResource(R.getRCode("drawable", "usercenterplug_work_backpic"));
		//认证人数量
		userCenterPlug_authenticationCount_TextView = productTextView(context, pro, 262, 29, 29, 0, 0, 0, 0, 15, 0, 0, 10, 0, 0, 0, "0", 14, "#ffffff", userCenterPlug_work_relatativelayout);
		userCenterPlug_authenticationCount_TextView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_dask"));
		userCenterPlug_authenticationCount_TextView.setGravity(Gravity.CENTER);
		// The count badge is GONE at first, so it takes no space until a caller shows it and sets
		// its number.
		userCenterPlug_authenticationCount_TextView.setVisibility(View.GONE);
		//技能名称
		userCenterPlug_skillname_TextView = productTextView(context, pro, 263,  LayoutParams.WRAP_CONTENT, 20, 0,userCenterPlug_authenticationCount_TextView.getId(), 0, 0, 0, 0, 0, 10, 5,0, 0, "photoshop", 14, "#40c7f4", userCenterPlug_work_relatativelayout);
		userCenterPlug_skillname_TextView.setMaxHeight(1);
		// Ellipsizing at the end trims a long skill name with a trailing ellipsis instead of
		// letting it run past its 20-tall box.
		userCenterPlug_skillname_TextView.setEllipsize(TextUtils.TruncateAt.END);
		//是否认证
		userCenterPlug_isAuthentication_TextView = productTextView(context, pro, 264,  LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, userCenterPlug_authenticationCount_TextView.getId(), 0, userCenterPlug_skillname_TextView.getId(), 0, 0, 0, 10,0,0, 0, "已认可", 12, "#53cbf4", userCenterPlug_work_relatativelayout);
		//从事时间
		userCenterPlug_skilltime_TextView = productTextView(context, pro, 265,  LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 13, 0, 11,0,0, 0, 0, 20, 0, "23个月", 13, "#929293", userCenterPlug_work_relatativelayout);
		// The duration stays hidden until a caller makes it visible and replaces the initial
		// "23个月" text.
		userCenterPlug_skilltime_TextView.setVisibility(View.GONE);
		//认证按钮
		userCenterPlug_authenticaition_ImageView = productImageView(context, pro, 266, 50, 47, 0, 0, 0, 0, 0, 0, 0, 0, 11,0, 0, 0, 0, 0, 0, userCenterPlug_work_relatativelayout);
		
		// The list is created by hand rather than through a helper. It gets left and right margins
		// of 15 scaled units and no top or bottom margin.
		userCenterPlug_authpeoples_LoadMoreListView = new LoadMoreListView(context);
		userCenterPlug_authpeoples_LoadMoreListView.setId(268);
		RelativeLayout.LayoutParams userCenterPlug_authpeoples_LoadMoreListView_param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// Placing the list BELOW the card with a MATCH_PARENT height makes it take whatever space
		// is left under the card.
		userCenterPlug_authpeoples_LoadMoreListView_param.addRule(RelativeLayout.BELOW,userCenterPlug_work_relatativelayout.getId());
		userCenterPlug_authpeoples_LoadMoreListView_param.setMargins((int)(pro*DensityUtil.dip2px(context, 15)), 0, (int)(pro*DensityUtil.dip2px(context, 15)), 0);
		userCenterPlug_authpeoples_LoadMoreListView.setLayoutParams(userCenterPlug_authpeoples_LoadMoreListView_param);
		this.addView(userCenterPlug_authpeoples_LoadMoreListView);
		userCenterPlug_authpeoples_LoadMoreListView.setBackgroundColor(Color.WHITE);
		// A divider height of 0 suppresses the list's own separators; the endorser row in
		// UserCenterPlug_SingalSkillAdapterXml draws its own line instead.
		userCenterPlug_authpeoples_LoadMoreListView.setDividerHeight(0);
	}

}
