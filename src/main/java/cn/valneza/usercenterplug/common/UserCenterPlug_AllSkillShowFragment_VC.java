/*
 * Drives a screen that lists skills. onCreate starts a network fetch, onCreateView builds the
 * skill view and registers this object as its listener, and onResume redraws. Fetch and auth
 * results come back as UserCenterPlugMessage objects on the main thread. onMessageMainThread
 * routes them by code to the loading and success handlers inherited from the base class. Choosing
 * a skill's people opens the single-skill screen and hands the SkillModel over through the command
 * parameters.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.beans.SkillModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_AllSkillShowMainViewXmlView;
import cn.valneza.usercenterplug.interfaces.OnClickAuthPeoplesListener;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserCenterPlug_AllSkillShowFragment_VC extends
		UserCenterPlug_AllSkillShowFragment_BC implements
		OnClickAuthSkillListener, OnClickAuthPeoplesListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fetch is sent once per fragment creation, before any view exists; onResume only
		// redraws from data already held.
		interface_getDatas_ByNetWork();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new UserCenterPlug_AllSkillShowMainViewXmlView(
				getActivity(), local.pro, local.screenW, local.screenH);
		// The same object fills all three listener slots, since this class handles view clicks and
		// both auth callbacks.
		mainView.setListener(this, this,this);
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshUI();
	}

	@Override
	public void transferMsg(Object... args) {

	}

	@Override
	public void onMessage(Object message) {

	}

	@Override
	public void onMessageBackgroundThread(Object message) {

	}

	@Override
	public void onMessageMainThread(Object object) {
		// Messages of any other type on this channel are ignored.
		if (!(object instanceof UserCenterPlugMessage)) {
			return;
		}
		UserCenterPlugMessage msg = (UserCenterPlugMessage) object;
		switch (msg.getCode()) {
		case 46:
			startLoading();
			break;
		// Loading stops before the payload is handed to successGetDatas.
		case 47:
			stopLoading();
			successGetDatas(msg.getObj());
			break;
		// Code 48 only ends loading; nothing is shown to the user.
		case 48:
			stopLoading();
			break;
		// Code 41 passes its payload to successAuth and leaves the loading state alone.
		case 41:
			successAuth(msg.getObj());
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Views are matched by id, and only the title bar's left button is handled.
		if (id == mainView.userCenterPlug_SingalSkillTitleBarXmlView.leftBtn
				.getId()) {
			getActivity().finish();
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
		// No plug-level channel is set up for this screen; only the local message object from
		// getEventMessage is used.
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyMsg();
	}

	@Override
	public void clickAuthSkill(int position, SkillModel model) {
		logic_click_auth(position, model);
	}

	@Override
	public void clickAuthPeoples(SkillModel model) {
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterPlug_SingalSkillFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		// The model goes through addParamToCommand under "skillmodel" rather than as an intent
		// extra, while the plug hash code rides on the intent.
		addParamToCommand("skillmodel",model);
		getActivity().startActivity(it);
	}
	
}
