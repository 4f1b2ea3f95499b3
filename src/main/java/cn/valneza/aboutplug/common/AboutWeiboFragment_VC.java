/*
 * Shows a fixed weibo page and shows or hides a loading indicator in response to messages on the
 * main thread. The view gets this fragment's event message, the same object initLocalEventMessage
 * returns, so messages sent through it arrive in onMessageMainThread. destroyMsg runs in onDestroy
 * to release that message setup.
 */
package cn.valneza.aboutplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.aboutplug.customviews.AboutPlug_WeiboXmlView;
import cn.valneza.aboutplug.message.AboutPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class AboutWeiboFragment_VC extends Buzz_BaseFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		AboutPlug_WeiboXmlView mainView = new AboutPlug_WeiboXmlView(getActivity());
		// The page address is fixed here, and the event message handed over is the one
		// initLocalEventMessage also returns.
		mainView.setData("http://weibo.example/100000000", getEventMessage());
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
		// Code 1 starts the loading indicator and code 2 stops it; other codes and any object that
		// is not an AboutPlugMessage are ignored.
		if (obj != null && obj instanceof AboutPlugMessage) {
			AboutPlugMessage msg = (AboutPlugMessage) obj;
			switch (msg.getCode()) {
			case 1:
				startLoading();
				break;
			case 2:
				stopLoading();
				break;
			default:
				break;
			}
		}
	}
	@Override
	public void onClick(View v) {
		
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
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Message teardown happens after the base fragment's own onDestroy.
		destroyMsg();
	}
}
