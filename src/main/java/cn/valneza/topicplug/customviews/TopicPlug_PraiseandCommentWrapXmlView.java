/*
 * Shows a count in the praise count text view; a null or empty value is shown as "0" and any other
 * string is shown unchanged.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;

import cn.valneza.topicplug.viewsxml.TopicPlug_PraiseandCommentWrapXml;

public class TopicPlug_PraiseandCommentWrapXmlView extends TopicPlug_PraiseandCommentWrapXml{

	public TopicPlug_PraiseandCommentWrapXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setCommentCount(final String count){
		if(count == null || count.equals("")){
			topicplug_praisecount_textview.setText("0");
		}else{
			topicplug_praisecount_textview.setText(count);
		}
	}
}
