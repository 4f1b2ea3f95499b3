/*
 * Builds the education form view, prefills it from the stored entry and connects it to the logic
 * in the base class. Title-bar, delete and time-row clicks go to the matching base-class actions.
 * Network progress messages that arrive on the main thread are routed by code to the add and
 * delete handlers. On destroy it unregisters from the local bus and clears the stored entry.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.XmlUpdateOrDeleteWorkView_UserCenterPlug;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserCenterAddEduFragment_VC extends UserCenterAddEduFragment_BC {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The listener is set before prefilling, and initViewDataBeforeNetWork receives null in
		// add mode.
		mainView = new XmlUpdateOrDeleteWorkView_UserCenterPlug(getActivity(),
				local.pro, local.screenW, local.screenH);
		mainView.setListener(this);
		mainView.initViewDataBeforeNetWork(getEduModel());
		return mainView;
	}

	@Override
	public void transferMsg(Object... args) {

	}

	@Override
	public void onMessage(Object arg0) {

	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {

	}

	@Override
	public void onMessageMainThread(Object obj) {
		if (obj != null && obj instanceof UserCenterPlugMessage) {
			UserCenterPlugMessage msg = (UserCenterPlugMessage) obj;
			// Codes 58 to 60 map to add start, success and fail, and 62 to 64 to delete; any other
			// code is ignored.
			switch (msg.getCode()) {
			// 添加教育经历：开始、成功、失败
			case 58:
				startAddEduByNetWork();
				break;
			case 59:
				successAddEduByNetWork(msg.getObj());
				break;
			case 60:
				failAddEduByNetWork();
				break;
			// 删除教育经历：开始、成功、失败
			case 62:
				startDeleteEduByNetWork();
				break;
			case 63:
				successDeleteEduByNetWork(msg.getObj());
				break;
			case 64:
				failDeleteEduByNetWork();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The title's note text saves the form; the left button closes the activity without
		// saving.
		if (id == mainView.userCenterPlug_AddWorkTitleBarXmlView.noteTextView
				.getId())
			this.logic_click_finish();
		else if (id == mainView.userCenterPlug_AddWorkTitleBarXmlView.leftBtn
				.getId()) {
			this.getActivity().finish();
		} else if (id == mainView.userCenterPlug_delete_Button.getId())
			this.logic_click_delete();
		else if (id == mainView.userCenterPlug_starttime_RelativeLayout.getId())
			this.logic_click_startWork();
		else if (id == mainView.userCenterPlug_endtime_RelativeLayout.getId())
			this.logic_click_endWork();
	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		return this.getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return this.getPlugInstance().getEventMessage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the parameter here keeps a stale entry from prefilling the next add screen.
		this.getEventMessage().unregister(this);
		this.removeParam();
	}

	@Override
	public void dataChange(String data, int type) {
		// Date picker results are passed on unchanged so the view updates the matching time field.
		mainView.refreshWorkTime(data, type);

	}

}
