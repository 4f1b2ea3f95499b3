/*
 * Title bar for the WeChat screen; it only passes context and sizes to its base.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;

import cn.valneza.aboutplug.viewsxml.AboutPlug_WXTitleBarXml;

public class AboutPlug_WXTitleBarXmlView extends AboutPlug_WXTitleBarXml{

	public AboutPlug_WXTitleBarXmlView(Context context, float pro,float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}
}
