/*
 * Builds the top-level root layout: a RelativeLayout with id 1 holding one empty child, container.
 * The container fills its parent and is exposed as a public field so other code can add content
 * into it.
 */
package cn.valneza.mainplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 *程序首页主xml文件
 *
 */
public class Mainplugxml extends RelativeLayout {
	public RelativeLayout container;

	/**
	 * 程序首页主xml文件构造函数 
	 * @param context
	 * @param scale 渲染比例
	 * @param screenWidth 设备屏幕宽度
	 * @param screenHeight 设备屏幕高度
	 * 
	 */
	public Mainplugxml(Context context, float scale, float screenWidth,float screenHeight){
		super(context);
		this.setId(1);
		
		container=new RelativeLayout(context);
		container.setId(20000);
		LayoutParams mainview_param=new LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT
		);
	 	container.setLayoutParams(mainview_param);
		this.addView(container);
		
		
	
	}
}
