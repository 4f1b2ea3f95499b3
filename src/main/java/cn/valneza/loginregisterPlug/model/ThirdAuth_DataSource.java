/*
 * One response type is shared by the token, login and binding replies. Each reply fills only its
 * own fields, and the rest stay null or zero. linkedinfo is the only field with a setter: it is
 * set by the client, not parsed.
 */
package cn.valneza.loginregisterPlug.model;

import cn.valneza.beans.UserInfoModel;

import java.io.Serializable;

/**
 * 第三方（LinkedIn）授权返回的token，以及第三方登录、绑定接口的返回数据
 */
public class ThirdAuth_DataSource implements Serializable {

	private static final long serialVersionUID = 4470391823164095342L;
	/**
	 * Zero when the reply carries no expiry.
	 */
	private int expires_in;// token有效期（秒）
	private String access_token;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示
	private String reg;// "1" 需要注册或关联账号
	private UserInfoModel usermodel;
	private String loginapiid;
	private String linkedinfo;// 第三方用户信息（客户端设置）

	public int getExpires_in() {
		return expires_in;
	}

	public String getAccess_token() {
		return access_token;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorName() {
		return errorName;
	}

	public String getReg() {
		return reg;
	}

	public UserInfoModel getUsermodel() {
		return usermodel;
	}

	public String getLoginapiid() {
		return loginapiid;
	}

	public String getLinkedinfo() {
		return linkedinfo;
	}

	public void setLinkedinfo(String linkedinfo) {
		this.linkedinfo = linkedinfo;
	}
}
