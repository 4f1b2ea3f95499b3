/*
 * Holds the shared logic for one screen that serves registration, forgotten password and password
 * change, selected by operationtype. The button handler reads fields from mainView and sends the
 * matching request. The subclass routes server replies to the *ByNetWork methods. Each of these
 * stops the loading indicator, then either finishes the activity with a success toast or shows the
 * server's error text.
 */
package cn.valneza.loginregisterplugs.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.customviews.CenterToastView;
import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_RegisterXmlView;
import cn.valneza.loginregisterPlug.model.Register_DataSource;
import cn.valneza.loginregisterPlug.network.LoginRegisterPlugNetWork;

public abstract class RegisterFragment_BC extends Buzz_BaseFragment{
	protected LoginRegisterPlug_RegisterXmlView mainView;
	protected String operationtype;//当前所在操作，注册、忘记密码、重置密码
	/**
	 * Holds the last register or forget reply after its handler returns.
	 */
	protected Register_DataSource dataSource;
	/**
	 * The phone number comes from the launching intent and is sent with forget-password requests
	 * in place of any form field.
	 */
	protected String phone;

	protected void interface_register_byNetWork(String type,String phone,String password,String repassword,String username){
		// Register requests report through the plug's channel, while forget and modify requests
		// report through this fragment's own channel; these are the two channels
		// RegisterFragment_VC returns from its init methods. The "linkedinfo_reg" command
		// parameter is passed along as it is.
		LoginRegisterPlugNetWork.interface_register_byNetWork(getActivity(), getPlugInstance().getEventMessage(), getPlugInstance().getModule().getMid(), type, phone, password, repassword,username,this.getParamFromCommand("linkedinfo_reg"));
	}

	protected void interface_forget_byNetWork(String phone,String password,String repassword){
		LoginRegisterPlugNetWork.interface_forget_byNetWork(getActivity(), getEventMessage(), getPlugInstance().getModule().getMid(),phone, password, repassword);
	}

	protected void interface_modifypsw_byNetWork(String password,String repassword){
		LoginRegisterPlugNetWork.interface_modifypsw_byNetWork(getActivity(), getEventMessage(), getPlugInstance().getModule().getMid(), password, repassword);
	}

	protected void logic_click_registerBtn(){
		// A null or "reg" operationtype means a plain registration; "forget" and "resetpsw" reuse
		// the same button.
		if(operationtype!=null&&!operationtype.equals("reg")){
			// An operationtype other than "reg", "forget" or "resetpsw" makes the button do
			// nothing.
			if(operationtype.equals("forget")){
				logic_click_forgetBtn();
			}else if(operationtype.equals("resetpsw")){//个人中心_修改密码
				logic_click_resetPswBtn();
			}
		}else{
			String[] infos = mainView.getRegisterInfo();
			// A null array from the view sends nothing; otherwise its first five entries go out as
			// type, phone, password, repassword and username.
			if(infos!=null){
				interface_register_byNetWork(infos[0], infos[1], infos[2], infos[3],infos[4]);
			}
		}
	}

	private void logic_click_resetPswBtn() {
		// Only the first two entries, the password and its confirmation, are sent.
		String[] infos=mainView.getmodifyInfo(operationtype);
		if(infos!=null){
			interface_modifypsw_byNetWork(infos[0], infos[1]);
		}
	}

	protected void logic_click_forgetBtn(){
		String[] infos = mainView.getforgetInfo(operationtype);
		if(infos!=null){
			// The phone comes from the field set from the intent, not from the view; infos
			// supplies only the password and its confirmation.
			interface_forget_byNetWork(phone, infos[0], infos[1]);
		}
	}

	protected void registerStartByNetWork() {
		startLoading();
	}

	protected void registerSuccessByNetWork(Object obj) {
		stopLoading();
		// A null or empty error code means success and finishes the activity; any other code shows
		// getErrorName as a short toast and leaves the form open for another try.
		if(obj!=null&&obj instanceof Register_DataSource){
			dataSource=(Register_DataSource) obj;
			String error=dataSource.getErrorCode();
			if(error==null||error.equals("")){
				logic_registersuccess();
				CenterToastView.initToast(getActivity(), "succ", "注册成功",  local.pro);
			}else{
				Toast.makeText(getActivity(), dataSource.getErrorName(),Toast.LENGTH_SHORT).show();
			}
		}
	}

	protected void registerFailByNetWork() {
		stopLoading();

	}

	protected void forgetSuccessByNetWork(Object obj) {
		stopLoading();
		if(obj!=null&&obj instanceof Register_DataSource){
			dataSource=(Register_DataSource) obj;
			String error=dataSource.getErrorCode();
			if(error==null||error.equals("")){
				CenterToastView.initToast(getActivity(), "succ", "修改成功",  local.pro);
				getActivity().finish();
			}else{
				Toast.makeText(getActivity(), dataSource.getErrorName(),Toast.LENGTH_SHORT).show();
			}
		}
	}
	protected void modifypswSuccessByNetWork(Object obj) {
		stopLoading();
		if(obj!=null&&obj instanceof Register_DataSource){
			// This local variable shadows the field, so a modify reply never replaces dataSource.
			Register_DataSource dataSource=(Register_DataSource) obj;
			String error=dataSource.getErrorCode();
			if(error==null||error.equals("")){
				CenterToastView.initToast(getActivity(), "succ", "修改成功",  local.pro);
				getActivity().finish();
			}else{
				Toast.makeText(getActivity(), dataSource.getErrorName(),Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void logic_registersuccess(){
		getActivity().finish();
	}
}
