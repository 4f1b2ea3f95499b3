/*
 * Comment input bar: it reads and clears the text field and switches the send button between
 * disabled and enabled.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;

import cn.valneza.topicplug.viewsxml.TopicPlug_TopicCommentSendXml;

/**
 * 评论输入与发送布局  
 *
 */
public class TopicPlug_TopicCommentSendXmlView extends TopicPlug_TopicCommentSendXml  {
	
	private Context context;
	public TopicPlug_TopicCommentSendXmlView(Context context,float pro,float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
	}
	
	public void setTopicCommentSendXmlViewListener(OnClickListener onClickListener){
		topicplug_topiccomment_send_Btn.setOnClickListener(onClickListener);
	}
	
	/**
	 * Returns the text as typed, untrimmed and possibly empty.
	 */
	public String getEditTextContent(){
		return topicplug_topiccomment_send_EditText.getText().toString();
	}
	public void clearEditTextContent(){
		topicplug_topiccomment_send_EditText.setText("");
	}
	
	/**
	 * Opposite of replyBtnStatus, which restores clicks and the selector background.
	 */
	public void changeBtnStatus(){
		topicplug_topiccomment_send_Btn.setClickable(false);
		topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable", ""));
	}
	
	public void replyBtnStatus(){
		topicplug_topiccomment_send_Btn.setClickable(true);
		topicplug_topiccomment_send_Btn.setBackgroundResource(R.getRCode("drawable", "topicplug_commentsend_btn_selector"));
	}

}
