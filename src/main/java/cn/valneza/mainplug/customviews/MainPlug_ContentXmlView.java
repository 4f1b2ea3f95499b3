/*
 * Adds click wiring and user-data binding to the menu content panel that its superclass builds.
 * The constructor only passes its arguments on. Both methods then act on the panel's child views,
 * which already exist, so call them after construction.
 */
package cn.valneza.mainplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.mainplug.viewsxml.MainPlug_ContentXml;
import cn.valneza.util.MethodUtils;

/**
 *菜单列表栏Xml文件
 *
 */
public class MainPlug_ContentXmlView extends MainPlug_ContentXml{
   
	/**
	 *中间栏
	 * @param context
	 * @param scale 渲染比例
	 * @param screenWidth 设备屏幕宽度
	 * @param screenHeight 设备屏幕高度
	 * 
	 * @Detail 自定义
	 */
	public MainPlug_ContentXmlView(Context context,float scale,float screenWidth,float screenHeight) {
		super(context,scale,screenWidth,screenHeight);
	}
	
	/**
	 * Every clickable area gets the same listener, so the listener has to tell the views apart by
	 * the view it receives.
	 */
	public void setContentXmlViewListener(View.OnClickListener onItemClickListener){
		mainplug__userpic_imageview.setOnClickListener(onItemClickListener);
		mainplug_userwrap_relativelayout.setOnClickListener(onItemClickListener);
		mainplug_whowrap_relativelayout.setOnClickListener(onItemClickListener);
		mainplug_praisewrap_relativelayout.setOnClickListener(onItemClickListener);
		mainplug_collectwrap_relativelayout.setOnClickListener(onItemClickListener);
		  
		mainplug_signedwrap_relativelayout.setOnClickListener(onItemClickListener);
		mainplug_feedbackwrap_relativelayout.setOnClickListener(onItemClickListener);
		mainplug_activityrecommend_relativelayout.setOnClickListener(onItemClickListener);
	
	}
	
	public void initViewData(UserInfoModel userinfo){
		mainplug_username_textview.setText(userinfo.getUsername());
		String str = userinfo.getUsertype();
		String sbstr = MethodUtils.converUserTypeToPosition(str);
		// An empty converted string leaves the position text as it was. Otherwise the last
		// character is dropped, so a result of length 5 shows only its first 4 characters.
		if(sbstr.length()>0){
			mainplug_position_textview.setText(sbstr.substring(0, sbstr.length()-1));
		}
	}
}
