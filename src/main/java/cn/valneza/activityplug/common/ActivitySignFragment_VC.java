/*
 * Shows the sign-up form for an activity and reacts to its events. The view is filled with the
 * title and time range from the plug's start command. Button clicks either start the sign request
 * or close the screen, and main-thread messages drive the loading state through sign-up and
 * profile sync. After sign-up, the dialog's answer either sends the sync request or closes the
 * activity. On destroy, the time range is removed from the command data and the event message is
 * unregistered.
 */
package cn.valneza.activityplug.common;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.activityplug.customviews.ActivityPlug_SignMainViewXmlView;
import cn.valneza.activityplug.message.ActivityPlugMessage;
import cn.valneza.customviews.CenterToastView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class ActivitySignFragment_VC extends ActivitySignFragment_BC {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new ActivityPlug_SignMainViewXmlView(getActivity(),
				local.pro, local.screenW, local.screenH);
		mainView.setListener(this);
		// Title, start time and end time are read from the start command map as strings. onDestroy
		// later removes the two times from that map.
		mainView.setData((String)getPlugInstance().getCommand().getData().get("title"),(String)getPlugInstance().getCommand().getData().get("starttime"),(String)getPlugInstance().getCommand().getData().get("endtime"));
		return mainView;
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
	public void onMessage(Object arg0) {

	}

	@Override
	public void onMessageMainThread(Object obj) {
		if (obj != null) {
			if (obj instanceof ActivityPlugMessage) {
				ActivityPlugMessage message = (ActivityPlugMessage) obj;
				// Codes 10 to 12 follow the sign request. Code 13 only starts loading. Codes 14
				// and 15 both stop loading and close the activity, and 14 first shows a success
				// toast.
				switch (message.getCode()) {
				case 10:
					startSign_byNetWork();
					break;
				case 11:
					successSign_byNetWork(message.getObj());
					break;
				case 12:
					failSign_byNetWork();
					break;
				case 13:
					startLoading();
					break;
				case 14:
					Log.e("buzz1", "收到同步信息");
					stopLoading();
					CenterToastView.initToast(getActivity(), "succ", "同步个人信息成功", local.pro);
					getActivity().finish();
					break;
				case 15:
					stopLoading();
					getActivity().finish();
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {

	}

	@Override
	public void transferMsg(Object... args) {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Clicks are matched by view id, so the submit button and the title bar's left button are
		// told apart only by their ids.
		if(id==mainView.activityplug_submit_Button.getId()){//合作报名按钮
			logic_click_signBtn();
		}else if(id==mainView.activityPlug_SignTitleBarXmlView.leftBtn.getId()){
			getActivity().finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		removeStarttimeAndEndtime();
		destroyEventMessage();
	}

	@Override
	public void exit(int position, String operationtype) {
		// Position 1 sends the sync request and leaves the activity open until message 14 or 15
		// closes it. Position 0 closes the screen without syncing.
		if(position==1){
			interface_sysnUserInfo();//点击确定同步信息
			if(dialog!=null){
				dialog.dismiss();
			}
		}else if(position==0){
			if(dialog!=null){
				dialog.dismiss();
			}
			getActivity().finish();
		}
	}

}
