/*
 * Holds the title background color string for the app's style, and can fetch the style object that
 * the shared logic-map manager loaded from map.json.
 */
package cn.com.velletix.cm.modules;

import android.content.Context;

import cn.com.velletix.cm.main.IUCD_LogicMapManager;

public class AppStyles extends Base_Model{
	
	//标题背景颜色
	public String title_BackgroundColor;
	
	public AppStyles(){
		
	}
	public AppStyles(String title_BackgroundColor)
	{
		this.title_BackgroundColor = title_BackgroundColor;
	}
	public String getTitle_BackgroundColor() {
		return title_BackgroundColor;
	}
	public void setTitle_BackgroundColor(String title_BackgroundColor) {
		this.title_BackgroundColor = title_BackgroundColor;
	}
	/**
	 * Returns the manager's own style instance, not a copy, so any change to it shows up for every
	 * later caller.
	 */
	public static AppStyles createFromConfig(Context context)
	{
		IUCD_LogicMapManager config_Manager = IUCD_LogicMapManager.instance(context);
		return config_Manager.appStyle;
	}
}
