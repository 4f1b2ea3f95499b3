/*
 * Fills the full-text screen: it forwards a click listener to the title bar and renders the
 * activity content as HTML in the inherited WebView.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.activityplug.viewsxml.ActivityPlug_DetailMainViewXml;
import cn.valneza.util.HtmlUtil;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/**
 * 活动全文界面：显示活动详情的content
 */
public class ActivityPlug_DetailMainViewXmlView extends ActivityPlug_DetailMainViewXml {

	public ActivityPlug_DetailMainViewXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener listener) {
		activityPlug_TitleBarXmlView.setListener(listener);
	}

	/**
	 * 全文为空时不加载
	 */
	public void initActivityDeatilXmlViewData(String content, EventMessage eventMessage) {
		if (content != null) {
			// The content is wrapped by HtmlUtil.creatHtml and loaded as UTF-8 text/html with null
			// base and history urls.
			activityplug_content_WebView.loadDataWithBaseURL(null, HtmlUtil.creatHtml(content), "text/html", "utf-8", null);
		}
	}
}
