/*
 * Builds the skill form view, prefills it from any stored skill and connects it to the base-class
 * logic. The title bar's left button closes the activity, and its note text submits the form.
 * Main-thread bus messages are routed by code to the add and edit progress handlers. On destroy
 * the stored skill parameter is removed.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_AddSkillXmlView;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/**
 * 添加技能
 * 
 */
public class UserCenterAddSkillFragment_VC extends
		UserCenterAddSkillFragment_BC {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The listener is set before prefilling, and initViewDataBeforeNetWork receives null in
		// add mode.
		mainView = new UserCenterPlug_AddSkillXmlView(getActivity(),
				local.pro, local.screenW, local.screenH);
		mainView.setListener(this);
		mainView.initViewDataBeforeNetWork(getSkillModel());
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
			// Codes 31 to 33 are add start, success and fail, and 36 to 38 the same for edit;
			// other codes are ignored.
			switch (msg.getCode()) {
			/*******************添加技能**********************************************/
			case 31:
				startAddSkillByNetWork();
				break;
			case 32:
				successAddSkillByNetWork(msg.getObj());
				break;
			case 33:
				failAddSkillByNetWork();
				break;
			/*******************编辑技能**********************************************/
			case 36:
				starteditSkillByNetWork();
				break;
			case 37:
				successeditSkillByNetWork(msg.getObj());
				break;
			case 38:
				faileditSkillByNetWork();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The left button closes without saving; the note text submits, and the base class decides
		// between add and edit.
		if (id == mainView.userCenterPlug_AddSkillTitleBarXmlView.leftBtn
				.getId()) {
			getActivity().finish();
		} else if (id == mainView.userCenterPlug_AddSkillTitleBarXmlView.noteTextView
				.getId()) {
			logic_click_addskill();
		}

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
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing "skillmodel" makes the next opening start in add mode unless the caller stores
		// a skill again.
		this.removeParam();
	}

}
