/*
 * Feeds a list view with top-level comments. Each row is a fresh
 * CommentPlug_AllCommentLinearLayoutXml built with the sub-user click listener, and its inner view
 * is filled with the row's position, its Comment and the praise and reply listeners. Listeners are
 * read when a row is built, so they should be set before the list is shown or be followed by
 * notifyDataSetChanged.
 */
package cn.valneza.commentplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.Comment;
import cn.valneza.commentplug.customviews.CommentPlug_AllCommentLinearLayoutXml;
import cn.valneza.topicplug.customviews.TopicPlug_SubCommentAdapterXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;

import java.util.List;

/**
 * 全部评论列表的适配器，每行一条一级评论
 */
public class CommentPlug_AllComment_Adapter extends BaseAdapter {

	private LocalApplication local;
	private Context context;
	private List<Comment> models;
	private TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener;
	private TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener;
	private TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener onClickSubUserListener;

	public CommentPlug_AllComment_Adapter(Context context) {
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setModels(List<Comment> models) {
		this.models = models;
	}

	public void setTopicPlug_ReplyBtnListener(TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener) {
		this.topicPlug_ReplyBtnListener = topicPlug_ReplyBtnListener;
	}

	/**
	 * The praise listener and the sub-user click listener are always set together here.
	 */
	public void setTopicPlug_CommentPraise_OnclickListener(
			TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener,
			TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener onClickSubUserListener) {
		this.topicPlug_CommentPraise_OnclickListener = topicPlug_CommentPraise_OnclickListener;
		this.onClickSubUserListener = onClickSubUserListener;
	}

	@Override
	public int getCount() {
		// Zero rows until setModels provides a list, so getItem and getView are not asked for rows
		// of a null list.
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused; every call builds a new row, so no state from an earlier row
		// carries over.
		CommentPlug_AllCommentLinearLayoutXml row = new CommentPlug_AllCommentLinearLayoutXml(context, local.pro, local.screenW, local.screenH, onClickSubUserListener);
		row.userCenterPlug_SingalSkillAdapterXmlView.initAdapterData(position, models.get(position),
				topicPlug_CommentPraise_OnclickListener, topicPlug_ReplyBtnListener);
		return row;
	}

}
