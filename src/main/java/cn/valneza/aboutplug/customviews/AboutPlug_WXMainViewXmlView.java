/*
 * WeChat screen view; setListener reaches into the nested title bar and gives its left button the
 * listener, which the fragment uses to close.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.aboutplug.viewsxml.AboutPlug_WXMainViewXml;

public class AboutPlug_WXMainViewXmlView extends AboutPlug_WXMainViewXml{

	public AboutPlug_WXMainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}
	public void setListener(View.OnClickListener clistener){
		aboutPlug_WXTitleBarXmlView.leftBtn.setOnClickListener(clistener);
	}
	
}
