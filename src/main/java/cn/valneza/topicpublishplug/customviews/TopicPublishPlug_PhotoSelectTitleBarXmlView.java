/*
 * Title bar for the photo selection screen that passes the scale factor and screen size to its
 * layout base unchanged.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_PhotoSelectTitleBarXml;

public class TopicPublishPlug_PhotoSelectTitleBarXmlView extends TopicPublishPlug_PhotoSelectTitleBarXml {

	public TopicPublishPlug_PhotoSelectTitleBarXmlView(Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

}
