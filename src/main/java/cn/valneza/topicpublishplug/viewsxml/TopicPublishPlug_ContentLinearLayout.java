/*
 * Wraps one TopicPublishPlug_ContentXmlView in a LinearLayout, sized to fill it, and exposes it
 * through a public field so callers can reach its child views.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.widget.LinearLayout;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_ContentXmlView;

public class TopicPublishPlug_ContentLinearLayout extends LinearLayout {

	public TopicPublishPlug_ContentXmlView topicPublishPlug_contentXmlView;

	public TopicPublishPlug_ContentLinearLayout(Context context, float pro, float screenW, float screenH) {
  super(context);
  topicPublishPlug_contentXmlView = new TopicPublishPlug_ContentXmlView(context, pro, screenW, screenH);
  // -1, -1 is MATCH_PARENT for both width and height, so the content view fills this layout.
  LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
  topicPublishPlug_contentXmlView.setLayoutParams(param);
  addView(topicPublishPlug_contentXmlView);
 }

}
