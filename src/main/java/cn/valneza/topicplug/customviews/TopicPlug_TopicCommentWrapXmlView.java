/*
 * Shows a comment count string exactly as given.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;

import cn.valneza.topicplug.viewsxml.TopicPlug_TopicCommentWrapXml;

/**
 * 评论数量显示布局  
 *
 */
public class TopicPlug_TopicCommentWrapXmlView extends TopicPlug_TopicCommentWrapXml  {

	public TopicPlug_TopicCommentWrapXmlView(Context context,float pro,float screenW, float screenH) {
        super(context, pro, screenW, screenH);
	}
	
	public void setCommentCount(String count){
		topicplug_topiccommentwrap_commentcount.setText(count);
	}

}
