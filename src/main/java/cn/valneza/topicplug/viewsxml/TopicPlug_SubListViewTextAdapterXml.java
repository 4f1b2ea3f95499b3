/*
 * Builds a row with a single TextView, sized to its content and centred horizontally on a white
 * background. No text, colour or size is set here, so the caller supplies them through the public
 * field.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class TopicPlug_SubListViewTextAdapterXml extends MyRelativeLayout {
	
	public TextView topicplug_content_TextView;

	public TopicPlug_SubListViewTextAdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		/* Params */
		setId(4300);
		/* 照片墙文字内容 */
		topicplug_content_TextView = new TextView(context);
		topicplug_content_TextView.setId(4301);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		topicplug_content_TextView.setLayoutParams(params);
		this.addView(topicplug_content_TextView);
		topicplug_content_TextView.setBackgroundColor(Color.parseColor("#ffffff"));
	}

}
