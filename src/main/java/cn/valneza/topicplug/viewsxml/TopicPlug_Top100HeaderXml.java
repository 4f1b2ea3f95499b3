/*
 * Lays out the topic list header: one ImageView, built through the inherited productImageView with
 * a 320 by 160 size argument, showing a fixed banner drawable.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.widget.ImageView;

import cn.valneza.util.MyRelativeLayout;

/**
 * Description 话题首页列表头部布局
 */

public class TopicPlug_Top100HeaderXml extends MyRelativeLayout{
	public ImageView thumb_ImageView;
	public TopicPlug_Top100HeaderXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		//缩略图
		thumb_ImageView=productImageView(context,pro,4803,
				320,160,0,0,0,0,0,0,0,0,
				0,0,0,0,0,0,0,this);
		// CENTER_CROP fills the view and trims the banner's overflow instead of letterboxing it.
		thumb_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		thumb_ImageView.setImageResource(R.getRCode("drawable","top100_banner"));
	}
}
