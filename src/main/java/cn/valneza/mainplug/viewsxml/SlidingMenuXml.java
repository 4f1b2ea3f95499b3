/*
 * Assembles the sliding menu from three child views: a title bar at the top, a bottom bar aligned
 * to the bottom, and a content panel stretched between them. Each child builds itself in its own
 * constructor, and this class then replaces the child's id and layout params. The children are
 * public fields, which SlidingMenuXmlView uses to pass a click listener down.
 */
package cn.valneza.mainplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.valneza.mainplug.customviews.MainPlug_BottomXmlView;
import cn.valneza.mainplug.customviews.MainPlug_ContentXmlView;
import cn.valneza.mainplug.customviews.MainPlug_TitleBarXmlView;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 *滑动菜单整体布局
 *
 */
public class SlidingMenuXml extends RelativeLayout {
	public MainPlug_TitleBarXmlView mainPlug_TitleBarXmlView;
	public MainPlug_ContentXmlView mainPlug_ContentXmlView;
	public MainPlug_BottomXmlView mainPlug_bottomXmlView;
	/**
	 *滑动菜单整体布局
	 * @param context
	 * @param scale 渲染比例
	 * @param screenWidth 设备屏幕宽度
	 * @param screenHeight 设备屏幕高度
	 * 
	 * @Detail 顶部标题栏、底部导航栏，中间为内容栏
	 */
	public SlidingMenuXml(Context context,float scale,float screenWidth,float screenHeight) {
		super(context);
		
		this.setId(1);
		
		mainPlug_TitleBarXmlView=new MainPlug_TitleBarXmlView(context,scale,screenWidth,screenHeight); 
		// Replaces the id 10011 that the bar set for itself. The content panel's BELOW rule reads
		// this value later.
		mainPlug_TitleBarXmlView.setId(2);
		LayoutParams mainPlug_TitleBarXmlView_param = new LayoutParams(
				LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context,44)*scale)
		); 
		mainPlug_TitleBarXmlView.setLayoutParams(mainPlug_TitleBarXmlView_param);
		this.addView(mainPlug_TitleBarXmlView);
		
		mainPlug_bottomXmlView=new MainPlug_BottomXmlView(context,scale,screenWidth,screenHeight);
		// The bottom bar gets id 3 before the content panel is built because the content's ABOVE
		// rule reads this id through getId().
		mainPlug_bottomXmlView.setId(3);
		LayoutParams mainPlug_bottomXmlView_param = new LayoutParams(
				LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context,50)*scale)
		); 
		mainPlug_bottomXmlView_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainPlug_bottomXmlView.setLayoutParams(mainPlug_bottomXmlView_param);
		this.addView(mainPlug_bottomXmlView);
	
		mainPlug_ContentXmlView=new MainPlug_ContentXmlView(context,scale,screenWidth,screenHeight);
		mainPlug_ContentXmlView.setId(4);
		LayoutParams mainPlug_ContentXmlView_param = new LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT
		); 
		// With BELOW and ABOVE both set, both edges are fixed, so RelativeLayout measures the
		// content to exactly the height left between the bars and ignores WRAP_CONTENT.
		mainPlug_ContentXmlView_param.addRule(RelativeLayout.BELOW,mainPlug_TitleBarXmlView.getId());
		mainPlug_ContentXmlView_param.addRule(RelativeLayout.ABOVE,mainPlug_bottomXmlView.getId());
		mainPlug_ContentXmlView.setLayoutParams(mainPlug_ContentXmlView_param);
		this.addView(mainPlug_ContentXmlView);
		

		
		  
	}


}
