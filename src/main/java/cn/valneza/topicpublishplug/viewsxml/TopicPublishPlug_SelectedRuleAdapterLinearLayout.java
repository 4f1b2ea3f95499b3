/*
 * Wraps one TopicPublishPlug_SelectRulesAdapterXmlView in a LinearLayout and exposes it as
 * selectRulesAdapterXmlView, so callers reach the row's inner fields through this field.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.widget.LinearLayout;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_SelectRulesAdapterXmlView;

public class TopicPublishPlug_SelectedRuleAdapterLinearLayout extends
		LinearLayout {
	public TopicPublishPlug_SelectRulesAdapterXmlView selectRulesAdapterXmlView;
	public TopicPublishPlug_SelectedRuleAdapterLinearLayout(Context context,
			float screenRatio, float screenYPI, float screenXPI) {
		super(context);
		selectRulesAdapterXmlView = new TopicPublishPlug_SelectRulesAdapterXmlView(context, screenRatio,
				screenYPI, screenXPI);
		selectRulesAdapterXmlView.setId(4700);
		// The parent is a LinearLayout, so LinearLayout.LayoutParams are used here; -1, -1 fills
		// both directions.
		LayoutParams selectRulesAdapterXmlView_param = new LinearLayout.LayoutParams(-1, -1);
		selectRulesAdapterXmlView.setLayoutParams(selectRulesAdapterXmlView_param);
		this.addView(selectRulesAdapterXmlView);
	}

	
}
