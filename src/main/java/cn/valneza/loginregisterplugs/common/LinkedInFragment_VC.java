/*
 * Hosts the LinkedIn authorization view and routes its results. The view calls redirectToken,
 * which starts the token request. Replies on the fragment's own local EventMessage are then
 * dispatched by code on the main thread to the loading, token and login handlers of
 * LinkedInFragment_BC. The plug-wide channel is not used, and the local one is unregistered in
 * onDestroy.
 */
package cn.valneza.loginregisterplugs.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_LinkedinXmlView;
import cn.valneza.loginregisterPlug.message.LoginRegisterPlugMessage;
import cn.valneza.loginregisterplugs.interfaces.LoginRegisterPlug_RedirectTokenListener;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class LinkedInFragment_VC extends LinkedInFragment_BC implements LoginRegisterPlug_RedirectTokenListener{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = new LoginRegisterPlug_LinkedinXmlView(getActivity(), local.pro,local.screenW,local.screenH);
		mainView.setListener(this);
		return mainView;
	}
	@Override
	public void transferMsg(Object... paramss) {
		
	}
	@Override
	public void onMessage(Object obj) {
		
	}
	@Override
	public void onMessageBackgroundThread(Object obj) {
		
	}
	@Override
	public void onMessageMainThread(Object obj) {
		if(obj != null && obj instanceof LoginRegisterPlugMessage){
			LoginRegisterPlugMessage msg = (LoginRegisterPlugMessage) obj;
			// Code 16 starts loading, 17 stores the token, and 18 and 24 only stop loading. Code
			// 23 stops loading and handles the login reply, and any other code goes to the base
			// class.
			switch (msg.getCode()) {
				case 16:
					startLoading();
					break;
				case 17:
					successGetToken(msg.getObj());
					break;
				case 18:
					stopLoading();
					break;
				case 23:
					stopLoading();
					success_thirdlogin(msg.getObj());
					break;
				case 24:
					stopLoading();
					break;
				default:
					super.onMessageMainThread(obj);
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
		// Returns the same object the network helpers post to, so this fragment listens on its own
		// reply channel.
		return getEventMessage();
	}
	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		destoryMsg();
	}
	@Override
	public void redirectToken(String token) {
		// The string from the view is passed on unchanged as the access-token URL.
		interface_getToken_byNetWork(token);
	}

	
	
}
