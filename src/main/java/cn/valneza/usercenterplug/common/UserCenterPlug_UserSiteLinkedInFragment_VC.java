/*
 * Shows the site view for a URL taken from the shared plug command under "linkedinurl". The view
 * is built and filled in onCreateView, and the parameter is deleted in onDestroy so that it does
 * not stay in the command after this page closes. Every event and click hook is left empty here.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_UserSiteLinkedinXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserCenterPlug_UserSiteLinkedInFragment_VC extends	UserCenterPlug_UserSiteLinkedInFragment_BC {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		mainView = new UserCenterPlug_UserSiteLinkedinXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		// The command value is cast to String before it is passed to the view.
		mainView.initData((String)getParamFromCommand("linkedinurl"));
		return mainView;
	}
	@Override
	public void transferMsg(Object... args) {
		
	}
	@Override
	public void onMessage(Object event) {
		
	}
	@Override
	public void onMessageBackgroundThread(Object event) {
		
	}
	@Override
	public void onMessageMainThread(Object event) {
		
	}
	@Override
	public void onClick(View v) {
		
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
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, so a later page on the same plug does not read this URL
		// again.
		deleteParamFromCommand("linkedinurl");
	}
}
