/*
 * Supplies reply rows for the comment list under one first-level comment. Each row is built from a
 * fresh layout object sized by the application's pro and screen fields. The row receives its
 * position, its Comment and the shared user-click listener.
 */
package cn.valneza.topicplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.Comment;
import cn.valneza.topicplug.customviews.TopicPlug_LinearLayoutXml;
import cn.valneza.topicplug.customviews.TopicPlug_SubCommentAdapterXmlView;

import java.util.List;

/**
 * 一级评论下的回复列表Adapter
 */
public class TopicPlug_SubComment_Adapter extends BaseAdapter {

	private Context context;
	private LocalApplication local;
	private List<Comment> models;
	private TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener onClickSubUserListener;

	public TopicPlug_SubComment_Adapter(Context context) {
		this.context = context;
		// Assumes the application object is a LocalApplication, and the cast fails otherwise.
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setModels(List<Comment> models) {
		this.models = models;
	}

	public void setOnClickSubUserListener(TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener onClickSubUserListener) {
		this.onClickSubUserListener = onClickSubUserListener;
	}

	@Override
	public int getCount() {
		// Before setModels is called the list shows no rows instead of failing.
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the Comment, so callers that need the data must
		// index the models list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a new row.
		TopicPlug_LinearLayoutXml row = new TopicPlug_LinearLayoutXml(context, local.pro, local.screenW, local.screenH);
		// The listener may still be null here, and it is passed on as it is.
		row.userCenterPlug_SingalSkillAdapterXmlView.initAdapterData(position, models.get(position), onClickSubUserListener);
		return row;
	}

}
