/*
 * Shows another user's LinkedIn page in the WebView inherited from
 * UserCenterPlug_UserSiteLinkedinXml.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_UserSiteLinkedinXml;

/**
 * 查看他人的 LinkedIn 主页。
 */
public class UserCenterPlug_UserSiteLinkedinXmlView extends UserCenterPlug_UserSiteLinkedinXml {

	public UserCenterPlug_UserSiteLinkedinXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * Null or empty URLs are ignored, so the WebView keeps whatever it showed before. Otherwise
	 * the URL is loaded as given.
	 */
	public void initData(String linkedinUrl) {
		if (linkedinUrl != null && !linkedinUrl.equals("")) {
			linkedinxml_WebView.loadUrl(linkedinUrl);
		}
	}
}
