/*
 * Wraps this plugin's title bar layout and lets a caller attach one click listener to its leftBtn.
 */
package cn.valneza.whoamiplug.customviews;

import android.content.Context;

import cn.valneza.whoamiplug.viewsxml.WhoAmIPlug_TitleBarXml;

public class WhoAmIPlug_TitleBarXmlView extends WhoAmIPlug_TitleBarXml {

	public WhoAmIPlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTitleBarXmlViewListener(OnClickListener l) {
		leftBtn.setOnClickListener(l);
	}
}
