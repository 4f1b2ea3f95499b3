/*
 * Bar with the send button and a comment count. The button and all_wrap share one click listener,
 * so the caller tells them apart only by the View passed in. hideViews hides only the wrap view.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicplug.viewsxml.TopicPlug_TopicCommentSendBtnXml;

/**
 * 评论按钮布局  
 *
 */
public class TopicPlug_TopicCommentSendBtnXmlView extends TopicPlug_TopicCommentSendBtnXml  {

	public TopicPlug_TopicCommentSendBtnXmlView(Context context,float pro,float screenW, float screenH) {
        super(context, pro, screenW, screenH);
	}
	
	public void setTopicCommentSendXmlViewListener(OnClickListener clicklistener){
		topicplug_topiccomment_send_Btn.setOnClickListener(clicklistener);
		all_wrap.setOnClickListener(clicklistener);
	}
	
	public void initData(String totalcount){
		topicplut_commentcount_TextView.setText(totalcount);
	}
	
	public void hideViews(){
		wrap.setVisibility(View.GONE);
	}
	

}
