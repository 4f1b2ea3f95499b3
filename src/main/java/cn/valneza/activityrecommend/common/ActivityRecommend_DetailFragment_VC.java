/*
 * Controller for the detail screen. It builds the web view screen, loads the URL taken from the
 * activity intent and reacts to the title bar's left button. Messages with code 6 are handed to
 * logic_startTopicPlug; the chrome client posts these when a page sends an "openplug" command.
 */
package cn.valneza.activityrecommend.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.activityrecommend.customviews.ActivityRecommend_DetailMainViewXmlView;
import cn.valneza.activityrecommend.message.ActivityRecommendPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class ActivityRecommend_DetailFragment_VC extends ActivityRecommend_DetailFragment_BC {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is given this fragment's event message, which initLocalEventMessage also
		// returns, so messages from page scripts come back through onMessageMainThread.
		mainView = new ActivityRecommend_DetailMainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH,getEventMessage());
		mainView.setListener(this);
		// The list screen's item click puts the "url" extra. A null or empty value leaves the web
		// view unloaded, because setUrl skips it.
		String url = getActivity().getIntent().getStringExtra("url");
		mainView.setUrl(url);
		return mainView;
	}

	@Override
	public void transferMsg(Object... arg0) {
	}

	@Override
	public void onMessage(Object arg0) {
	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {
	}

	@Override
	public void onMessageMainThread(Object object) {
		if (object != null && object instanceof ActivityRecommendPlugMessage) {
			ActivityRecommendPlugMessage obj = (ActivityRecommendPlugMessage) object;
			switch (obj.getCode()) {
			case 6:
				logic_startTopicPlug(obj.getObj());
				break;
			}
		}
		
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == mainView.titleBarView.leftBtn.getId()) {
			logic_clickExitBtn();
		}
	}
	

	@Override
	protected void onWindowFocusChanged() {
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}
	
	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}
	

}
