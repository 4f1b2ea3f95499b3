/*
 * Collected-topics screen: onCreate requests the first page of 10, onCreateView builds the main
 * view with this fragment as click, item and load-more listener, and main-thread
 * UserCollectPlugMessage codes drive the base-class handlers. The left title-bar button finishes
 * the host activity, and onDestroy unregisters from the event message.
 */
package cn.valneza.usercollectplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_MainViewXmlView;
import cn.valneza.usercollectplug.message.UserCollectPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserCollectFragment_VC extends UserCollectFragment_BC implements
	AdapterView.OnItemClickListener,View.OnClickListener,LoadMoreListView.IOnLoadMoreListener{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Offset "0" with a null operation type is the first-page request, so its reply replaces
		// the data source rather than appending.
		interface_getCollects_ByNetWork("0",
				String.valueOf(10),null);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new UserCollectPlug_MainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH,
				this, this, this);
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
					// stopLoading runs before handling, so the indicator clears even when the
					// reply carries an error code.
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
		// Clicks from any view other than the left title-bar button are ignored.
		if(viewId == mainView.userCollectPlug_TitleBarXmlView.leftBtn.getId()){
			getActivity().finish();
		}
	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		// Returns the lazily created instance that later network requests pass along.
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

}
