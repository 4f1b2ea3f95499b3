/*
 * Title bar whose one addition is attaching a click listener to its left button, as the main about
 * view does for its close action.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.aboutplug.viewsxml.AboutPlug_TitleBarXml;

public class AboutPlug_TitleBarXmlView extends AboutPlug_TitleBarXml{

	public AboutPlug_TitleBarXmlView(Context context, float pro, float screenW,float screenH) {
		super(context, pro, screenW, screenH);
	}
	public void setAboutPlug_TitleBarXmlView(View.OnClickListener l){
		leftBtn.setOnClickListener(l);
	}
}
