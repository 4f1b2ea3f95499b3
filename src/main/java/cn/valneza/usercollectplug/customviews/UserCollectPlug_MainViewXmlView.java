/*
 * Builds the collected-topics screen. The constructor attaches a UserCollectPlug_Adapter to the
 * load-more list and passes the caller's item-click, load-more and left-title-button listeners
 * through. Fetched models come in through initDataAfterNetWork. After each data change the list
 * height is re-measured, and the end of paging is reported through setListViewLoadMoreStatus.
 */
package cn.valneza.usercollectplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.CollectModel;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercollectplug.adapter.UserCollectPlug_Adapter;
import cn.valneza.usercollectplug.viewsxml.UserCollectPlug_MainViewXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

/**
 * 收藏的话题主界面
 * 
 */
public class UserCollectPlug_MainViewXmlView extends UserCollectPlug_MainViewXml {
	/**
	 * Created once in the constructor; both refresh paths notify this same instance.
	 */
	private UserCollectPlug_Adapter adapter;

	public UserCollectPlug_MainViewXmlView(Context context, float pro,
			float screenw, float screenh, AdapterView.OnItemClickListener itemListener,
			View.OnClickListener clickListener, LoadMoreListView.IOnLoadMoreListener morelistener) {
		// Must run first, because it creates userCollectPlug_ListView and the title bar used just
		// below.
		super(context, pro, screenw, screenh);
		adapter = new UserCollectPlug_Adapter(context);
		userCollectPlug_ListView.setAdapter(adapter);
		userCollectPlug_ListView.setOnItemClickListener(itemListener);
		userCollectPlug_ListView.setOnLoadMoreListener(morelistener);
		userCollectPlug_TitleBarXmlView
				.setTitleBarXmlViewListener(clickListener);

	}

	/**
	 * 初始化数据在网络获取之后
	 * */
	public void initDataAfterNetWork(List<CollectModel> models) {
		// Null or empty results change nothing, so earlier rows stay visible.
		if (models != null && models.size() > 0) {
			adapter.setModels(models);
			adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(userCollectPlug_ListView);
		}
	}

	/**
	 * Re-notifies and re-measures without replacing the models.
	 */
	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(userCollectPlug_ListView);
	}

	

	public void setListViewLoadMoreStatus(boolean commoNotlyHot) {
		userCollectPlug_ListView.onLoadMoreComplete(commoNotlyHot);
	}

}
