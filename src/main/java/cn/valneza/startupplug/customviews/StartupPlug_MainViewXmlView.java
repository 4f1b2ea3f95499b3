/*
 * Thin subclass that passes the context, scale factor and screen size straight to
 * StartupPlug_MainViewXml, which builds the whole start page.
 */
package cn.valneza.startupplug.customviews;

import android.content.Context;

import cn.valneza.startupplug.viewsxml.StartupPlug_MainViewXml;

public class StartupPlug_MainViewXmlView extends StartupPlug_MainViewXml {

	public StartupPlug_MainViewXmlView(Context context,float pro,float screenW,float screentH) {
		super(context,pro,screenW,screentH);
	}
	
}
