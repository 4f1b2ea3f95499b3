package cn.valneza.mainplug.customviews;

import android.content.Context;

import cn.valneza.mainplug.viewsxml.MainPlug_TitleBarXml;

/**
 *首页的顶部导航栏XmlView
 *
 */
public class MainPlug_TitleBarXmlView extends MainPlug_TitleBarXml{
	
	/**
	 * @param context
	 * @param scale 渲染比例
	 * @param screenWidth 设备屏幕宽度
	 * @param screenHeight 设备屏幕高度
	 */
	public MainPlug_TitleBarXmlView(Context context,float scale,float screenWidth,float screenHeight) {
		// No extra behaviour. The search field and search button built by the superclass stay
		// invisible.
		super(context,scale,screenWidth,screenHeight);
	}
	 
  
}
