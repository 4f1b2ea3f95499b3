/*
 * Shows the WeChat info screen, whose only interaction is the title bar's left button finishing
 * the host activity. The view is built in onCreateView and kept in mainView so that onClick can
 * compare against its button id; the message and event hooks are empty.
 */
package cn.valneza.aboutplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.aboutplug.customviews.AboutPlug_WXMainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class AboutPlug_WeiXinFragment_VC extends Buzz_BaseFragment{
	
	private AboutPlug_WXMainViewXmlView mainView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new AboutPlug_WXMainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		// The listener is attached to the left button only, so onClick fires for nothing else.
		mainView.setListener(this);
		return mainView;
	}

	@Override
	public void transferMsg(Object... args) {

	}

	@Override
	public void onMessage(Object obj) {
		
	}
	
	@Override
	public void onMessageBackgroundThread(Object obj) {
		
	}

	@Override
	public void onMessageMainThread(Object obj) {
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Matching by id relies on mainView having been created in onCreateView.
		if(id == mainView.aboutPlug_WXTitleBarXmlView.leftBtn.getId()){
			getActivity().finish();
		}
	}

	@Override
	protected void onWindowFocusChanged() {
		
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}
}
