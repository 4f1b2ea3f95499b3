/*
 * Shows a description in a text view, returns that text on request, and takes one click listener
 * for the whole view.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.XmlTopicDesc_DescXml_TopicPublishPlug;

/**
 * <p>
 * 描述:第二个引入的页面
 * </p>
 */
public class XmlTopicDesc_DescXmlView_TopicPublishPlug extends XmlTopicDesc_DescXml_TopicPublishPlug {

	public XmlTopicDesc_DescXmlView_TopicPublishPlug(Context context, float pro, float transverseRatio,
			float portraitRatio) {
		super(context, pro, transverseRatio, portraitRatio);
	}

	/**
	 * getDesc
	 * 
	 * @return 描述文字
	 */
	public String getDesc() {
		return desc_TextView.getText().toString();
	}

	/**
	 * setListener
	 * 
	 * @param onClickListener
	 */
	public void setListener(View.OnClickListener onClickListener) {
		// The listener is set on this view itself rather than a child, so a tap anywhere on it
		// reaches the caller.
		setOnClickListener(onClickListener);
	}
}
