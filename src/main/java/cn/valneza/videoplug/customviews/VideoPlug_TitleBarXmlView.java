/*
 * Adds a method that gives the title bar's left and right buttons one shared click listener.
 */
package cn.valneza.videoplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.videoplug.viewsxml.VideoPlug_TitleBarXml;

/**
 * 标题栏
 */
public class VideoPlug_TitleBarXmlView extends VideoPlug_TitleBarXml {

	public VideoPlug_TitleBarXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);

	}
	
	/**
	 * Both buttons share the listener, which must compare view ids to tell them apart.
	 */
	public void setListener(View.OnClickListener onClickListener){
		leftBtn.setOnClickListener(onClickListener);
		rightBtn.setOnClickListener(onClickListener);
	}

}
