/*
 * Screen for the identity picker, built on WhoAmIFragment_BC. It shows a guide dialog until the
 * dialog records that it has been seen. It builds the main view from getRules and routes events
 * into the logic class. Button clicks become submit or close, grid item clicks toggle tiles, and
 * network messages arriving on the main thread go to the start, success or fail handlers.
 */
package cn.valneza.whoamiplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.util.iyuehuPreference;
import cn.valneza.whoamiplug.customviews.WhoAmIPlug_MainViewXmlView;
import cn.valneza.whoamiplug.message.WhoAmIPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class WhoAmIFragment_VC extends WhoAmIFragment_BC implements
		AdapterView.OnItemClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iyuehuPreference.ensureIntializePreference(getActivity());
		// The flag stays 0 until WhoAmIPlugDialog_VC saves 1, so the guide appears on each visit
		// until the user dismisses or touches it.
		int isfirst = iyuehuPreference.read("first_whoami", 0);
		if (isfirst == 0) {
			// 首次进入时显示引导对话框
			new WhoAmIPlugDialog_VC(getActivity(),
					local.pro, local.screenW, local.screenH);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new WhoAmIPlug_MainViewXmlView(getActivity(), local.pro,
				local.screenW, local.screenH);
		// The fragment is passed twice because it serves as both the click listener and the
		// item-click listener.
		mainView.setListener(this, this);
		mainView.setData(getRules());
		return mainView;
	}

	@Override
	public void transferMsg(Object... o) {
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return this.getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void onMessage(Object o) {
	}

	@Override
	public void onMessageBackgroundThread(Object o) {
	}

	@Override
	public void onMessageMainThread(Object obj) {
		if (obj != null && obj instanceof WhoAmIPlugMessage) {
			WhoAmIPlugMessage plugMessage = (WhoAmIPlugMessage) obj;
			// Code 1 marks the request start, code 2 carries the reply object checked in
			// successEditbyNetWork, and code 3 marks a failure. Other codes are ignored.
			switch (plugMessage.getCode()) {
			case 1:
				startEditbyNetWork();
				break;
			case 2:
				successEditbyNetWork(plugMessage.getObj());
				break;
			case 3:
				failEditbyNetWork();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 对events的监听
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == mainView.whoAmIPlug_submit_Button.getId()) {
			logic_click_submit();
		} else if (id == mainView.whoAmIPlug_TitleBarXmlView.leftBtn.getId()) {
			getActivity().finish();
		}

	}

	@Override
	protected void onWindowFocusChanged() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only unregister when getEventMessage has created the instance, since the field stays
		// null until then.
		if (eventMessage != null) {
			eventMessage.unregister(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		logic_clcikItem(position);
	}

}
