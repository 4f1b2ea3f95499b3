/*
 * Audio item that can be edited: it passes editId and delId to its layout base, and sends clicks
 * on the whole item and on its edit button to one listener.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.XmlAudio_edit_TopicPublishPlug;

public class XmlAudioView_edit_TopicPublishPlug extends XmlAudio_edit_TopicPublishPlug {

    public XmlAudioView_edit_TopicPublishPlug(Context context, float pro, float screenW, float screenH, int editId, int delId) {
        super(context, pro, screenW, screenH, editId, delId);
    }

    public void setListener(View.OnClickListener listener) {
        setOnClickListener(listener);
        edit_Button.setOnClickListener(listener);
    }

}
