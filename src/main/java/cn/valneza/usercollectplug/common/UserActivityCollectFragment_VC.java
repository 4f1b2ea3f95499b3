/*
 * Collected-activities screen: onCreate requests the first page of 10 before any view exists, and
 * onCreateView builds the main view with this fragment as click, item, load-more and sign
 * listener. Network progress arrives on the main thread as UserCollectPlugMessage codes that are
 * routed to the base-class handlers. The title-bar left button finishes the host activity, and the
 * event message is unregistered on destroy.
 */
package cn.valneza.usercollectplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.beans.CollectModel;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_ActivityMainViewXmlView;
import cn.valneza.usercollectplug.interfaces.OnSignBtnClickListener;
import cn.valneza.usercollectplug.message.UserCollectPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserActivityCollectFragment_VC extends UserActivityCollectFragment_BC implements
	AdapterView.OnItemClickListener,View.OnClickListener,LoadMoreListView.IOnLoadMoreListener,OnSignBtnClickListener{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Offset "0" with a null operation type marks a first-page request, whose reply replaces
		// the data source.
		interface_getActivityCollects_ByNetWork("0",
				String.valueOf(10),null);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new UserCollectPlug_ActivityMainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH,
				this, this, this, this);
		// The view is primed with this fixed string before any data arrives.
		mainView.initDatBeforeNetWork("\u6536\u85cf\u7684\u6d3b\u52a8");
		return mainView;
	}

	@Override
	public void transferMsg(Object... value) {

	}

	@Override
	public void onMessage(Object event) {

	}

	@Override
	public void onMessageBackgroundThread(Object event) {

	}

	@Override
	public void onMessageMainThread(Object obj) {
		if(obj != null && obj instanceof UserCollectPlugMessage){
			UserCollectPlugMessage msg = (UserCollectPlugMessage)obj;
			// 1: request started, 2: request succeeded, 3: request failed
			switch(msg.getCode()){
				case 1:
					startGetCollects_ByNetWork(msg.getObj());
					break;
				case 2:
					// Loading stops before the reply is handled, so the indicator also clears when
					// an error is shown.
					stopLoading();
					successGetCollects_ByNetWork(msg.getObj());
					break;
				case 3:
					stopLoading();
					failGetCollects_ByNetWork();
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if(viewId == mainView.userCollectPlug_TitleBarXmlView.leftBtn.getId()){
			getActivity().finish();
		}
	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		// Creates the eventMessage field that network requests pass along; until this or
		// getEventMessage runs, that field is null.
		return getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		logic_click_item(position);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyEventMessage();
	}

	@Override
	public void OnLoadMore() {
		logic_loadmore();
	}

	@Override
	public void signBtnClick(int position) {
		// Looks up the collect at the row position in the merged data source and opens the sign
		// view for its activity.
		CollectModel cm = datasource.getCollects().get(position);		
		startActivity_SignPlug(cm);
	}

}
