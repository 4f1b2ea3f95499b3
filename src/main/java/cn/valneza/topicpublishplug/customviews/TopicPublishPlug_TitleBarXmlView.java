/*
 * Title bar for the publish screen; one click listener is shared by the left button and the
 * publish button, so that listener must tell them apart by the view it receives.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_TitleBarXml;

public class TopicPublishPlug_TitleBarXmlView extends TopicPublishPlug_TitleBarXml {

    public TopicPublishPlug_TitleBarXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
    }

    public void setListener(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
        publishBtn.setOnClickListener(listener);
    }
}
