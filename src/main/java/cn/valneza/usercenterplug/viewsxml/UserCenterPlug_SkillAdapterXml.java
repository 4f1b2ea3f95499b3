/*
 * Builds one row of the skill list. Each row is a list item 45 scaled units tall holding a
 * 291-wide card. The card shows an endorser count badge, the skill name, an endorsement label, a
 * duration text and an endorse image, with ids 311 to 317. The same content appears in
 * UserCenterPlug_SingalSkillXml under other ids. The caller fills the public fields, and the count
 * badge and the duration start GONE.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 描述:技能列表Item布局
 */
public class UserCenterPlug_SkillAdapterXml extends MyRelativeLayout {
	
	public TextView userCenterPlug_authenticationCount_TextView;//认证人数量
	
	public TextView userCenterPlug_skillname_TextView;//技能名称
	
	public TextView userCenterPlug_isAuthentication_TextView;//是否认证
	
	public TextView userCenterPlug_skilltime_TextView;//从事时间
	
	public ImageView userCenterPlug_authenticaition_ImageView;//认证按钮

	@SuppressWarnings("deprecation")
	public UserCenterPlug_SkillAdapterXml(Context context, float pro, final float screenW,final float screenH) {
		super(context);
		this.setId(311);
		// A list child takes AbsListView.LayoutParams rather than the RelativeLayout kind. The row
		// height of 45 matches the card height of 45 passed below.
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				(int) (pro * DensityUtil.dip2px(context, 45)));
		this.setLayoutParams(param);
		
		// Every position and margin argument here is zero, so the card has no anchor or offset
		// inside the row.
		RelativeLayout userCenterPlug_work_relatativelayout = productRelativeLayout(context, pro, 313, 291, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		userCenterPlug_work_relatativelayout.setBackgroundResource(R.getRCode("drawable", "usercenterplug_work_backpic"));
		//认证人数量
		userCenterPlug_authenticationCount_TextView = productTextView(context, pro, 314, 29, 29, 0, 0, 0, 0, 15, 0, 0, 10, 0, 0, 0, "0", 14, "#ffffff", userCenterPlug_work_relatativelayout);
		userCenterPlug_authenticationCount_TextView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_dask"));
		userCenterPlug_authenticationCount_TextView.setGravity(Gravity.CENTER);
		// The badge is hidden initially, so a row shows no count until a caller makes the badge
		// visible.
		userCenterPlug_authenticationCount_TextView.setVisibility(View.GONE);
		//技能名称
		userCenterPlug_skillname_TextView = productTextView(context, pro, 312,  LayoutParams.WRAP_CONTENT, 20, 0,userCenterPlug_authenticationCount_TextView.getId(), 0, 0, 0, 0, 0, 10, 5,0, 0, "photoshop", 14, "#40c7f4", userCenterPlug_work_relatativelayout);
		userCenterPlug_skillname_TextView.setMaxHeight(1);
		// A long skill name is cut with a trailing ellipsis instead of overflowing its 20-tall
		// box.
		userCenterPlug_skillname_TextView.setEllipsize(TextUtils.TruncateAt.END);
		//是否认证
		userCenterPlug_isAuthentication_TextView = productTextView(context, pro, 315,  LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, userCenterPlug_authenticationCount_TextView.getId(), 0, userCenterPlug_skillname_TextView.getId(), 0, 0, 0, 10,0,0, 0, "已认可", 12, "#53cbf4", userCenterPlug_work_relatativelayout);
		//从事时间
		userCenterPlug_skilltime_TextView = productTextView(context, pro, 316,  LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 15, 0, 13, 0, 11,0,0, 0, 0, 20, 0, "23个月", 13, "#929293", userCenterPlug_work_relatativelayout);
		// The duration also starts hidden and keeps its initial "23个月" text until a caller
		// replaces it.
		userCenterPlug_skilltime_TextView.setVisibility(View.GONE);
		//认证按钮
		userCenterPlug_authenticaition_ImageView = productImageView(context, pro, 317, 50, 47, 15, 0, 0, 0, 0, 0, 0, 0, 11,0, 0, 0, 0, 0, 0, userCenterPlug_work_relatativelayout);
		
	}

}
