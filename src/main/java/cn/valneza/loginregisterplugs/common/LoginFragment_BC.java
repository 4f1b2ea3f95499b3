/*
 * Holds the password-login logic behind the login screen. Credentials from the view go to the
 * network helper along with loginapiid and linkedinfo read from the plug's command. The result,
 * posted on the plug's EventMessage, either replaces the stored user or shows an error. It also
 * opens the registration screen or the LinkedIn authorization screen, passing data through the
 * plug command's parameters.
 */
package cn.valneza.loginregisterplugs.common;

import android.widget.Toast;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.customviews.CenterToastView;
import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_LoginXmlView;
import cn.valneza.loginregisterPlug.model.Login_DataSource;
import cn.valneza.loginregisterPlug.network.LoginRegisterPlugNetWork;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;

/** 
 * 登录界面控制层单独对应，包含一些通用逻辑
 */
public abstract class LoginFragment_BC extends LoginRegisterPlug_BuzzFragment {
	protected Login_DataSource dataSource;
	protected LoginRegisterPlug_LoginXmlView mainView;
	
	protected void interface_login_byNetWork(String username,String password){
		// Both extras are read from the plug's command parameters, not from the view.
		Object obj_business =  getParamFromCommand("linkedinfo");
		LoginRegisterPlugNetWork.interface_login_byNetWork(getActivity(), getPlugInstance().getEventMessage(), getPlugInstance().getModule().getMid(),
							username, password,getParamFromCommand("loginapiid"), obj_business);
	}
	
	protected void logic_click_login(){
		String names_psws[] = mainView.getAccountAndPsw();
		// A null result from the view sends no request.
		if (names_psws != null) {
			interface_login_byNetWork(names_psws[0],names_psws[1]);
		}
	}
	
	protected void loginStartByNetWork(){
		startLoading();
	}

	protected void loginSuccessByNetWork(Object obj){
		// Loading stops before the result is checked, so a non-Login_DataSource payload just ends
		// the spinner.
		stopLoading();
		if(obj != null && obj instanceof Login_DataSource){
			dataSource = (Login_DataSource) obj;
			logic_loginsuccess();
		}
	}
	protected void loginFailByNetWork(){
		stopLoading();
		CenterToastView.initToast(getActivity(), "fail", "登录失败",local.pro);
	}
	
	private void logic_loginsuccess(){
		String errorCode = dataSource.getErrorCode();
		if(errorCode != null && !errorCode.equals("")){
			String errorName = dataSource.getErrorName();
			Toast.makeText(getActivity(), errorName, Toast.LENGTH_SHORT).show();
		}else{
			UserInfoModel model = dataSource.getUsermodel();
			// The stored user is deleted before the new one is saved, so the returned account
			// takes its place.
			DbOperationModel.deleteUserInfo(getActivity(), "buzz", DBConst.isDebug,"");
			DbOperationModel.saveUserInfo(getActivity(), "buzz", DBConst.isDebug, model);
			logic_loginsuccess(model);
		}
	}
	
	
	protected void logic_click_register(String type){
		IUCD_Intent it = new IUCD_Intent(getActivity(), Register_VcardFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		// linkedinfo is copied under its own key because the login screen's onDestroy removes
		// linkedinfo itself.
		addParamToCommand("linkedinfo_reg",getParamFromCommand("linkedinfo") );
		//这俩个字段,是让注册界面知道如何差UI
		addParamToCommand("operationtype", type);
		getActivity().startActivity(it) ;
	}
	
	protected void loginAuth(){
		IUCD_Intent it = new IUCD_Intent(getActivity(), LinkedInFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it) ;
		// The login activity is finished, so the LinkedIn screen replaces it.
		getActivity().finish();
	}
	
	
	
}
