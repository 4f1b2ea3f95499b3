/*
 * Comment list section. The constructor creates the adapter, attaches it and measures the list.
 * The praise and reply listeners go to the adapter and the item-click listener to the list.
 * initViewData hands the model's comments to the adapter and then calls refreshComment.
 * refreshComment re-measures the list height and rewrites the count text.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.widget.AdapterView;

import cn.valneza.beans.Comment;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.adapter.TopicPlug_TopicDetailComment_Adapter;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicCommentXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class TopicPlug_TopicCommentXmlView extends TopicPlug_TopicCommentXml {

	private Context context;
	private TopicPlug_TopicDetailComment_Adapter adapter;

	public TopicPlug_TopicCommentXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		// The field is still null during construction, so this block runs for every new instance
		// and measures a list with no rows yet.
		if (adapter == null) {
			adapter = new TopicPlug_TopicDetailComment_Adapter(context);
			topicPlug_topiccomments_ListView.setAdapter(adapter);
			MeasureViewHeight.measureListViewHeight(topicPlug_topiccomments_ListView);
		}
	}

	/**
	 * Must follow construction, which is when the adapter exists; otherwise only the item-click
	 * listener is set.
	 */
	public void setTopicPlug_CommentPraise_OnclickListener(TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener,
			TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener, AdapterView.OnItemClickListener itemclicklistener) {
		if (adapter != null) {
			adapter.setTopicPlug_CommentPraise_OnclickListener(topicPlug_CommentPraise_OnclickListener);
			adapter.setTopicPlug_ReplyBtnListener(topicPlug_ReplyBtnListener);
		}
		topicPlug_topiccomments_ListView.setOnItemClickListener(itemclicklistener);
	}

	public void initViewData(TopicDataModel model) {
		// refreshComment overwrites this text with adapter.getCount(), so the model's own count
		// only shows until then.
		topicPlug_topiccommentcount_TextView.setText(model.getCommentcount());
		List<Comment> comments = model.getComments();
		// model must be non-null; the adapter exists from the constructor onwards.
		adapter.setModels(comments);
		refreshComment();
	}

	public void refreshComment() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
			// Re-measured after notifyDataSetChanged so the list height matches the new rows.
			MeasureViewHeight.measureListViewHeight(topicPlug_topiccomments_ListView);
			topicPlug_topiccommentcount_TextView.setText(String.valueOf(adapter.getCount()));
		}
	}

}
