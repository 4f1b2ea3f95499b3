/*
 * Voice entry row: one click listener covers the whole wrapping layout, and setDuration shows
 * either a formatted length or a fixed record label.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_voiceXml;
import cn.valneza.util.TimeUtils;

public class TopicPublishPlug_voiceXmlView extends TopicPublishPlug_voiceXml {

    public TopicPublishPlug_voiceXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
    }

    public void setListener(View.OnClickListener listener) {
        voiceXml_wrap_RelativeLayout.setOnClickListener(listener);
    }

    /**
     * A zero or negative duration shows the fixed record label, and a positive one goes through
     * TimeUtils.getTime, so setting 0 puts the row back to its record prompt.
     */
    public void setDuration(long duration) {
        String time = null;
        if (duration > 0) {
            time = TimeUtils.getTime(duration);
            duration_TextView.setText(time);
        } else {
            duration_TextView.setText("录制");
        }

    }
}
