/*
 * Concrete settings fragment. onCreate builds the models, and onCreateView creates the main view,
 * registers this as its listener and sets the exit button from the stored user. Button clicks and
 * row taps go to the base class logic. Dialog callbacks arrive through exit, where 1 carries out
 * the stored operation and 0 only dismisses. Main-thread event messages send codes 1 and 3 to the
 * upgrade hooks.
 */
package cn.valneza.settingplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.settingplug.customviews.SettingPlug_MainViewXmlView;
import cn.valneza.settingplug.message.SettingPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class SettingPlugFragement_VC extends SettingPlugFragement_BC implements AdapterView.OnItemClickListener
		 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before onCreateView, which reads datasource.
		getData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new SettingPlug_MainViewXmlView(getActivity(), local.pro, local.screenW,local.screenH, this);
		mainView.setListener(this);
		mainView.setData(datasource.getModels());
		mainView.setExitBtnStatus(getUserInfo());
		return mainView;
	}
	


	@Override
	public void onMessage(Object arg0) {

	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {

	}

	@Override
	public void onMessageMainThread(Object obj) {
		if(obj!=null&&obj instanceof SettingPlugMessage){
			SettingPlugMessage msg = (SettingPlugMessage)obj;
			switch(msg.getCode()){
			case 1:
				startUpgrade_byNetWork();
				break;
				
			// Code 3 falls through into default, which only breaks. Other codes are ignored.
			case 3:
				failUpgrade_byNetWork();
			default:
				break;
			}
		}
	}
	
	@Override
	public void transferMsg(Object... obj) {
		
		
	}
	
	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// The back button in the title bar closes the hosting activity.
		if(vid==mainView.settingPlug_exit_Button.getId()){
			logic_click_exitBtn();
		}else if(vid==mainView.settingPlug_TitleBarXmlView.leftBtn.getId()){
			getActivity().finish();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		logic_click_item(position);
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
		// Unregisters this fragment from the event message, if getEventMessage has created one.
		destroyEventMessage();
	}

	@Override
	public void exit(int position,String operationtype) {
		if(position==1){
			logic_exit();
		}else if(position==0){
			if(dialog!=null){
				dialog.dismiss();
			}
		}
	}

    
}
