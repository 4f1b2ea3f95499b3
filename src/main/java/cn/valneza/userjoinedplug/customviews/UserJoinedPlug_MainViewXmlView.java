/*
 * Main screen view around the load-more list. The constructor creates the adapter and attaches the
 * item-click and load-more listeners given by the fragment. initDataAfterNetwork binds the first
 * page's model list. refreshData redraws after new models are appended to that same list. After
 * each data change the list height is measured again.
 */
package cn.valneza.userjoinedplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.userjoinedplug.adapter.UserJoinedPlug_Adapter;
import cn.valneza.userjoinedplug.model.JoinedActivityPlug_DataSource;
import cn.valneza.userjoinedplug.viewsxml.UserJoinedPlug_MainViewXml;
import cn.valneza.util.MeasureViewHeight;

public class UserJoinedPlug_MainViewXmlView extends
		UserJoinedPlug_MainViewXml {
	
	UserJoinedPlug_Adapter adapter;

	public UserJoinedPlug_MainViewXmlView(Context context, float pro,
			float screenW, float screenH, AdapterView.OnItemClickListener onItemClickListener,LoadMoreListView.IOnLoadMoreListener iOnLoadMoreListener) {
		super(context, pro, screenW, screenH);
		adapter = new UserJoinedPlug_Adapter(context);
		userJoinedPlug_ListView.setAdapter(adapter);
		userJoinedPlug_ListView.setOnItemClickListener(onItemClickListener);
		userJoinedPlug_ListView.setOnLoadMoreListener(iOnLoadMoreListener);
	}

	public void setListener(View.OnClickListener l) {
		this.userJoinedPlug_TitleBarXmlView.setListener(l);
	}

	public void initDataBeforeNetwork() {

	}

	public void initDataAfterNetwork(JoinedActivityPlug_DataSource datasource) {
		// The adapter keeps this list itself, so later addAll calls on it appear after
		// refreshData.
		adapter.setModels(datasource.getJoinedactivitymodel());
		adapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(userJoinedPlug_ListView);
	}
	
	public void startGetNetWorkData() {

	}

	public void successGetNetWorkData() {
	}

	public void failGetNetWorkData() {
	}
	
	public void refreshData(){
		adapter.notifyDataSetChanged();
		// The list height is measured again after each refresh, as after the first bind.
		MeasureViewHeight.measureListViewHeight(userJoinedPlug_ListView);
	}
	
	public void setListViewLoadMoreStatus(boolean isComplete) {
		// true tells the list that no more pages remain.
		userJoinedPlug_ListView.onLoadMoreComplete(isComplete);
	}
	
}
