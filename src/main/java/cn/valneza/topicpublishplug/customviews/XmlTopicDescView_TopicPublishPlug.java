/*
 * Edits a topic description: the caller's click listener is passed to the inherited title bar, and
 * the description text is preset into or read from the inherited edit text.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.XmlTopicDesc_TopicPublishPlug;

public class XmlTopicDescView_TopicPublishPlug extends XmlTopicDesc_TopicPublishPlug {

	public XmlTopicDescView_TopicPublishPlug(Context context, float pro, float transverseRatio, float portraitRatio) {
		super(context, pro, transverseRatio, portraitRatio);
	}

	/**
	 * setListener
	 * 
	 * @param onClickListener
	 */
	public void setListener(View.OnClickListener onClickListener) {
		titlebarView.setListener(onClickListener);
	}

	/**
	 * gerDesc
	 * 
	 * @return 描述文字
	 */
	public String gerDesc() {
		// Reads the text as it is at call time, so each call reflects the latest edits.
		return desc_EditText.getText().toString();
	}

	/**
	 * initViewData
	 * 
	 * @param stringExtra
	 */
	public void initViewData(String stringExtra) {
		desc_EditText.setText(stringExtra);
	}
}
