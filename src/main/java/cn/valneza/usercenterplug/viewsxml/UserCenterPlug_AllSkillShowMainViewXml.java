/*
 * Builds the all-skills screen in code: a title bar with id 391 at the top, and below it a list
 * with id 392 filling the rest of the grey page. Both views are public, so the screen binds the
 * bar's handlers and the list's adapter.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_SingalSkillTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 描述:所有技能展示布局
 */
public class UserCenterPlug_AllSkillShowMainViewXml extends MyRelativeLayout {

	public UserCenterPlug_SingalSkillTitleBarXmlView userCenterPlug_SingalSkillTitleBarXmlView;//标题栏

	public ListView userCenterPlug_authpeoples_ListView;//技能列表

	public UserCenterPlug_AllSkillShowMainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(390);
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.parseColor("#ececec"));
		//标题栏
		userCenterPlug_SingalSkillTitleBarXmlView = new UserCenterPlug_SingalSkillTitleBarXmlView(context, pro, screenW, screenH);
		userCenterPlug_SingalSkillTitleBarXmlView.setId(391);
		// Height is 44 dp times pro, truncated to whole pixels. The list below anchors to this
		// view's id.
		userCenterPlug_SingalSkillTitleBarXmlView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (pro * DensityUtil.dip2px(context, 44))));
		this.addView(userCenterPlug_SingalSkillTitleBarXmlView);
		//技能列表
		userCenterPlug_authpeoples_ListView = productListView(context, pro, 392, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, userCenterPlug_SingalSkillTitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		// With no dividers and a transparent selector, rows supply their own spacing and show no
		// press highlight.
		userCenterPlug_authpeoples_ListView.setDividerHeight(0);
		userCenterPlug_authpeoples_ListView.setSelector(android.R.color.transparent);
	}

}
