/*
 * Builds the top part of the topic editor as a vertical stack inside a RelativeLayout: a 1 px top
 * line, the title view, the role selector, the description view and the voice view. Each child is
 * chained with BELOW to the one before it, so construction order matters and each child's id must
 * be set before the next child reads it. The heights of 44, 46 and 66 dp are scaled by
 * screenRatio, while the description view takes its own height. The four child views are public so
 * the editor can reach their inner fields.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_SelectRuleXmlView;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_descXmlView;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_titleXmlView;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_voiceXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPublishPlug_headerXml extends MyRelativeLayout {
	public TopicPublishPlug_titleXmlView topicPublishPlug_titleXmlView;
	public TopicPublishPlug_SelectRuleXmlView ruleXmlView;
	public TopicPublishPlug_descXmlView descXmlView;
	public TopicPublishPlug_voiceXmlView topicPublishPlug_voiceXmlView;
	public TopicPublishPlug_headerXml(Context context, float screenRatio,
			float screenYPI, float screenXPI) {
		super(context);
		// The title view is anchored below this line's id.
		View topLine_View = productView(context, screenRatio, 3203, -1, 1, 0, 0, 0, 0, 0, 0, 0, 0, this);
				
		
		topicPublishPlug_titleXmlView = new TopicPublishPlug_titleXmlView(context, screenRatio, screenYPI,screenXPI);
		topicPublishPlug_titleXmlView.setId(3202);
		LayoutParams topicPublishPlug_titleXmlView_param = new LayoutParams(-1, (int)(screenRatio*DensityUtil.dip2px(context,44)));
		topicPublishPlug_titleXmlView_param.addRule(BELOW, topLine_View.getId());
		topicPublishPlug_titleXmlView.setLayoutParams(topicPublishPlug_titleXmlView_param);
		this.addView(topicPublishPlug_titleXmlView);
		
		
		
		ruleXmlView = new TopicPublishPlug_SelectRuleXmlView(context, screenRatio, screenYPI,screenXPI);
		// setId runs before the next child reads getId() for its BELOW rule; moving it later would
		// hand that rule View.NO_ID.
		ruleXmlView.setId(3208);
		// 46 dp scaled by screenRatio; with screenRatio 1 and dip2px 92, the height is 92 px.
		LayoutParams ruleXmlView_param = new LayoutParams(-1, (int)(screenRatio*DensityUtil.dip2px(context,46)));
		ruleXmlView_param.addRule(BELOW, topicPublishPlug_titleXmlView.getId());
		ruleXmlView.setLayoutParams(ruleXmlView_param);
		this.addView(ruleXmlView);
		
		descXmlView = new TopicPublishPlug_descXmlView(context, screenRatio, screenYPI,screenXPI);
		descXmlView.setId(3209);
		// -2 lets the description view decide its own height, and the voice view below moves with
		// it.
		LayoutParams descXmlView_voiceXmlView_param = new LayoutParams(-1, -2);
		descXmlView_voiceXmlView_param.addRule(BELOW, ruleXmlView.getId());
		descXmlView.setLayoutParams(descXmlView_voiceXmlView_param);
		this.addView(descXmlView);
		
		
		topicPublishPlug_voiceXmlView = new TopicPublishPlug_voiceXmlView(context, screenRatio, screenYPI,screenXPI);
		topicPublishPlug_voiceXmlView.setId(3204);
		LayoutParams topicPublishPlug_voiceXmlView_param = new LayoutParams(-1, (int)(screenRatio*DensityUtil.dip2px(context,66)));
		topicPublishPlug_voiceXmlView_param.addRule(BELOW, descXmlView.getId());
		topicPublishPlug_voiceXmlView.setLayoutParams(topicPublishPlug_voiceXmlView_param);
		this.addView(topicPublishPlug_voiceXmlView);
	}
}
