/*
 * Carries only the error code and message from these replies. Both have getters only and stay null
 * when the reply lacks them.
 */
package cn.valneza.loginregisterPlug.model;

import java.io.Serializable;

/**
 * 注册、短信验证码、找回密码、修改密码的返回数据
 */
public class Register_DataSource implements Serializable {

	private static final long serialVersionUID = 2881607529440176325L;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorName() {
		return errorName;
	}
}
