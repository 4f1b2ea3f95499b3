/*
 * Adds click wiring to the sliding menu layout that its superclass builds, using the child views
 * that the superclass exposes as public fields.
 */
package cn.valneza.mainplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.mainplug.viewsxml.SlidingMenuXml;

/**
 *滑动菜单整体布局的View
 *
 */
public class SlidingMenuXmlView extends SlidingMenuXml{
	public SlidingMenuXmlView(Context context,float scale,float screenWidth,float screenHeight){
		super(context,scale,screenWidth,screenHeight);
	}
	
	/**
	 * Gives one listener to the content panel and the bottom bar. The title bar gets none here,
	 * and its two views start out invisible.
	 */
	public void setListener(View.OnClickListener onItemClickListener){
		mainPlug_ContentXmlView.setContentXmlViewListener(onItemClickListener);
		mainPlug_bottomXmlView.setBottomXmlViewListener(onItemClickListener);
	}
	
	public void initViewData(UserInfoModel userinfo){
		
	}
}
