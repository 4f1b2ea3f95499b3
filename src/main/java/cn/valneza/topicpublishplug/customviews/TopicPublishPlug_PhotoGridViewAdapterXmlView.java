/*
 * Grid cell view for the photo grid adapter that passes the scale factor and screen size to its
 * layout base unchanged.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_PhotoGridViewAdapterXml;

public class TopicPublishPlug_PhotoGridViewAdapterXmlView extends TopicPublishPlug_PhotoGridViewAdapterXml {

	public TopicPublishPlug_PhotoGridViewAdapterXmlView(Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}
	
	public void initData(String url){
		
	}

}
