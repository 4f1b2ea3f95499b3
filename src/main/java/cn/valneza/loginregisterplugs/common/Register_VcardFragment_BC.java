/*
 * Runs the phone verification step that comes before registration or password recovery. The vcard
 * button requests a code for the phone entered in mainView, and the next button submits the phone
 * and the code. A successful submit opens RegisterFragment_VC with the phone and the command's
 * "operationtype", then finishes this screen. Both requests report through this fragment's own
 * channel and pass an empty string in the position where other requests pass the module id.
 */
package cn.valneza.loginregisterplugs.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_VcardMainViewXmlView;
import cn.valneza.loginregisterPlug.model.Register_DataSource;
import cn.valneza.loginregisterPlug.network.LoginRegisterPlugNetWork;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;

public abstract class Register_VcardFragment_BC extends Buzz_BaseFragment{
	protected LoginRegisterPlug_VcardMainViewXmlView mainView;
	protected String operationtype;

	private void getVcard_ByNetWork(String phone,String operationtype){
		LoginRegisterPlugNetWork.getVcard_ByNetWork(getActivity(), getEventMessage(), "",phone,operationtype);
	}

	private void submitVcard_ByNetWork(String phone,String vcode){
		LoginRegisterPlugNetWork.submitVcard_ByNetWork(getActivity(), getEventMessage(), "", phone, vcode);
	}

	protected void logic_clickVcardBtn(){
		String phone=mainView.getPhone();
		// A null phone from the view sends nothing.
		if(phone!=null){
			// The command's "operationtype" is forwarded to the server unchanged.
			getVcard_ByNetWork(phone, (String) getParamFromCommand("operationtype"));
		}
	}

	protected void logic_clickNextBtn(){
		String phone=mainView.getPhone();
		String vcode=mainView.getVcode();
		if(phone!=null&&vcode!=null){
			submitVcard_ByNetWork(phone, vcode);
		}
	}

	protected void succ_getVcard(Object obj) {
		if(obj!=null&&obj instanceof Register_DataSource){
			Register_DataSource source=(Register_DataSource) obj;
			// Here success means an error code of exactly "0", whereas the register replies treat
			// a null or empty code as success.
			if(source.getErrorCode().equals("0")){
				// On success the view's button status is set to false and a toast confirms that
				// the code was sent.
				mainView.setBtnStatus(false);
				Toast.makeText(getActivity(), "验证码已发送到手机", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getActivity(), source.getErrorName(),Toast.LENGTH_SHORT).show();
			}
		}
	}

	protected void succ_vcode(Object obj) {
		if(obj!=null&&obj instanceof Register_DataSource){
			Register_DataSource source=(Register_DataSource) obj;
			if(source.getErrorCode().equals("0")){
				skipToRegister();
			}else{
				Toast.makeText(getActivity(), source.getErrorName(),Toast.LENGTH_SHORT).show();
			}
		}
	}

	protected void skipToRegister(){
		String phone=mainView.getPhone();
		if(phone!=null){
			IUCD_Intent it=new IUCD_Intent(getActivity(), RegisterFragment_VC.class);
			// The next screen receives this plug's hash code and the same operationtype, from
			// which RegisterFragment_VC picks its mode.
			it.setHashCode(getPlugHashcode());
			it.putExtra("phone", phone);
			it.putExtra("operationtype", (String) getParamFromCommand("operationtype"));
			getActivity().startActivity(it);
			// Finishing removes this screen, so pressing back on the registration form does not
			// return to verification.
			getActivity().finish();
		}
	}
}
