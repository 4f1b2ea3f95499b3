/*
 * Carries just the error code and message of one joinActivity reply. Gson ignores any other keys
 * in the reply because no field exists for them.
 */
package cn.valneza.userjoinplug.model;

import java.io.Serializable;

/**
 * joinActivity（报名）的返回，由 Gson 直接解析，字段名即 JSON 的键；errorCode 为空表示成功。
 */
public class UserJoinPlug_DataSource implements Serializable {

	private static final long serialVersionUID = 7713840951275520613L;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorName() {
		return errorName;
	}

	public void setErrorName(String errorName) {
		this.errorName = errorName;
	}
}
