/*
 * Handles the reply control of a comment operation view: a tap calls whichever reply listeners are
 * set, first the comment-plug one with the popup, then the topic-plug one with the stored position
 * and the popup. setPosition and setTopicPlug_ReplyBtnListener should run before a tap, since
 * onClick reads the fields they fill; the show-reply flag is only stored and returned here.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import cn.valneza.commentplug.interfaces.CommentPlug_ReplyBtnListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.topicplug.viewsxml.TopicPlug_CommentOperationXml;

public class TopicPlug_CommentOperationXmlView extends TopicPlug_CommentOperationXml implements View.OnClickListener{
	private boolean isShowReply;
	private TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener;
	private CommentPlug_ReplyBtnListener commentPlug_ReplyBtnListener;
	private PopupWindow pop;
	private Context context;
	private float pro;
	private int position;
	public TopicPlug_CommentOperationXmlView(Context context,float pro, float screenW, float screenH) {
		super(context,pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		topicplug_comment_reply_TextView.setOnClickListener(this);
	}
	public void setPosition(int position){
		this.position = position;
	}
	public void setTopicPlug_ReplyBtnListener(TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener,PopupWindow pop){
		this.topicPlug_ReplyBtnListener = topicPlug_ReplyBtnListener;
		this.pop = pop;
	}
	public void setCommentPlug_ReplyBtnListener(CommentPlug_ReplyBtnListener commentPlug_ReplyBtnListener){
		this.commentPlug_ReplyBtnListener = commentPlug_ReplyBtnListener;
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == topicplug_comment_reply_TextView.getId()){
			if(commentPlug_ReplyBtnListener != null){
				// The popup given to setTopicPlug_ReplyBtnListener is passed on; it is null if
				// that setter never ran.
				commentPlug_ReplyBtnListener.replyBtn(pop);
			}
			if(topicPlug_ReplyBtnListener != null){
				topicPlug_ReplyBtnListener.replyBtn(position,pop);
			}
		}
	}
	public boolean isShowReply() {
		return isShowReply;
	}
	public void setShowReply(boolean isShowReply) {
		this.isShowReply = isShowReply;
	}

	
}
