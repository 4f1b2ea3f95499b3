/*
 * Builds one row of the all-skills list in code. The row holds a skill card with a hidden counter,
 * the skill name, a recognition label and a right-aligned icon. Under the card sit a white avatar
 * strip and a white list of people. Every child is a public field, so the code that binds the row
 * fills text, images and visibility after construction. Placement depends on id chaining: the card
 * anchors the avatar strip, and the strip's id anchors the people list, so these ids must stay
 * unique within the row.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_AuthSkillXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 描述:所有技能列表Item布局
 */
public class UserCenterPlug_AllSkillShowAdapterXml extends MyRelativeLayout {

	public TextView userCenterPlug_authenticationCount_TextView;//认证人数量

	public TextView userCenterPlug_skillname_TextView;//技能名称

	public TextView userCenterPlug_isAuthentication_TextView;//是否认证

	public ImageView userCenterPlug_authenticaition_ImageView;//认证按钮

	public UserCenterPlug_AuthSkillXmlView userCenterPlug_AuthSkillXmlView;//认证人头像栏

	public ListView userCenterPlug_authListView_ListView;//认证人列表

	public UserCenterPlug_AllSkillShowAdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(393);
		// Returned directly as a list row, so it takes list params.
		this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

		// The skill card, as on the single-skill screen.
		RelativeLayout userCenterPlug_work_relatativelayout = productRelativeLayout(context, pro, 394, 291, 45, 0, 0, 0, 0, 0, 0, 0, 15, 10, 15, 0, this);
		// The card is the first child, and every other view in the row is positioned from it or
		// from its children.
		userCenterPlug_work_relatativelayout.setBackgroundResource(R.getRCode("drawable", "usercenterplug_work_backpic"));
		//认证人数量
		userCenterPlug_authenticationCount_TextView = productTextView(context, pro, 395, 29, 29, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 10, 0, 0, 0, "0", 14, "#ffffff", userCenterPlug_work_relatativelayout);
		// The counter is drawn on a drawable background with its text centred, so a short number
		// sits in the middle.
		userCenterPlug_authenticationCount_TextView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_dask"));
		userCenterPlug_authenticationCount_TextView.setGravity(Gravity.CENTER);
		// The counter starts hidden with the text "0". The skill name and the recognition label
		// are positioned against its id, so showing it moves them.
		userCenterPlug_authenticationCount_TextView.setVisibility(View.GONE);
		//技能名称 (fixed height 20: the row's animations read it from the params)
		userCenterPlug_skillname_TextView = productTextView(context, pro, 396, LayoutParams.WRAP_CONTENT, 20, 0, userCenterPlug_authenticationCount_TextView.getId(), 0, 0, 0, 0, 0, 10, 5, 0, 0, "", 14, "#40c7f4", userCenterPlug_work_relatativelayout);
		// A single line with an end ellipsis stops a long name from growing past its fixed height.
		userCenterPlug_skillname_TextView.setSingleLine(true);
		userCenterPlug_skillname_TextView.setEllipsize(TextUtils.TruncateAt.END);
		//是否认证
		userCenterPlug_isAuthentication_TextView = productTextView(context, pro, 397, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, userCenterPlug_authenticationCount_TextView.getId(), 0, userCenterPlug_skillname_TextView.getId(), 0, 0, 0, 10, 0, 0, 0, "已认可", 12, "#53cbf4", userCenterPlug_work_relatativelayout);
		//认证按钮
		userCenterPlug_authenticaition_ImageView = productImageView(context, pro, 398, 50, 47, 0, 0, 0, 0, 0, 0, 0, 0, RelativeLayout.ALIGN_PARENT_RIGHT, 0, 0, 0, 0, 0, 0, userCenterPlug_work_relatativelayout);

		//认证人头像栏 (its own id; initUI sets its height)
		userCenterPlug_AuthSkillXmlView = new UserCenterPlug_AuthSkillXmlView(context, pro, screenW, screenH);
		// The strip fills the width less the 15 dp × pro side margins and sits under the card by
		// the card's id. The icon view with id 398, created just above, gets no image here, so the
		// binding code must set one.
		RelativeLayout.LayoutParams userCenterPlug_AuthSkillXmlView_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		userCenterPlug_AuthSkillXmlView_param.addRule(RelativeLayout.BELOW, userCenterPlug_work_relatativelayout.getId());
		userCenterPlug_AuthSkillXmlView_param.setMargins((int)(pro*DensityUtil.dip2px(context, 15)), 0, (int)(pro*DensityUtil.dip2px(context, 15)), 0);
		userCenterPlug_AuthSkillXmlView.setLayoutParams(userCenterPlug_AuthSkillXmlView_param);
		// The white background lets the strip and the people list under it read as one panel,
		// apart from the card.
		userCenterPlug_AuthSkillXmlView.setBackgroundColor(Color.WHITE);
		this.addView(userCenterPlug_AuthSkillXmlView);

		//认证人列表
		userCenterPlug_authListView_ListView = productListView(context, pro, 399, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, userCenterPlug_AuthSkillXmlView.getId(), 0, 0, 0, 15, 0, 15, 0, this);
		// This uses the same white as the strip. A divider height of 0 removes the gap the
		// ListView would otherwise draw between people.
		userCenterPlug_authListView_ListView.setBackgroundColor(Color.WHITE);
		userCenterPlug_authListView_ListView.setDividerHeight(0);
	}

}
