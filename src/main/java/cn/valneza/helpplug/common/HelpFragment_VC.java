/*
 * Fragment that shows the help page and handles its clicks. onCreateView builds the main view and
 * registers this fragment both for the title bar's back button and for survey choices. Pressing
 * back just finishes the host activity. Choosing a survey option sends it, shows a success toast,
 * then finishes. The event hooks are empty or return null.
 */
package cn.valneza.helpplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.customviews.CenterToastView;
import cn.valneza.helpplug.customviews.HelpPlug_MainViewXmlView;
import cn.valneza.helpplug.interfaces.HelpPlug_OnClickInvestigationListener;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class HelpFragment_VC extends HelpFragment_BC implements
		HelpPlug_OnClickInvestigationListener {
	public HelpFragment_VC() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new HelpPlug_MainViewXmlView(getActivity(), local.pro,
				local.screenW, local.screenH);
		mainView.setListener(this, this);
		return mainView;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void onMessageMainThread(Object obj) {

	}

	@Override
	public void onMessageBackgroundThread(Object obj) {

	}

	@Override
	public void onMessage(Object obj) {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		return null;
	}

	@Override
	protected void onWindowFocusChanged() {
	}

	@Override
	public void transferMsg(Object... args) {
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == mainView.helpPlug_TitleBarXmlView.leftBtn.getId()) {
			this.getActivity().finish();
		}
	}

	@Override
	public void OnClickInvestigation(int type) {
		// The option number is sent as text: the Audio button's type 2 goes out as content "2"
		// with the tag "wenjuan".
		interface_wenjuan_ByNetWork("wenjuan", String.valueOf(type));
		CenterToastView.initToast(getActivity(), "succ", "反馈成功", local.pro);
		this.getActivity().finish();
	}

}
