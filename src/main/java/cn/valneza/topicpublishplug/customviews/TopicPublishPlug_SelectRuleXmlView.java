/*
 * Rule row in the publish header that shows the chosen rule's name and its thumbnail.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;

import cn.valneza.topicpublishplug.model.RuleModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_SelectRuleXml;

public class TopicPublishPlug_SelectRuleXmlView extends
		TopicPublishPlug_SelectRuleXml {
	public TopicPublishPlug_SelectRuleXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * 刷新规则
	 */
	public void refreshRuleView(Object objModel) {
		// Anything other than a RuleModel, null included, leaves the row as it was.
		if (objModel != null && objModel instanceof RuleModel) {
			RuleModel model = (RuleModel) objModel;
			rule_TextView.setText(model.getName());
			rule_ImageView.setImageResource(R.getRCode("drawable", model.getSmall_thumb()));
		}
	}
}
