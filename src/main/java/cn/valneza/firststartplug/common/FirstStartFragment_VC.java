/*
 * Concrete first-start fragment that wires the guide's view to its data and click logic. onCreate
 * fills the data source, and onCreateView later builds the main view from those models with this
 * fragment as click listener. So the button on the last page leads through onClick to
 * logic_click_btn. The message hooks do nothing, and both event-message factories return null.
 */
package cn.valneza.firststartplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.firststartplug.customviews.FirstStartPlug_MainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class FirstStartFragment_VC extends FirstStartFragment_BC{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing this as the OnClickListener routes the last page's button to onClick.
		mainView = new FirstStartPlug_MainViewXmlView(getActivity(),local.pro,local.screenW,local.screenH,datasource.getModels(),this);
		
		return mainView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Must run here, since onCreateView reads datasource and would fail if it were still null.
		initData();
	}
	
	@Override
	public void transferMsg(Object... arg) {
		
	}

	@Override
	public void onMessage(Object msg) {		
		
	}

	@Override
	public void onMessageMainThread(Object msg) {
		
	}

	@Override
	public void onMessageBackgroundThread(Object msg) {
		
	}

	@Override
	public void onClick(View v) {
		logic_click_btn();
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	protected void onWindowFocusChanged() {
		
	}
	
}
