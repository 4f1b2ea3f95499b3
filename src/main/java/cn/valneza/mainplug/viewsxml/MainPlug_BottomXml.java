/*
 * Builds the bottom navigation bar in code as a RelativeLayout. It is a full-width strip holding
 * three fixed-width cells laid out left to right. Each cell centers one square button, and the
 * first two cells carry a thin divider on their right edge. Every size is a dp value passed
 * through DensityUtil.dip2px, multiplied by scale and cast to int. The buttons are public fields
 * so that subclasses can attach listeners after the constructor returns.
 */
package cn.valneza.mainplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 *首页的底部导航栏布局
 *
 */
public class MainPlug_BottomXml extends RelativeLayout {
     
	/**
	 * Assigned only in the constructor. The visual order from left to right is friend, setting,
	 * help, not the order declared here.
	 */
	public Button mainplug_friend_btn,mainplug_help_btn,mainplug_setting_btn;
	/**
	 *首页的底部导航栏  
	 * @param context
	 * @param scale 渲染比例
	 * @param screenWidth 设备屏幕宽度
	 * @param screenHeight 设备屏幕高度
	 * 
	 * @Detail 自定义
	 */
	public MainPlug_BottomXml(Context context,float scale,float screenWidth,float screenHeight) {
		super(context);
		RUtil R = new RUtil(context);
		// This fixed id and the layout params below are replaced with id 3 and new params when
		// SlidingMenuXml adds this bar.
		this.setId(2001);
		// Height example: if dip2px returns 100 for 50 dp and scale is 1.5, the bar is 150 px
		// tall. The int cast truncates, so fractional results round down.
		LayoutParams mainplug_wrap_relativeLayout_params = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context,50)*scale));
		this.setLayoutParams(mainplug_wrap_relativeLayout_params);
		this.setBackgroundColor(Color.parseColor("#ececec"));
		
		/**
		 * mainplug_friendwrap_relativelayout
		 */
		RelativeLayout mainplug_friendwrap_relativelayout = new RelativeLayout(context);
		// The leftmost cell has no position rule, so it sits at the top-left of the bar. Its id is
		// set first because the next cell's RIGHT_OF rule reads it through getId().
		mainplug_friendwrap_relativelayout.setId(2002);
		LayoutParams mainplug_friendwrap_relativelayout_params = new LayoutParams((int)(DensityUtil.dip2px(context,92)*scale), (int)(DensityUtil.dip2px(context,50)*scale));
		mainplug_friendwrap_relativelayout.setLayoutParams(mainplug_friendwrap_relativelayout_params);
		this.addView(mainplug_friendwrap_relativelayout);
		
		mainplug_friend_btn = new Button(context);
		mainplug_friend_btn.setId(2003);
		// A 44 dp square centered inside a 92 by 50 dp cell, which leaves space on every side of
		// the button.
		LayoutParams mainplug_friend_btn_params = new LayoutParams((int)(DensityUtil.dip2px(context,44)*scale),(int)(DensityUtil.dip2px(context,44)*scale));
		mainplug_friend_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mainplug_friend_btn.setLayoutParams(mainplug_friend_btn_params);
		mainplug_friend_btn.setBackgroundResource(R.getRCode("drawable","mainplug_bottom_friend_selector"));
		mainplug_friendwrap_relativelayout.addView(mainplug_friend_btn);
		View view1 = new View(context);
		view1.setId(2004);
		// The divider is 1 dp wide and 20 dp tall, pinned to the cell's right edge and centered
		// vertically.
		LayoutParams view1_params = new LayoutParams((int)(DensityUtil.dip2px(context,1)*scale),(int)(DensityUtil.dip2px(context,20)*scale));
		view1_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		view1_params.addRule(RelativeLayout.CENTER_VERTICAL);
		view1.setLayoutParams(view1_params);
		view1.setBackgroundColor(Color.parseColor("#5a5a5a"));
		mainplug_friendwrap_relativelayout.addView(view1);
		
		/**
		 * mainplug_settingwrap_relativelayout
		 */
		RelativeLayout mainplug_settingwrap_relativelayout = new RelativeLayout(context);
		mainplug_settingwrap_relativelayout.setId(2005);
		LayoutParams mainplug_settingwrap_relativelayout_params = new LayoutParams((int)(DensityUtil.dip2px(context,92)*scale), (int)(DensityUtil.dip2px(context,50)*scale));
		// RIGHT_OF takes the friend cell's id as it reads at this moment, so that cell's setId
		// must stay before this line.
		mainplug_settingwrap_relativelayout_params.addRule(RelativeLayout.RIGHT_OF,mainplug_friendwrap_relativelayout.getId());
		mainplug_settingwrap_relativelayout.setLayoutParams(mainplug_settingwrap_relativelayout_params);
		this.addView(mainplug_settingwrap_relativelayout);
		
		mainplug_setting_btn = new Button(context);
	    mainplug_setting_btn.setId(2006);
		LayoutParams mainplug_setting_btn_params = new LayoutParams((int)(DensityUtil.dip2px(context,44)*scale),(int)(DensityUtil.dip2px(context,44)*scale));
		mainplug_setting_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mainplug_setting_btn.setLayoutParams(mainplug_setting_btn_params);
		mainplug_setting_btn.setBackgroundResource(R.getRCode("drawable","mainplug_bottom_setting_selector"));
		mainplug_settingwrap_relativelayout.addView(mainplug_setting_btn);
		View view2 = new View(context);
		view2.setId(2007);
		LayoutParams view2_params = new LayoutParams((int)(DensityUtil.dip2px(context,1)*scale),(int)(DensityUtil.dip2px(context,20)*scale));
		view2_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		view2_params.addRule(RelativeLayout.CENTER_VERTICAL);
		view2.setLayoutParams(view2_params);
		view2.setBackgroundColor(Color.parseColor("#5a5a5a"));
		mainplug_settingwrap_relativelayout.addView(view2);
		

		/**
		 * mainplug_helpwrap_relativelayout
		 */
		RelativeLayout mainplug_helpwrap_relativelayout = new RelativeLayout(context);
		mainplug_helpwrap_relativelayout.setId(2008);
		LayoutParams mainplug_helpwrap_relativelayout_params = new LayoutParams((int)(DensityUtil.dip2px(context,92)*scale), (int)(DensityUtil.dip2px(context,50)*scale));
		// At scale 1 the three cells cover about 3 × 92 = 276 dp. Any remaining width of the
		// full-width bar shows only its background color.
		mainplug_helpwrap_relativelayout_params.addRule(RelativeLayout.RIGHT_OF,mainplug_settingwrap_relativelayout.getId());
		mainplug_helpwrap_relativelayout.setLayoutParams(mainplug_helpwrap_relativelayout_params);
		this.addView(mainplug_helpwrap_relativelayout);
		mainplug_help_btn = new Button(context);
	    mainplug_help_btn.setId(2009);
		LayoutParams mainplug_help_btn_params = new LayoutParams((int)(DensityUtil.dip2px(context,44)*scale),(int)(DensityUtil.dip2px(context,44)*scale));
		mainplug_help_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mainplug_help_btn.setLayoutParams(mainplug_help_btn_params);
		mainplug_help_btn.setBackgroundResource(R.getRCode("drawable","mainplug_bottom_help_selector"));
		// This last cell gets no divider view, unlike the first two.
		mainplug_helpwrap_relativelayout.addView(mainplug_help_btn);
		

	}


	
}
