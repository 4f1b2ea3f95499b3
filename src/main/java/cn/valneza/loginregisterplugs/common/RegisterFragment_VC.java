/*
 * Hosts the registration form. It reads operationtype and phone from the launching intent, builds
 * the view from them and wires the view's clicks back to this fragment. Server progress arrives as
 * LoginRegisterPlugMessage codes on the main thread: start codes show the loading indicator,
 * failure codes hide it, and success codes pass the reply to the base class. On destroy it
 * unregisters from the plug channel and removes the "linkedinfo_reg" parameter that registration
 * requests send.
 */
package cn.valneza.loginregisterplugs.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_RegisterXmlView;
import cn.valneza.loginregisterPlug.message.LoginRegisterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class RegisterFragment_VC extends RegisterFragment_BC{

	@Override

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

	}

	@Override

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read before the view is built, because the view takes it as an argument; a missing extra
		// gives null, which the base class treats as registration.
		operationtype=getActivity().getIntent().getStringExtra("operationtype");
		mainView=new LoginRegisterPlug_RegisterXmlView(getActivity(), local.pro, local.screenW, local.screenH,operationtype);
		phone=getActivity().getIntent().getStringExtra("phone");
		mainView.setListener(this);
		// phone may be null when the intent does not carry it; the field keeps the same value for
		// forget-password requests.
		mainView.initData(phone);
		return mainView;

	}

	@Override
	public void onMessage(Object message) {

		//同步信息处理区

	}

	@Override
	public void onMessageBackgroundThread(Object message) {

	}

	@Override
	public void onMessageMainThread(Object obj) {

		if(obj!=null&&obj instanceof LoginRegisterPlugMessage){
			LoginRegisterPlugMessage msg=(LoginRegisterPlugMessage) obj;
			// Codes 4–6 belong to registration, 31–33 to forgotten password and 34–36 to password
			// change; within each group the order is start, success, failure.
			switch (msg.getCode()) {
			case 4:{//register started
				registerStartByNetWork();
				break ;
			}
			case 5:{//register succeeded
				registerSuccessByNetWork(msg.getObj());
				break ;
			}

			case 6:{//register failed
				registerFailByNetWork();
				break ;
			}
			case 31:{//forget password started
				startLoading();
				break ;
			}
			case 32:{//forget password succeeded
				forgetSuccessByNetWork(msg.getObj());
				break ;
			}
			case 33:{//forget password failed
				stopLoading();
				break ;
			}
			case 34:{//modify password started
				startLoading();
				break ;
			}
			case 35:{//modify password succeeded
				modifypswSuccessByNetWork(msg.getObj());
				break ;
			}
			case 36:{//modify password failed
				stopLoading();
				break ;
			}
			}

		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		// Only the title bar's back button and the form's submit button are handled; clicks from
		// other views do nothing here.
		if (id == mainView.loginRegisterPlug_titlebarView.leftBtn.getId()) {
			getActivity().finish();
		}else if(id==mainView.loginRegisterPlug_login_Button.getId()){
			logic_click_registerBtn();			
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

		return getPlugInstance().getEventMessage();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters only when the plug channel exists.
		if(getPlugInstance().getEventMessage()!=null)
			getPlugInstance().getEventMessage().unregister(this);
		// Removes the linked info so a later registration request from this plug does not send it
		// again.
		deleteParamFromCommand("linkedinfo_reg");
	}

	@Override
	public void transferMsg(Object... objects) {
	}

}
