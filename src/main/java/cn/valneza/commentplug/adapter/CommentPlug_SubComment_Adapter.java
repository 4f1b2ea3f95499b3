/*
 * Feeds the reply screen's list of sub-comments. getView builds a new CommentPlug_LinearLayoutXml
 * for each row and fills its inner view with the position, the Comment and the user-click
 * listener. With no list set the count is zero, and a new list takes effect after
 * notifyDataSetChanged.
 */
package cn.valneza.commentplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.Comment;
import cn.valneza.commentplug.customviews.CommentPlug_LinearLayoutXml;
import cn.valneza.commentplug.interfaces.CommentPlug_ClickUserListener;

import java.util.List;

/**
 * 回复页的子评论列表适配器
 */
public class CommentPlug_SubComment_Adapter extends BaseAdapter {

	private LocalApplication local;
	private Context context;
	private List<Comment> models;
	private CommentPlug_ClickUserListener commentPlug_ClickUserListener;

	public CommentPlug_SubComment_Adapter(Context context) {
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setModels(List<Comment> models) {
		this.models = models;
	}

	public void setCommentPlug_ClickUserListener(CommentPlug_ClickUserListener commentPlug_ClickUserListener) {
		this.commentPlug_ClickUserListener = commentPlug_ClickUserListener;
	}

	@Override
	public int getCount() {
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentPlug_LinearLayoutXml row = new CommentPlug_LinearLayoutXml(context, local.pro, local.screenW, local.screenH);
		// Passes the listener current at build time, so a listener set later reaches only rows
		// built afterwards.
		row.userCenterPlug_SingalSkillAdapterXmlView.initAdapterData(position, models.get(position), commentPlug_ClickUserListener);
		return row;
	}

}
