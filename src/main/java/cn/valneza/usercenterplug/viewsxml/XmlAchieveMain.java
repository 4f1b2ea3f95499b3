/*
 * Lays out the achievements page in code: a title bar on top and two medal rows stacked under it.
 * Each is placed by a BELOW rule on the previous view's id. The root sets no id or layout params,
 * so its parent supplies them. All three views are public so the screen can fill and wire them.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.usercenterplug.customviews.XmlAchieveTitleBarView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlAchieveWrapView;
import cn.valneza.util.MyRelativeLayout;

/**
 * 我的成就：标题栏，下面两行勋章（1-3、4-6），点一行进入勋章详情。
 */
public class XmlAchieveMain extends MyRelativeLayout {
	public XmlAchieveTitleBarView_UserCenterPlug xmlAchieveTitleBar;
	public XmlAchieveWrapView topxmlAchieveWrapView;// 勋章 1-3
	public XmlAchieveWrapView xmlAchieveWrapView;// 勋章 4-6

	public XmlAchieveMain(Context context, float pro, float standardWidth, float standardHeight) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));

		xmlAchieveTitleBar = new XmlAchieveTitleBarView_UserCenterPlug(context, pro, standardWidth, standardHeight);
		xmlAchieveTitleBar.setId(1001);
		// The bar gets a fixed 44 height through getParam. Its id 1001 is the anchor for the first
		// medal row.
		xmlAchieveTitleBar.setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, 44));
		addView(xmlAchieveTitleBar);

		topxmlAchieveWrapView = new XmlAchieveWrapView(context, pro, standardWidth, standardHeight);
		topxmlAchieveWrapView.setId(1002);
		RelativeLayout.LayoutParams top_params = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The rows form a chain: 1002 sits below 1001, and 1003 below 1002. A further row would go
		// below 1003 with a fresh id.
		top_params.addRule(RelativeLayout.BELOW, xmlAchieveTitleBar.getId());
		topxmlAchieveWrapView.setLayoutParams(top_params);
		addView(topxmlAchieveWrapView);

		xmlAchieveWrapView = new XmlAchieveWrapView(context, pro, standardWidth, standardHeight);
		xmlAchieveWrapView.setId(1003);
		// The row fills the page width and wraps its content in height.
		RelativeLayout.LayoutParams params = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, topxmlAchieveWrapView.getId());
		xmlAchieveWrapView.setLayoutParams(params);
		addView(xmlAchieveWrapView);
	}
}
