/*
 * Hosts a single plural-topics row view in a LinearLayout for use as an adapter item.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.LinearLayout;

public class XmlTopicsAdapterLinearlayout_UserCenterPlug extends LinearLayout {
	public XmlTopicsAdapterView_UserCenterPlug xmlTopicAdapterView;

	public XmlTopicsAdapterLinearlayout_UserCenterPlug(Context context,
			float pro, float screenW, float screenH) {
		super(context);
		xmlTopicAdapterView = new XmlTopicsAdapterView_UserCenterPlug(context,
				pro, screenW, screenH);
		// This is the same fixed id as the singular topic wrapper uses for its child.
		xmlTopicAdapterView.setId(1250);
		LinearLayout.LayoutParams xmlTopicAdapterView_param = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		xmlTopicAdapterView.setLayoutParams(xmlTopicAdapterView_param);
		addView(xmlTopicAdapterView);
	}
}
