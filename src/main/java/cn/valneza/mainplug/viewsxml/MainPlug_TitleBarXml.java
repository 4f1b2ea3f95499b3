/*
 * Builds the top title bar in code: a full-width RelativeLayout of fixed height holding a centered
 * search field and a small search button. Both children are created and laid out, then set
 * INVISIBLE. That hides them but keeps their space in the layout, unlike GONE. They are public
 * fields, so other code can show them or attach listeners.
 */
package cn.valneza.mainplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 *首页的顶部导航栏布局
 *
 */
public class MainPlug_TitleBarXml extends RelativeLayout{
	
	public EditText mainplug_search_edittext;
	public Button mainplug_search_btn;
	/**
	 * @param context
	 * @param scale 渲染比例
	 * @param screenWidth 设备屏幕宽度
	 * @param screenHeight 设备屏幕高度
	 */
	public MainPlug_TitleBarXml(Context context,float scale,float screenWidth,float screenHeight) {
		super(context);
		RUtil R = new RUtil(context);
		this.setId(10011);
		// The height is 44 dp through dip2px times scale, the same height that SlidingMenuXml
		// gives this bar when it replaces these params.
		LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context,44)*scale));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		mainplug_search_edittext = new EditText(context);
		mainplug_search_edittext.setId(10013);
		LayoutParams centerTextView_params = new LayoutParams((int)(DensityUtil.dip2px(context,260)*scale),(int)(DensityUtil.dip2px(context,32)*scale));
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mainplug_search_edittext.setLayoutParams(centerTextView_params);
		mainplug_search_edittext.setHint("搜索");
		mainplug_search_edittext.setPadding((int)(DensityUtil.dip2px(context,30)*scale), 0,0, 0);
		mainplug_search_edittext.setBackgroundResource(R.getRCode("drawable","mainplug_search_coner"));
		// setTextSize(float) takes sp units, so the field gets 14 sp times scale, and the system
		// font scaling applies on top of that.
		mainplug_search_edittext.setTextSize(14*scale);
		mainplug_search_edittext.setTextColor(Color.parseColor("#b7bbc0"));
		this.addView(mainplug_search_edittext);
		mainplug_search_edittext.setVisibility(View.INVISIBLE);
		
		mainplug_search_btn =new Button(context);
		mainplug_search_btn.setId(10012);
		LayoutParams mainplug_search_btn_params = new LayoutParams((int)(DensityUtil.dip2px(context,13)*scale), (int)(DensityUtil.dip2px(context,13)*scale));
		mainplug_search_btn_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The button has no rule relative to the search field. It sits 20 dp from the bar's left
		// edge and is centered only vertically.
		mainplug_search_btn_params.setMargins((int)( DensityUtil.dip2px(context,20)*scale), 0, 0, 0);
		mainplug_search_btn.setLayoutParams(mainplug_search_btn_params);
		mainplug_search_btn.setBackgroundResource(R.getRCode("drawable","mainplug_search_btn"));
		this.addView(mainplug_search_btn);
		
		mainplug_search_btn.setVisibility(View.INVISIBLE);
		
	    
	}
	
	
	  
}
