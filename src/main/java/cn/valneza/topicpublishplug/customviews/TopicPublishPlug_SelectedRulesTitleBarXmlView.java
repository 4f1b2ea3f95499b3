/*
 * Title bar for the selected-rules screen; its only behaviour is passing the caller's click
 * listener to the left button.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_SelectedRulesTitleBarXml;

public class TopicPublishPlug_SelectedRulesTitleBarXmlView extends TopicPublishPlug_SelectedRulesTitleBarXml {

    public TopicPublishPlug_SelectedRulesTitleBarXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);

    }

    public void setListener(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }
}
