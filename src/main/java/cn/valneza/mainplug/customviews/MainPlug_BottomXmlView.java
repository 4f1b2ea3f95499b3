/*
 * Adds click wiring to the bottom navigation bar that its superclass builds. The constructor only
 * passes its arguments on, so the three buttons already exist when setBottomXmlViewListener runs.
 */
package cn.valneza.mainplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.mainplug.viewsxml.MainPlug_BottomXml;

/**
 *首页的底部导航栏XmlView
 *
 */
public class MainPlug_BottomXmlView extends MainPlug_BottomXml{

	/**
	 *首页底部导航栏
	 * @param context
	 * @param scale 渲染比例
	 * @param screenWidth 设备屏幕宽度
	 * @param screenHeight 设备屏幕高度
	 * 
	 * @Detail 自定义
	 * 
	 */
	public MainPlug_BottomXmlView(Context context,float scale,float screenWidth,float screenHeight) {
		super(context,scale,screenWidth,screenHeight);
	}
	
	/**
	 * One listener is shared by all three buttons, so it must tell them apart itself, for example
	 * by the view ids set in the superclass.
	 */
	public void setBottomXmlViewListener(View.OnClickListener onItemClickListener){
		mainplug_friend_btn.setOnClickListener(onItemClickListener);
		mainplug_help_btn.setOnClickListener(onItemClickListener);
		mainplug_setting_btn.setOnClickListener(onItemClickListener);
	}
	
 
	
}
