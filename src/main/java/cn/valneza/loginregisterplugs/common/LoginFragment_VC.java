/*
 * Builds the login screen and routes its events. onCreateView sets up the view for the otherlogin
 * mode taken from the plug command. Clicks dispatch to back, login, register, forgot-password and
 * authorization actions. Network replies on the plug's EventMessage drive the loading and result
 * handlers. onDestroy unregisters from that channel and removes the command parameters this screen
 * consumed, so a later start does not reuse them.
 */
package cn.valneza.loginregisterplugs.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_LoginXmlView;
import cn.valneza.loginregisterPlug.message.LoginRegisterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/** 
 * 登录界面控制层
 */
public class LoginFragment_VC extends LoginFragment_BC {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = new LoginRegisterPlug_LoginXmlView(getActivity(), local.pro,local.screenW,local.screenH);
		// Cast straight to String; a value of another type under otherlogin would throw
		// ClassCastException here.
		String otherlogin = (String) getParamFromCommand("otherlogin");
		mainView.initUi(otherlogin);
		mainView.setListener(this);
		return mainView;  
	}
	@Override
	public void transferMsg(Object... parms) {
		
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
			// Code 1 shows loading, 2 carries the login result and 3 reports failure; any other
			// code goes to the base class.
			switch (msg.getCode()) {
				case 1:
					loginStartByNetWork();
					break;
				case 2:
					loginSuccessByNetWork(msg.getObj());
					break;
				case 3:
					loginFailByNetWork();
					break;
				default:
					super.onMessageMainThread(obj);
					break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == mainView.loginRegisterPlug_titlebarView.leftBtn.getId()){
			getActivity().finish();
		}else if(id == mainView.loginRegisterPlug_login_Button.getId()){//登录账号
			logic_click_login();
		}else if(id == mainView.loginRegisterPlug_register_TextView.getId()){//注册账号
			// Register and forgot-password open the same registration screen and differ only in
			// the operationtype value.
			logic_click_register("reg");
		}else if(id == mainView.loginRegisterPlug_forgetpsw_TextView.getId()){//忘记密码
			logic_click_register("forget");
		}else if(id == mainView.loginRegisterPlug_qq_ImageView.getId()){
			// This image starts the LinkedIn authorization screen and closes the login screen.
			loginAuth();
		}
		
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
		// Returns the plug-wide channel that interface_login_byNetWork posts to, so login replies
		// reach onMessageMainThread.
		return getPlugInstance().getEventMessage();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters explicitly because that channel belongs to the plug, not to this fragment.
		getPlugInstance().getEventMessage().unregister(this);
		deleteParamFromCommand("otherlogin");
		deleteParamFromCommand("loginapiid");
		deleteParamFromCommand("linkedinfo");
		deleteParamFromCommand("is_from_comment");
	}
	
}
