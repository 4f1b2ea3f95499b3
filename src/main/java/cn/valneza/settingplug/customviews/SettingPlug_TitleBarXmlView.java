/*
 * Adds to SettingPlug_TitleBarXml a way to attach a click listener to its inherited leftBtn.
 * SettingPlug_MainViewXmlView.setListener uses it.
 */
package cn.valneza.settingplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.settingplug.viewsxml.SettingPlug_TitleBarXml;

public class SettingPlug_TitleBarXmlView extends SettingPlug_TitleBarXml {

	public SettingPlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);

	}

	public void setTitleBarXmlViewListener(View.OnClickListener onclicklistener) {
		leftBtn.setOnClickListener(onclicklistener);
	}

}
