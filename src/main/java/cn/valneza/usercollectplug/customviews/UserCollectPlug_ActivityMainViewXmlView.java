/*
 * Builds the collected-activities screen on top of its layout base. The constructor attaches a
 * UserCollectPlug_ActivityAdapter to the load-more list and passes the caller's item-click,
 * load-more, left-title-button and sign-up listeners to the list, the adapter and the title bar.
 * Callers set the title before a request and pass fetched models in afterwards. After each data
 * change the list height is re-measured, and the end of paging is reported to the list through
 * setListViewLoadMoreStatus.
 */
package cn.valneza.usercollectplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.CollectModel;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercollectplug.adapter.UserCollectPlug_ActivityAdapter;
import cn.valneza.usercollectplug.interfaces.OnSignBtnClickListener;
import cn.valneza.usercollectplug.viewsxml.UserCollectPlug_ActivityMainViewXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

/**
 * 活动主界面
 * 
 */
public class UserCollectPlug_ActivityMainViewXmlView extends
		UserCollectPlug_ActivityMainViewXml {
	/**
	 * Created once in the constructor and kept for the view's lifetime; every data call below goes
	 * through it.
	 */
	private UserCollectPlug_ActivityAdapter adapter;

	public UserCollectPlug_ActivityMainViewXmlView(Context context, float pro,
			float screenw, float screenh, AdapterView.OnItemClickListener itemListener,
			View.OnClickListener clickListener, LoadMoreListView.IOnLoadMoreListener morelistener,
			OnSignBtnClickListener onSignBtnClickListener) {
		// super must run first, because it creates the list and title bar views that the following
		// lines use.
		super(context, pro, screenw, screenh);
		adapter = new UserCollectPlug_ActivityAdapter(context);
		adapter.setOnSignBtnClickListener(onSignBtnClickListener);
		userCollectPlug_ListView.setAdapter(adapter);
		userCollectPlug_ListView.setOnItemClickListener(itemListener);
		userCollectPlug_ListView.setOnLoadMoreListener(morelistener);
		userCollectPlug_TitleBarXmlView
				.setTitleBarXmlViewListener(clickListener);

	}

	/**
	 * 初始化数据(在网路获取)之前
	 * */
	public void initDatBeforeNetWork(String title) {
		userCollectPlug_TitleBarXmlView.initTitleBarData(title);
	}

	/**
	 * 初始化数据在网络获取之后
	 * */
	public void initDataAfterNetWork(List<CollectModel> models) {
		// A null or empty list is ignored, so rows already shown stay as they are.
		if (models != null && models.size() > 0) {
			adapter.setModels(models);
			adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(userCollectPlug_ListView);
		}
	}

	/**
	 * Re-notifies and re-measures the height without replacing the models.
	 */
	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(userCollectPlug_ListView);
	}

	public void setListViewLoadMoreStatus(boolean commoNotlyHot) {
		userCollectPlug_ListView.onLoadMoreComplete(commoNotlyHot);
	}

}
