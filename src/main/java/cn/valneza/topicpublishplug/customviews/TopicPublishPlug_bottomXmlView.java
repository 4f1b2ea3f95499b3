/*
 * Bottom bar of the publish screen; the camera image, the photo image and the preview button all
 * report to one click listener, which must tell the three apart by the view passed to it.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_bottomXml;

public class TopicPublishPlug_bottomXmlView extends TopicPublishPlug_bottomXml {

    public TopicPublishPlug_bottomXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
    }

    public void setListener(View.OnClickListener listener) {
        topicPublishPlug_camera_ImageView.setOnClickListener(listener);
        topicPublishPlug_photo_ImageView.setOnClickListener(listener);
        topicPublishPlug_preview_Button.setOnClickListener(listener);
    }
}
