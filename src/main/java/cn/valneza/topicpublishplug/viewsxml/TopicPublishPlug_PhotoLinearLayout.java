/*
 * Wraps one TopicPublishPlug_PhotoXmlView in a LinearLayout, sized to fill it, and exposes it
 * through a public field for callers.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.widget.LinearLayout;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_PhotoXmlView;

public class TopicPublishPlug_PhotoLinearLayout extends LinearLayout {

	public TopicPublishPlug_PhotoLinearLayout(Context context, float pro, float screenW, float screenH) {
  super(context);
  topicPublishPlug_PhotoXmlView = new TopicPublishPlug_PhotoXmlView(context, pro, screenW, screenH);
  // -1, -1 is MATCH_PARENT for width and height, so the photo view fills the whole wrapper.
  LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
  topicPublishPlug_PhotoXmlView.setLayoutParams(param);
  addView(topicPublishPlug_PhotoXmlView);
 }

	/**
	 * 图片选择界面自定义view
	 */
	public TopicPublishPlug_PhotoXmlView topicPublishPlug_PhotoXmlView;

}
