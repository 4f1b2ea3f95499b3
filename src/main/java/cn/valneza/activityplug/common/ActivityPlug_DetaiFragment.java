/*
 * Full-content page for an activity. ActivityDetailFragment_BC puts the detail text under
 * "content" in the plugin command's data map before opening this screen. onCreateView reads that
 * text back through getParams and hands it, along with a lazily created local event message, to
 * the detail view. onDestroy removes the content from the map and unregisters the fragment from
 * that message. Only the title bar's back button is handled, and it finishes the host activity.
 */
package cn.valneza.activityplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.activityplug.customviews.ActivityPlug_DetailMainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.Map;

public class ActivityPlug_DetaiFragment extends Buzz_BaseFragment{
	
	protected EventMessage eventMessage;
	
	protected ActivityPlug_DetailMainViewXmlView mainView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new ActivityPlug_DetailMainViewXmlView(getActivity(), local.pro, 
				local.screenW, local.screenH);
		mainView.setListener(this);
		mainView.initActivityDeatilXmlViewData(getParams(), getEventMessage());
		return mainView;
	}

	@Override
	public void transferMsg(Object... objects) {

	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public void onMessage(Object message) {

	}

	@Override
	public void onMessageBackgroundThread(Object message) {

	}

	@Override
	public void onMessageMainThread(Object message) {

	}

	@Override
	protected EventMessage getEventMessage() {
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}
	
	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}
	
	@Override
	public EventMessage initPlugEventMessage() {
		// No plugin-wide message is used; only the local one from getEventMessage.
		return null;
	}

	/**
	 * 获取前台过来内容数据
	 * @return
	 */
	private String getParams(){
		Map<String, Object> map = (Map<String, Object>) getPlugInstance().getCommand().getData();
		// A missing map and a missing "content" key both give null, which is passed to the view as
		// is.
		Object obj = map != null ? map.get("content") : null;
		String params = null;
		if (map != null && obj != null ) {
			params = (String) obj;
		}
		return params;
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == mainView.activityPlug_TitleBarXmlView.leftBtn.getId()) {// 返回
			getActivity().finish();
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyParam();
		destroyMsg();
	}

	/**
	 * 释放参数(content)
	 */
	private void destroyParam() {
		Map<String, Object> map = (Map<String, Object>) getPlugInstance().getCommand().getData();
		Object obj = map != null ? map.get("content") : null;
		
		if (map != null && obj != null ) {
			// Removing the key keeps this visit's content from staying in the shared command map
			// after the page closes.
			map.remove("content");
		}
	}
	@Override
	protected void destroyMsg() {
		// Unregistering happens only if the message was ever created.
		if (eventMessage != null) {
			eventMessage.unregister(this);
		}
	}
}
