/*
 * Builds the read-only profile panel entirely in code. A header row holds a round avatar, the name
 * and the position, and below it come three labelled sections for signature, location and
 * industry, separated by grey rules. Every child gets a fixed numeric id so that later siblings
 * can anchor to it with RelativeLayout rules. The public fields hand the value views to the
 * caller, which fills them in after construction. Sizes are scaled by the pro factor, either
 * directly or through the inherited product helpers.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 描述:个人信息布局
 */
public class UserCenterPlug_ShowUserInfoXml extends MyRelativeLayout{
	
	public TopicList_CircularImage userCenterPlug_userPic_CircularImage;//头像
	
	public TextView userCenterPlug_username_TextView;//用户名
	
	public TextView userCenterPlug_userposition_TextView;//职位
	
	/**
	 * Holds the fixed "个性签名" caption, not the signature itself; the signature text goes into
	 * userCenterPlug_usersign_TextView.
	 */
	public TextView userCenterPlug_sign_TextView;
	
	public TextView userCenterPlug_usersign_TextView;//签名
	
	public TextView userCenterPlug_useraddress_TextView;//地址
	
	public TextView userCenterPlug_userindustry_TextView;//从事行业
	
	@SuppressWarnings("deprecation")
	public UserCenterPlug_ShowUserInfoXml(Context context,final float pro,final float screenW,final float screenH) {
		super(context);
		// Id 3500 belongs to the panel, and its children use 3501 to 3515 plus 3522. Each rule
		// below looks up a sibling by one of these numbers, so reusing a number inside this layout
		// would anchor a view to the wrong sibling.
		this.setId(3500);
		RelativeLayout.LayoutParams param = getParam(context,pro,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        this.setLayoutParams(param);
		// The whole panel is white, and each section repeats the same white behind its own
		// content.
		this.setBackgroundColor(Color.parseColor("#ffffff"));
		//用户头像
		userCenterPlug_userPic_CircularImage = productTopicList_CircularImage(context, pro, 3512, 70, 70,0,0,0,0,0,0,0,10,10,0,0, this);
	
		//用户昵称
		userCenterPlug_username_TextView = productTextView(context, pro, 3513,  LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, userCenterPlug_userPic_CircularImage.getId(), 0, 0, 0, 0, 0, 12,10,0,0, "gy", 21, "#262626", this);
		//职位
		userCenterPlug_userposition_TextView = productTextView(context, pro, 3514,  LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, userCenterPlug_userPic_CircularImage.getId(), 0,userCenterPlug_username_TextView.getId(), 0, 0, 0, 12,12,0,0, "mobile", 14, "#adadaf", this);
		
		// This rule's height and top margin go through pro and dip2px, so it scales with density;
		// signLine and addressLine below are a literal 1 pixel tall instead.
		View topLine = new View(context);
		topLine.setId(3515);
		LayoutParams topLine_param = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(pro*DensityUtil.dip2px(context, 1)));
		topLine_param.setMargins(0, (int)(pro*DensityUtil.dip2px(context, 10)), 0, 0);
		// The line is anchored to the avatar alone, so its vertical position follows the avatar's
		// height and bottom edge, not the name and position text beside it.
		topLine_param.addRule(RelativeLayout.BELOW,userCenterPlug_userPic_CircularImage.getId());
		topLine.setLayoutParams(topLine_param);
		this.addView(topLine);
		topLine.setBackgroundColor(Color.parseColor("#c8c8c8"));
		//个性标签背景
		RelativeLayout userCenterPlug_sign_RelativeLayout = productRelativeLayout(context, pro, 3501, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, topLine.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		// A minimum height rather than a fixed one lets a long signature grow this section, while
		// short or empty text still leaves a block of 80 scaled units.
		userCenterPlug_sign_RelativeLayout.setMinimumHeight((int)(pro*DensityUtil.dip2px(context, 80)));
		userCenterPlug_sign_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		//个性签名
		userCenterPlug_sign_TextView = productTextView(context, pro, 3502, 76,  LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 0,25,0,0, "个性签名", 16, "#7f7f7f", userCenterPlug_sign_RelativeLayout);
		// The caption is 76 wide and right-aligned, like the location and industry captions. All
		// three therefore end at the same x, and their value texts start in one column.
		userCenterPlug_sign_TextView.setGravity(Gravity.RIGHT);
		//内容
		userCenterPlug_usersign_TextView = productTextView(context, pro, 3503, LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, userCenterPlug_sign_TextView.getId(), 0, 0,0, 0, 0, 22,25,0,0, "", 14, "#262626", userCenterPlug_sign_RelativeLayout);
		
		View signLine = new View(context);
		signLine.setId(3504);
		// The height here is 1 raw pixel, not passed through pro or dip2px.
		LayoutParams signLine_param = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
		signLine_param.addRule(RelativeLayout.BELOW,userCenterPlug_sign_RelativeLayout.getId());
		signLine.setLayoutParams(signLine_param);
		this.addView(signLine);
		signLine.setBackgroundColor(Color.parseColor("#c8c8c8"));
		//地址标签背景
		RelativeLayout userCenterPlug_address_RelativeLayout = productRelativeLayout(context, pro, 3505, LayoutParams.MATCH_PARENT, 45, 0, 0, 0, signLine.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		userCenterPlug_address_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		//地址
		TextView userCenterPlug_add_TextView = productTextView(context, pro, 3506, 76 ,  LayoutParams.WRAP_CONTENT, 0, 0, 0 ,0 ,15, 0, 0, 0, 0,0,0, "所在地", 16, "#7f7f7f", userCenterPlug_address_RelativeLayout);
		userCenterPlug_add_TextView.setGravity(Gravity.RIGHT);
		//内容
		userCenterPlug_useraddress_TextView = productTextView(context, pro, 3507,LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, userCenterPlug_add_TextView.getId(), 0, 0,15, 0, 0, 22, 0,0,0, "", 14, "#262626", userCenterPlug_address_RelativeLayout);
		
		View addressLine = new View(context);
		addressLine.setId(3508);
		LayoutParams addressLine_param = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
		addressLine_param.addRule(RelativeLayout.BELOW,userCenterPlug_address_RelativeLayout.getId());
		addressLine.setLayoutParams(addressLine_param);
		this.addView(addressLine);
		addressLine.setBackgroundColor(Color.parseColor("#c8c8c8"));
		
		//从事行业标签背景
		RelativeLayout userCenterPlug_industry_RelativeLayout = productRelativeLayout(context, pro, 3509, LayoutParams.MATCH_PARENT, 45, 0, 0, 0, addressLine.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		userCenterPlug_industry_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		//从事行业
		TextView userCenterPlug_industry_TextView = productTextView(context, pro, 3510, 76 ,  LayoutParams.WRAP_CONTENT, 0, 0, 0 ,0 ,15, 0, 0, 0, 0,0,0, "从事行业", 16, "#7f7f7f", userCenterPlug_industry_RelativeLayout);
		userCenterPlug_industry_TextView.setGravity(Gravity.RIGHT);
		//内容
		userCenterPlug_userindustry_TextView = productTextView(context, pro, 3511,LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, userCenterPlug_industry_TextView.getId(), 0, 0,15, 0, 0, 22, 0,0,0, "", 14, "#262626", userCenterPlug_industry_RelativeLayout);
		// Closing rule under the industry row, built through the productView helper rather than
		// assembled by hand like the other two separators.
		View industryLine =productView(context, pro, 3522, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, userCenterPlug_industry_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, 0, this);
		industryLine.setBackgroundColor(Color.parseColor("#c8c8c8"));
	}
}
