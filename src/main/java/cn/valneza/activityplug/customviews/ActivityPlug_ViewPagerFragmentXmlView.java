/*
 * Wraps the inherited load-more topic list. The first call to initViewPagerFragmentXmlView creates
 * the adapter, wires the item, load-more and avatar listeners, and shows any topics the data
 * source already holds. Later data arrives through initDataAfterNetWork, which replaces the
 * adapter's topics and re-measures the list height. The load-more footer state is driven through
 * setListViewStatus and notifyListViewLoadMore.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.widget.AdapterView;

import cn.valneza.activityplug.adapter.ActivityPlug_TopicFragmentAdapter;
import cn.valneza.activityplug.interfaces.ActivityPlug_TopicItemListener;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.viewsxml.ActivityPlug_ViewPagerFragmentXml;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

/**
 * 话题列表的父类
 *
 */
public class ActivityPlug_ViewPagerFragmentXmlView extends ActivityPlug_ViewPagerFragmentXml {

	private ActivityPlug_TopicFragmentAdapter adapter;

	private Context mContext;

	private float pro;

	public ActivityPlug_ViewPagerFragmentXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		mContext = context;
		this.pro = pro;
	}

	/**
	 * Null until initViewPagerFragmentXmlView has run.
	 */
	public ActivityPlug_TopicFragmentAdapter getAdapter() {
		return adapter;
	}

	public void initViewPagerFragmentXmlView(final ActivityPlug_TopicItemListener activityPlug_TopicItemListener,
			AdapterView.OnItemClickListener onItemClickListener, LoadMoreListView.IOnLoadMoreListener morelistener, ActivityPlug_DataSource datasource) {

		// Guarded so repeated calls keep the first adapter and listeners; listener arguments
		// passed on later calls are ignored.
		if (adapter == null) {
			adapter = new ActivityPlug_TopicFragmentAdapter(mContext);
			activityplug_fragmentListView.setAdapter(adapter);
			activityplug_fragmentListView.setOnLoadMoreListener(morelistener);

			adapter.setActivityPlug_TopicItemListener(activityPlug_TopicItemListener);
			activityplug_fragmentListView.setOnItemClickListener(onItemClickListener);

			// Without a data source the list starts empty and waits for initDataAfterNetWork.
			if (datasource != null) {
				initDataAfterNetWork(datasource.getTopicmodel());
			}
		}
	}

	// 数据
	public void initDataAfterNetWork(List<TopicDataModel> list) {

		// Requires the adapter created by initViewPagerFragmentXmlView; called before that,
		// adapter is null and this throws a NullPointerException.
		adapter.setTopics(list);
		adapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(activityplug_fragmentListView);
	}

	// 刷新适配器
	public void refreshListView() {
		// Unlike initDataAfterNetWork, this does nothing before the adapter exists.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(activityplug_fragmentListView);
		}
	}

	// 设置加载时时的样式
	public void setListViewStatus(boolean flag) {
		activityplug_fragmentListView.onLoadMoreComplete(flag);
	}

	// 刷新时改变加载时时的样式
	public void notifyListViewLoadMore() {
		activityplug_fragmentListView.setListViewStatus();
	}

}
