/*
 * Title bar for the help page that adds one method for wiring a click listener onto its left
 * button only.
 */
package cn.valneza.helpplug.customviews;

import android.content.Context;

import cn.valneza.helpplug.viewsxml.HelpPlug_TitleBarXml;

public class HelpPlug_TitleBarXmlView extends HelpPlug_TitleBarXml {

	public HelpPlug_TitleBarXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTitleBarListener(OnClickListener listener) {
		this.leftBtn.setOnClickListener(listener);
	}
}
