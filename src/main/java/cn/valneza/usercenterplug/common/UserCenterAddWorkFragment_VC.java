/*
 * Concrete screen that builds the work form view and wires its clicks, picker callbacks and event
 * messages to the base class logic. onCreateView creates mainView before any handler reads it and
 * fills it from the passed-in work. onMessageMainThread maps codes 10–12 to edit, 13–15 to delete,
 * and 18, 19 and 21 to add start, success and failure. onDestroy unregisters from the local event
 * message and removes the launch parameter.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_UpdateOrDeleteWorkXmlView;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserCenterAddWorkFragment_VC extends
		UserCenterAddWorkFragment_BC {

	public UserCenterAddWorkFragment_VC() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Must run before onClick or dataChange, which both dereference mainView.
		mainView = new UserCenterPlug_UpdateOrDeleteWorkXmlView(getActivity(),
				local.pro, local.screenW, local.screenH);


		mainView.setListener(this);

		// Receives null when adding, and then fills no existing values.
		mainView.initViewDataBeforeNetWork(getWorkModel());

		return mainView;

	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		// Returns the same instance the base class gives to its network requests.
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
	public void onMessageBackgroundThread(Object arg0) {
	}

	@Override
	public void onMessageMainThread(Object obj) {

		// Any other code is ignored, including 16, 17 and 20, which the base class posts on the
		// plug's event message.
		if (obj != null && obj instanceof UserCenterPlugMessage) {

			UserCenterPlugMessage msg = (UserCenterPlugMessage) obj;

			switch (msg.getCode()) {

			case 10:

				startEditWorkByNetWork();

				break;
			case 11:

				successEditWorkByNetWork(msg.getObj());

				break;
			case 12:

				failEditWorkByNetWork();

				break;
			case 13:

				startDeleteWorkByNetWork();

				break;
			case 14:

				successDeleteWorkByNetWork(msg.getObj());

				break;
			case 15:

				failDeleteWorkByNetWork();

				break;

			case 18:

				startAddWorkByNetWork();

				break;
			case 19:

				successAddWorkByNetWork(msg.getObj());

				break;
			case 21:

				failAddWorkByNetWork();

				break;
			}

		}

	}


	@Override
	public void transferMsg(Object... o) {

	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		// Unregisters so the destroyed fragment no longer receives messages from the shared local
		// event message.
		getEventMessage().unregister(this);

		
		//移除启动时携带的参数

		removeParam();

	}

	@Override
	public void onClick(View v) {


		int vID = v.getId();

		// The title bar's text acts as the save button.
		if (vID == mainView.userCenterPlug_AddWorkTitleBarXmlView.noteTextView
				.getId()) {// 说明：标题栏的文字被点击

			logic_click_finish();

		} else if (vID == mainView.userCenterPlug_AddWorkTitleBarXmlView.leftBtn
				.getId()) {
			// 返回按钮
			getActivity().finish();

		} else if (vID == mainView.userCenterPlug_delete_Button.getId()) {

			logic_click_delete();
			
		} else if (vID == mainView.userCenterPlug_starttime_RelativeLayout
				.getId()) {
			
			logic_click_startWork();
			
			
		} else if (vID == mainView.userCenterPlug_endtime_RelativeLayout
				.getId()) {
			
			logic_click_endWork();
			

		}


	}

	@Override
	public void dataChange(String data,int code) {
		
		// Passes the value and code from the start and end pickers to the view unchanged. The
		// typed form text is read again later in logic_click_finish.
		mainView.refreshWorkTime(data, code);
		

	}


}
