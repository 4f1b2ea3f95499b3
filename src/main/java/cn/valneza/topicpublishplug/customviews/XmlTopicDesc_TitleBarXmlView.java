/*
 * Title bar whose left button and publish button share one caller click listener, so that listener
 * has to tell the two apart, for example by view id.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicpublishplug.viewsxml.XmlTopicDesc_TitleBarXml;

public class XmlTopicDesc_TitleBarXmlView extends XmlTopicDesc_TitleBarXml {

	public XmlTopicDesc_TitleBarXmlView(Context context, float pro, float transverseRatio, float portraitRatio) {
		super(context, pro, transverseRatio, portraitRatio);
	}

	/**
	 * setListener
	 * 
	 * @param onClickListener
	 */
	public void setListener(View.OnClickListener onClickListener) {
		leftBtn.setOnClickListener(onClickListener);
		publishBtn.setOnClickListener(onClickListener);
	}

}
