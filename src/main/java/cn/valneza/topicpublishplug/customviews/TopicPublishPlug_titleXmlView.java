/*
 * Title input row that builds the layout from TopicPublishPlug_titleXml and then adds the watcher
 * that Common_Utils.editListener creates for the title field with the limit 30.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.text.TextWatcher;

import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_titleXml;
import cn.valneza.util.Common_Utils;

/**
 * 标题输入, 最多 30 个字.
 */
public class TopicPublishPlug_titleXmlView extends TopicPublishPlug_titleXml {

	public TopicPublishPlug_titleXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		TextWatcher editListener = Common_Utils.editListener(introduceXml_title_EditText, 30);
		introduceXml_title_EditText.addTextChangedListener(editListener);
	}
}
