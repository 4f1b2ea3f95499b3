/*
 * Feeds the topic detail screen's comment list. Each row is a newly built comment layout. It
 * receives its position, its Comment, and both the praise listener and the reply listener. Those
 * listeners must be set before the list is shown, because they are only handed over while a row is
 * being built.
 */
package cn.valneza.topicplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.Comment;
import cn.valneza.topicplug.customviews.TopicPlug_CommentLinearLayoutXml;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;

import java.util.List;

/**
 * 话题详情评论列表Adapter
 */
public class TopicPlug_TopicDetailComment_Adapter extends BaseAdapter {

	private Context context;
	private LocalApplication local;
	private List<Comment> models;
	private TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener;
	private TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener;

	public TopicPlug_TopicDetailComment_Adapter(Context context) {
		this.context = context;
		// The application object must be a LocalApplication, since it supplies the pro and screen
		// sizes used for every row.
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setTopicPlug_CommentPraise_OnclickListener(TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener) {
		this.topicPlug_CommentPraise_OnclickListener = topicPlug_CommentPraise_OnclickListener;
	}

	public void setTopicPlug_ReplyBtnListener(TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener) {
		this.topicPlug_ReplyBtnListener = topicPlug_ReplyBtnListener;
	}

	public void setModels(List<Comment> models) {
		this.models = models;
	}

	@Override
	public int getCount() {
		// A null list means zero rows, so getView is never reached before setModels.
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// The position stands in for the item, so getItem never returns a Comment.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No view recycling is done, so a new row is built on every call.
		TopicPlug_CommentLinearLayoutXml row = new TopicPlug_CommentLinearLayoutXml(context, local.pro, local.screenW, local.screenH);
		// Position goes along with the Comment so listener callbacks can report which row was
		// acted on.
		row.userCenterPlug_SingalSkillAdapterXmlView.initAdapterData(position, models.get(position), topicPlug_CommentPraise_OnclickListener, topicPlug_ReplyBtnListener);
		return row;
	}

}
