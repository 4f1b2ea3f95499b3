/*
 * Header section of the publish screen with no behaviour of its own; the constructor only passes
 * the context, scale factor and screen size to the layout base class.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_headerXml;

public class TopicPublishPlug_headerXmlView extends TopicPublishPlug_headerXml {

    public TopicPublishPlug_headerXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
    }
}
