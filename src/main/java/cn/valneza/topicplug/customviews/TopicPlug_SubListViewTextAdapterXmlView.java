/*
 * Text row whose initData puts the given string, named context but plain text, into
 * topicplug_content_TextView.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;

import cn.valneza.topicplug.viewsxml.TopicPlug_SubListViewTextAdapterXml;

/**
 * 显示文本TextView
 * 
 * 
 */
public class TopicPlug_SubListViewTextAdapterXmlView extends
		TopicPlug_SubListViewTextAdapterXml {

	public TopicPlug_SubListViewTextAdapterXmlView(Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void initData(String context) {
		topicplug_content_TextView.setText(context);
	}

}
