/*
 * Builds the full-text screen in code: a title bar at the top and a WebView filling the rest,
 * anchored below the bar by the bar's id. Both fields are public so the subclass can wire the
 * listener and load the content.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import cn.valneza.activityplug.customviews.ActivityPlug_DetailitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

/**
 * 活动全文界面：Title条下面是显示全文的WebView
 */
public class ActivityPlug_DetailMainViewXml extends MyRelativeLayout {
	public ActivityPlug_DetailitleBarXmlView activityPlug_TitleBarXmlView;
	public WebView activityplug_content_WebView;

	public ActivityPlug_DetailMainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setId(2150);
		setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#ffffff"));
		activityPlug_TitleBarXmlView = new ActivityPlug_DetailitleBarXmlView(context, pro, screenW, screenH);
		addView(activityPlug_TitleBarXmlView);

		activityplug_content_WebView = new WebView(context);
		activityplug_content_WebView.setId(2151);
		RelativeLayout.LayoutParams webview_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Placement depends on the title bar already having an id. The match_parent height then
		// takes only the space left below the bar.
		webview_param.addRule(RelativeLayout.BELOW, activityPlug_TitleBarXmlView.getId());
		activityplug_content_WebView.setLayoutParams(webview_param);
		addView(activityplug_content_WebView);
	}
}
