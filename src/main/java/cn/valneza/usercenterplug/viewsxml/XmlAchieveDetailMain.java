/*
 * Builds the medal detail screen: a 44-dp title bar across the top and a ViewPager filling the
 * rest. The pager is given the title bar's id, so it is created only after the bar is added. Both
 * are public, so the caller sets the pager's adapter and handles title bar actions.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import cn.valneza.usercenterplug.customviews.XmlAchieveTitleBarView_UserCenterPlug;
import cn.valneza.util.MyRelativeLayout;

public class XmlAchieveDetailMain extends MyRelativeLayout {
	public XmlAchieveTitleBarView_UserCenterPlug xmlAchieveTitleBar;
	public ViewPager medal_ViewPager;
	public XmlAchieveDetailMain(Context context, float pro, float screenW,
			float screenH) {
		super(context);
	
		xmlAchieveTitleBar  = new XmlAchieveTitleBarView_UserCenterPlug(context, pro, screenW, screenH);
		// Id 1001 is what the pager's placement call reads through getId.
		xmlAchieveTitleBar.setId(1001);
		RelativeLayout.LayoutParams usercenterplug_titlebarxmlview_params = getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
		xmlAchieveTitleBar.setLayoutParams(usercenterplug_titlebarxmlview_params);
		addView(xmlAchieveTitleBar);
		medal_ViewPager = productViewPager(context, pro, 1002, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, xmlAchieveTitleBar.getId(), 0, 0, 0, 0, XmlAchieveDetailMain.this);
	}

}
