/*
 * Concrete fragment for the joined-activities screen. onCreate requests the first page, and
 * onCreateView builds mainView with this fragment as item-click, load-more and title-bar listener.
 * Main-thread UserJoinedPlugMessage codes go to the start, result and failure handling in the base
 * class. On destroy it unregisters from the local EventMessage and from the plug's EventMessage.
 */
package cn.valneza.userjoinedplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.userjoinedplug.customviews.UserJoinedPlug_MainViewXmlView;
import cn.valneza.userjoinedplug.message.UserJoinedPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserJoinedFragment_VC extends UserJoinedFragment_BC implements
		AdapterView.OnItemClickListener,LoadMoreListView.IOnLoadMoreListener {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Offset "0", 10 items and a null operation type, so the reply is handled as a first page.
		interface_getJoinedActivity_ByNetWork("0",
				String.valueOf(10), null, getUserId());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new UserJoinedPlug_MainViewXmlView(getActivity(),
				local.pro, local.screenW, local.screenH,this,this);
		mainView.setListener(this);
		mainView.initDataBeforeNetwork();
		return mainView;
	}

	@Override
	public void transferMsg(Object... objs) {
	}

	@Override
	public void onMessage(Object arg0) {
	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {
	}

	@Override
	public void onMessageMainThread(Object obj) {
		// Anything other than a UserJoinedPlugMessage is ignored.
		if (obj == null || !(obj instanceof UserJoinedPlugMessage)) {
			return;
		}
		UserJoinedPlugMessage message = (UserJoinedPlugMessage) obj;
		// Code 1 is the start of a request, 2 carries the result payload and 3 is a failure; any
		// other code is ignored.
		switch (message.getCode()) {
		case 1:
			startGetNetWorkData(message.getObj());
			break;
		case 2:
			initDataSource(message.getObj());
			break;
		case 3:
			failGetNetWorkData();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Only the title bar's left button is handled: it finishes the host activity.
		if (v.getId() == mainView.userJoinedPlug_TitleBarXmlView.leftBtn
				.getId()) {
			getActivity().finish();
		} 
	}

	@Override
	public void setHashcode(int hashcode) {
		super.setHashcode(hashcode);
		this.plugHashcode = hashcode;
	}

	@Override
	protected void onWindowFocusChanged() {
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return this.getViewEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return this.getTopicPlugInstance().getEventMessage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyEventMessage();
	}

	/**
	 * 界面销毁的时候,解除和凸显EventMessage的所有的注册关系
	 */
	protected void destroyEventMessage() {
		// The local EventMessage is unregistered only if it was ever created.
		if (localEventMessage != null) {
			localEventMessage.unregister(this);
		}
		this.getTopicPlugInstance().getEventMessage().unregister(this);
	}

	@Override
	public void OnLoadMore() {
		logic_loadmore();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		click_item(position);
	}
}
