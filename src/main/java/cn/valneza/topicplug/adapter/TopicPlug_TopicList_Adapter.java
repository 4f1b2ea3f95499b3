/*
 * Feeds the topic list. It keeps a reference to the caller's list rather than a copy, so changes
 * the caller makes show up after a refresh. Each row is built fresh and filled from its
 * TopicDataModel with a cached user picture. A click on the praise-and-comment area is reported as
 * the row's position.
 */
package cn.valneza.topicplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.customviews.TopicPlug_TopicList_AdapterWrapxmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_ListPraise_OnClickListener;

import java.util.List;

/**
 * 话题列表Adapter；刷新和加载更多直接改动传入的列表后调用notifyDataSetChanged
 */
public class TopicPlug_TopicList_Adapter extends BaseAdapter {

	private Context context;
	private LocalApplication local;
	private List<TopicDataModel> models;
	private TopicPlug_ListPraise_OnClickListener topicPlug_ListPraise_OnClickListener;

	/**
	 * The list reference is stored as given and never copied.
	 */
	public TopicPlug_TopicList_Adapter(Context context, LocalApplication local, List<TopicDataModel> models) {
		this.context = context;
		this.local = local;
		this.models = models;
	}

	public void setTopicPlug_ListPraise_OnClickListener(TopicPlug_ListPraise_OnClickListener topicPlug_ListPraise_OnClickListener) {
		this.topicPlug_ListPraise_OnClickListener = topicPlug_ListPraise_OnClickListener;
	}

	@Override
	public int getCount() {
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the TopicDataModel.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TopicPlug_TopicList_AdapterWrapxmlView row = new TopicPlug_TopicList_AdapterWrapxmlView(context, local.pro, local.screenW, local.screenH);
		// The cached bitmap is fetched by a fixed key, so every row gets the same picture.
		row.initAdapterData(models.get(position), row.getBitmapFromCache(context, "mainplug_userpic_imageview"));
		// A new listener is attached to each new row, so no stale position is carried over.
		row.adapterxmlview.topicPlug_PraiseandCommentWrapXmlView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks before a listener is set are ignored.
				if (topicPlug_ListPraise_OnClickListener != null) {
					// position is final so that the anonymous listener reports the index of the
					// row it was built for.
					topicPlug_ListPraise_OnClickListener.topicPlug_ListPraise_OnClick(position);
				}
			}
		});
		return row;
	}

}
