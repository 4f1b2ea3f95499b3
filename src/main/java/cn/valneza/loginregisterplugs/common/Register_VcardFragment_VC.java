/*
 * Shows the verification screen and routes its clicks and server replies to
 * Register_VcardFragment_BC. Codes 25–27 cover requesting a code and 28–30 cover submitting it.
 * Every start code shows the loading indicator and every success or failure code hides it; success
 * also passes the reply to succ_getVcard or succ_vcode. The fragment returns its own channel as
 * the local event channel and no plug channel, which matches the base class sending both requests
 * on getEventMessage.
 */
package cn.valneza.loginregisterplugs.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_VcardMainViewXmlView;
import cn.valneza.loginregisterPlug.message.LoginRegisterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class Register_VcardFragment_VC extends Register_VcardFragment_BC{

	@Override

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

	}

	@Override

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView=new LoginRegisterPlug_VcardMainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		// Setting the listener is what routes the view's button clicks to onClick below.
		mainView.setListener(this);
		return mainView;

	}

	@Override
	public void transferMsg(Object... objects) {
	}

	@Override
	public void onMessage(Object message) {

		//同步信息处理区

	}

	@Override
	public void onMessageBackgroundThread(Object message) {

	}

	@Override
	public void onMessageMainThread(Object object) {
		// Any object that is not a LoginRegisterPlugMessage is ignored, as is any unlisted code.
		if(object!=null&&object instanceof LoginRegisterPlugMessage){
			LoginRegisterPlugMessage msg=(LoginRegisterPlugMessage) object;
			switch (msg.getCode()) {
			case 25:{//verification code request started
				startLoading();
				break ;
			}
			case 26:{//verification code request succeeded
				// The loading indicator is hidden before the reply is checked, so it closes even
				// when the reply is not a Register_DataSource.
				stopLoading();
				succ_getVcard(msg.getObj());
				break ;
			}

			case 27:{//verification code request failed
				stopLoading();
				break ;
			}
			case 28:{//verification code submit started
				startLoading();
				break ;
			}
			case 29:{//verification code submit succeeded
				stopLoading();
				succ_vcode(msg.getObj());
				break ;
			}
			case 30:{//verification code submit failed
				stopLoading();
				break ;
			}
			}

		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		// Back finishes without verifying; next submits the code, and the vcard button requests a
		// new one.
		if (id == mainView.loginRegisterPlug_titlebarView.leftBtn.getId()) {
			getActivity().finish();
		}else if(id==mainView.next_Button.getId()){
			logic_clickNextBtn();
		}else if(id==mainView.vcard_Button.getId()){
			logic_clickVcardBtn();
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

		// No plug channel is used, because both verification requests report on this fragment's
		// own channel.
		return null;

	}



}
