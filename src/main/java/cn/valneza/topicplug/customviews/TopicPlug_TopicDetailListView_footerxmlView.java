/*
 * Fills the footer under the topic detail list: a source row naming the activity and a list of
 * recommended topics fed through TopicPlug_TopicDetailReleVantAdapter. The adapter is created and
 * attached in the constructor. setData then stores the source-row listener, sets the item listener
 * and fills both parts from one model.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.adapter.TopicPlug_TopicDetailReleVantAdapter;
import cn.valneza.topicplug.interfaces.TopicPlug_Activity_OnclickListener;
import cn.valneza.topicplug.model.Activity;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDetailListView_footerxml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class TopicPlug_TopicDetailListView_footerxmlView extends TopicPlug_TopicDetailListView_footerxml implements View.OnClickListener{

	public Context context;
	public TopicPlug_TopicDetailReleVantAdapter adapter;
	private TopicPlug_Activity_OnclickListener topicPlug_Activity_OnclickListener;
	public TopicPlug_TopicDetailListView_footerxmlView(Context context,float pro,float appviewwidth, float appviewheight) {
		super(context, pro, appviewwidth, appviewheight);
		this.context=context;
		adapter=new TopicPlug_TopicDetailReleVantAdapter(context);
		topicplug_topics_ListView.setAdapter(adapter);
		activitywrap.setOnClickListener(this);
	}

	public void setListener(View.OnClickListener onClickListener)
	{
		//加载更多
		topicplug_loadmore_Button.setOnClickListener(onClickListener);
	}
	/**
	 * 设置相关题目的数据
	 * @param topicDataModel
	 * @param topicPlug_Activity_OnclickListener
	 * @param onItemClickListener
	 */
	public void setData(TopicDataModel topicDataModel,TopicPlug_Activity_OnclickListener topicPlug_Activity_OnclickListener,AdapterView.OnItemClickListener onItemClickListener)
	{
		this.topicPlug_Activity_OnclickListener=topicPlug_Activity_OnclickListener;
		topicplug_topics_ListView.setOnItemClickListener(onItemClickListener);
		setActivitySource(topicDataModel);
		if(topicDataModel!=null){
			setReleVantAdapterData(topicDataModel.getRecommend());
		}
		
	}
	/**
	 * 设置题目来源
	 */
	private void setActivitySource(TopicDataModel topicDataModel)
	{
		// A null model or null activity changes nothing. Only a missing or empty activity name
		// hides the row, its divider and line1.
		if(topicDataModel!=null){
			Activity activity=topicDataModel.getActivity();
			if(activity!=null){
				String source=activity.getActivityname();
				if(source!=null&&!source.equals("")){
					//可以显示来源
					topicPlug_activityname_TextView.setText(source);
				}else{
					//不显示
					activitywrap.setVisibility(View.GONE);
					activitywrap_line.setVisibility(View.GONE);
					line1.setVisibility(View.GONE);
					// With the source row gone, topic_wrap's top margin is set to 0 so the
					// recommendations move up into the freed space; the cast requires a
					// RelativeLayout parent.
					RelativeLayout.LayoutParams param=(RelativeLayout.LayoutParams)topic_wrap.getLayoutParams();
					param.topMargin=0;
					topic_wrap.setLayoutParams(param);
				}
			}
		}
		
	}
	/**
	 * 设置Adapter数据
	 * @param topicDataModelsList
	 */
	private void setReleVantAdapterData(List<TopicDataModel> topicDataModelsList)
	{
		// A null or empty list leaves the adapter's earlier rows in place. Measuring comes after
		// notifyDataSetChanged so that MeasureViewHeight works from the new rows.
		if(topicDataModelsList!=null&&topicDataModelsList.size()>0){
			adapter.setModels(topicDataModelsList);
			adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(topicplug_topics_ListView);
		}
		
	}
	/**
	 * 隐藏“来源”、“推荐”
	 */
	public void hideViews()
	{
		// Hides only the source row and the recommendation block; the divider views keep their
		// current visibility.
		activitywrap.setVisibility(View.GONE);
		topic_wrap.setVisibility(View.GONE);
	}
	@Override
	public void onClick(View v) {
		int id=v.getId();
		// Only the source row uses this listener, and a click does nothing while no activity
		// listener is set.
		if(id==activitywrap.getId()){
			if(topicPlug_Activity_OnclickListener!=null){
				topicPlug_Activity_OnclickListener.topicPlug_Activity_Onclick();
			}
		}
	}
}
