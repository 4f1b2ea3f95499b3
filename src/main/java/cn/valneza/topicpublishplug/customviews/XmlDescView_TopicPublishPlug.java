/*
 * Header for the publish screen that adds the title watcher from Common_Utils.editListener, with
 * limit 30, on top of the inherited layout.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.XmlDesc_TopicPublishPlug;
import cn.valneza.util.Common_Utils;

/**
 * 标题(最多 30 个字)、完善资料提示和角色选择.
 */
public class XmlDescView_TopicPublishPlug extends XmlDesc_TopicPublishPlug {

	public XmlDescView_TopicPublishPlug(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		TextWatcher editListener = Common_Utils.editListener(title_EditText, 30);
		title_EditText.addTextChangedListener(editListener);
	}

	/**
	 * The warning text and the role view share one listener, so its onClick must tell them apart
	 * by the view it receives.
	 */
	public void setListener(View.OnClickListener listener) {
		warn_TextView.setOnClickListener(listener);
		ruleXmlView.setOnClickListener(listener);
	}
}
