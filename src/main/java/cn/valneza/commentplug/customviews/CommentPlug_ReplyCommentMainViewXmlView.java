/*
 * Screen for replying to one comment, made of a header comment with its reply list, a title bar
 * and a send bar. setListener must run before initData, because initData passes the click-user
 * listener that setListener stored on to the header view. initData fills the header and points the
 * send bar at the comment's author. initDataAfterNetWork supplies the replies later, and the
 * getters expose the send bar's text, target user and position for building a reply.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.interfaces.CommentPlug_ClickUserListener;
import cn.valneza.commentplug.interfaces.CommentPlug_ReplyBtnListener;
import cn.valneza.commentplug.viewsxml.CommentPlug_ReplyCommentMainViewXml;
import cn.valneza.customviews.LoadMoreListView;

import java.util.List;

public class CommentPlug_ReplyCommentMainViewXmlView extends
		CommentPlug_ReplyCommentMainViewXml {
	private CommentPlug_ClickUserListener commentPlug_ClickUserListener;

	public CommentPlug_ReplyCommentMainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener clickListener,
			CommentPlug_ClickUserListener commentPlug_ClickUserListener,
			CommentPlug_ReplyBtnListener commentPlug_ReplyBtnListener,
			LoadMoreListView.IOnLoadMoreListener onloadmorelistener) {
		commentPlug_ReplyCommentTitleBarXmlView
				.setListener(clickListener);
		this.commentPlug_ClickUserListener = commentPlug_ClickUserListener;
		commentPlug_CommentXmlView
				.setCommentPlug_ReplyBtnListener(commentPlug_ReplyBtnListener,clickListener);
		commentPlug_CommentSendXmlView
				.setTopicCommentSendXmlViewListener(clickListener);
	}

	public void initData(Object obj) {
		if (obj != null) {
			// Any non-null object that is not a Comment throws ClassCastException here.
			Comment comment = (Comment) obj;
			commentPlug_CommentXmlView.initAdapterData(comment,
					commentPlug_ClickUserListener, null);
			// Position -1 is passed for the header comment, whereas setUI passes a row position.
			commentPlug_CommentSendXmlView.setEditTextUI(
					comment.getUser(), -1);
		}
	}

	public void initDataAfterNetWork(
			List<Comment> childcomment) {
		commentPlug_CommentXmlView.setChildComments(childcomment);
	}

	public void setUI(UserInfoModel cuser, int position) {
		// The reply target is left unchanged while the send button is not clickable.
		if (commentPlug_CommentSendXmlView.topicplug_topiccomment_send_Btn
				.isClickable())
			commentPlug_CommentSendXmlView.setEditTextUI(cuser, position);
	}

	public String getCommentContent() {
		return commentPlug_CommentSendXmlView.topicplug_topiccomment_send_EditText
				.getText().toString();
	}

	public int getReplyPosition() {
		return commentPlug_CommentSendXmlView.getPosition();
	}

	public UserInfoModel getCuser() {
		return commentPlug_CommentSendXmlView.getCuser();
	}

	public void refreshAdapter() {
		commentPlug_CommentXmlView.refreshAdapter();
	}

	public void clearUI(Object obj) {
		commentPlug_CommentSendXmlView.clearUI(obj);
	}

	public void changeBtnStatus() {
		commentPlug_CommentSendXmlView.changeBtnStatus();
	}

	public void replyBtnStatus() {
		commentPlug_CommentSendXmlView.replyBtnStatus();
	}
	public void showInput(){
		commentPlug_CommentSendXmlView.showInput();
	}
}
