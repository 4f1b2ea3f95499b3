/*
 * Builds the all-comments screen from a load-more list backed by a comment adapter, a title bar
 * and a send button. setListener spreads the caller's listeners over these parts and into the
 * adapter, which passes them to each row. initViewData loads a page of comments, and a page
 * shorter than ten tells the list that no more pages follow. refreshComment notifies the adapter
 * and re-measures the list, and initViewData uses it after each new page.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.Comment;
import cn.valneza.commentplug.adapter.CommentPlug_AllComment_Adapter;
import cn.valneza.commentplug.viewsxml.CommentPlug_AllCommentMainViewXml;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.topicplug.customviews.TopicPlug_SubCommentAdapterXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

/**
 * 全部评论
 * 
 */
public class CommentPlug_AllCommentMainViewXmlView extends CommentPlug_AllCommentMainViewXml {
	/**
	 * Created once in the constructor and kept for the life of the screen; only its models change.
	 */
	private CommentPlug_AllComment_Adapter adapter;
	public CommentPlug_AllCommentMainViewXmlView(Context context, float pro, float screenW, float screenH) {
		super(context,pro,screenW,screenH);

		adapter = new CommentPlug_AllComment_Adapter(context);
		this.loadmorecomment_ListView.setAdapter(adapter);
	}

	/**
	 * 全部监听
	 */
	public void setListener(View.OnClickListener onClickListener, LoadMoreListView.IOnLoadMoreListener iOnLoadMoreListener, AdapterView.OnItemClickListener itemclicklistener, 
			TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener, 
			TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener, 
			TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener onClickSubUserListener) {
		// The back button and the send button share one click listener, so that listener must tell
		// them apart by view id.
		this.commentPlug_TitleBarXmlView.leftBtn.setOnClickListener(onClickListener);
		this.loadmorecomment_ListView.setOnItemClickListener(itemclicklistener);
		this.loadmorecomment_ListView.setOnLoadMoreListener(iOnLoadMoreListener);
		
		this.adapter.setTopicPlug_ReplyBtnListener(topicPlug_ReplyBtnListener);
		// The praise and sub-user listeners go to the adapter together, which forwards them to
		// every row it builds.
		this.adapter.setTopicPlug_CommentPraise_OnclickListener(topicPlug_CommentPraise_OnclickListener, onClickSubUserListener);
		this.commentPlug_CommentSendBtnXmlView.setListener(onClickListener);
	}
	/**
	 * 初始化数据
	 */
	public void initViewData(List<Comment>  searchList){
		// A page of 7 comments marks loading complete; a page of exactly 10 makes no call, so the
		// list may ask for another page.
		if(searchList != null && searchList.size() > 0){
			if(searchList.size() < 10){
				this.loadmorecomment_ListView.onLoadMoreComplete(true);
			}
		}else{
			// A null or empty page also marks loading complete.
			this.loadmorecomment_ListView.onLoadMoreComplete(true);
		}
		// The list, even if null, is handed to the adapter unchanged.
		adapter.setModels(searchList);
		refreshComment();
	}
	
	public void refreshComment() {
		if(adapter != null){
			adapter.notifyDataSetChanged();	
			// Re-measured after the notify so the list height matches the new row count.
			MeasureViewHeight.measureListViewHeight(this.loadmorecomment_ListView);
		}
	}
	/**
	 * 更改判定listview的状态
	 */
	public void setListViewLoadMoreStatus(boolean isComplete) {
		// Only completion is forwarded; passing false leaves the list's load state unchanged.
		if(isComplete){
			this.loadmorecomment_ListView.onLoadMoreComplete(isComplete);
		}
	}

}
