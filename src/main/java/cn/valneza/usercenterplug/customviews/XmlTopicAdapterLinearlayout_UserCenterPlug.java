/*
 * Hosts a single topic row view inside a LinearLayout so that row can serve as an adapter item.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.widget.LinearLayout;

public class XmlTopicAdapterLinearlayout_UserCenterPlug extends LinearLayout {
	public XmlTopicAdapterView_UserCenterPlug xmlTopicAdapterView;

	public XmlTopicAdapterLinearlayout_UserCenterPlug(Context context,
			float pro, float screenW, float screenH) {
		super(context);
		xmlTopicAdapterView = new XmlTopicAdapterView_UserCenterPlug(context,
				pro, screenW, screenH);
		// This is a fixed id, and the plural topics wrapper assigns the same value to its child.
		xmlTopicAdapterView.setId(1250);
		// The row wraps its content in both directions inside this container.
		LinearLayout.LayoutParams xmlTopicAdapterView_param = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		xmlTopicAdapterView.setLayoutParams(xmlTopicAdapterView_param);
		addView(xmlTopicAdapterView);
	}
}
