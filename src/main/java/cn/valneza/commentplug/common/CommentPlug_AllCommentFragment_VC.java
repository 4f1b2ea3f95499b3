/*
 * Concrete all-comments fragment: it starts the first page request in onCreate, builds the main
 * view in onCreateView, and routes UI callbacks and network messages into its base class's logic.
 * Message codes 20, 21 and 22 map to the start, success and failure of the comment request, and
 * are handled on the main thread. onResume applies any comment sent or replied to elsewhere.
 * onDestroy removes the topicId and evaluationauth params from the command.
 */
package cn.valneza.commentplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.customviews.CommentPlug_AllCommentMainViewXmlView;
import cn.valneza.commentplug.message.CommentPlugMessage;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.topicplug.customviews.TopicPlug_SubCommentAdapterXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class CommentPlug_AllCommentFragment_VC extends
		CommentPlug_AllCommentFragment_BC implements LoadMoreListView.IOnLoadMoreListener,
		AdapterView.OnItemClickListener, TopicPlug_ReplyBtnListener,
		TopicPlug_CommentPraise_OnclickListener,
		TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts from "0" with a null loadtype, so the result is treated as a first page and
		// replaces the data.
		interface_getComments_ByNetWork("0", null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new CommentPlug_AllCommentMainViewXmlView(getActivity(),
				local.pro, local.screenW, local.screenH);
		// This fragment serves as every listener the view takes.
		mainView.setListener(this, this, this, this, this, this);
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshUI();
	}

	/**
	 * 接收消息
	 */
	@Override
	public void transferMsg(Object... o) {

	}

	/**
	 * 接收消息
	 */
	@Override
	public void onMessage(Object obj) {
	}

	/**
	 * 接收后台线程消息
	 */
	@Override
	public void onMessageBackgroundThread(Object obj) {
	}

	/**
	 * 接收界面线程消息 处理更新界面的业务逻辑
	 * 
	 * @param obj
	 *            CommentPlugMessage，按消息码分发
	 */
	@Override
	public void onMessageMainThread(Object obj) {

		if (obj != null && obj instanceof CommentPlugMessage) {
			CommentPlugMessage msg = (CommentPlugMessage) obj;
			// Codes other than 20, 21 and 22 are ignored.
			switch (msg.getCode()) {
			case 20:
				start_GetComments_ByNetWork(msg.getObj());
				break;
			case 21:
				success_GetComments_ByNetWork(msg.getObj());
				break;
			case 22:
				fail_GetComments_ByNetWork(msg.getObj());
				break;
			}
		}

	}

	@Override
	public void onClick(View v) {
		// The send button opens the send screen, or login if there is no user; the title bar's
		// left button closes the activity.
		int id = v.getId();
		if (id == mainView.commentPlug_CommentSendBtnXmlView.topicplug_topiccomment_send_Btn
				.getId()) {
			startCommentPlug();
		} else if (id == mainView.commentPlug_TitleBarXmlView.leftBtn.getId()) {
			getActivity().finish();
		}

	}

	@Override
	public void OnLoadMore() {
		logic_loadmore();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

	@Override
	public void replyBtn(int position, PopupWindow pop) {
		// Opens the reply screen for the comment at position, then closes the popup that offered
		// it.
		startCommentPlug("CommentPlug_ReplyCommentFragment_VC", position);

		if (pop != null) {
			pop.dismiss();
		}
	}

	@Override
	public void replyBtn(int position) {

	}

	@Override
	public void topicPlug_CommentPraise_OnclickListener(int position,
			int operationtype) {

		// Only operation type 1 is handled, and it opens the commenter's user center; other types
		// do nothing.
		if (operationtype == 1) {
			Comment comment = dataSource.getCommentdatamodels().get(position);
			logic_click_comentPic(comment);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		deleteParamFromCommand("topicId");
		deleteParamFromCommand("evaluationauth");
	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		// Local events use the fragment's own event message, the same one passed to the comment
		// request.
		return getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void onClickSubUser(Comment comment, UserInfoModel user) {

		// A tap on a user in a sub-comment opens that user's center page.
		logic_click_comentPic(comment, user);
	}

}
