/*
 * Read-only response holder with getters and no setters, so every value comes from parsing. Any
 * list the reply omits stays null.
 */
package cn.valneza.loginregisterPlug.model;

import cn.valneza.beans.ActivityJoinedModel;
import cn.valneza.beans.CollectModel;
import cn.valneza.beans.PraiseModel;
import cn.valneza.beans.UserInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * 登录及登录后同步列表（点赞、收藏、已报名活动）的返回数据，由Gson按字段名解析
 */
public class Login_DataSource implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized copies readable while the fields stay the same.
	 */
	private static final long serialVersionUID = 6032951218813370417L;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示
	/**
	 * Field names must match the reply's keys exactly, because parsing maps keys to names;
	 * renaming a field leaves it null without any error.
	 */
	private UserInfoModel usermodel;// 登录用户
	private List<PraiseModel> praisedmodel;// 点赞列表
	private List<CollectModel> collects;// 收藏列表
	private List<ActivityJoinedModel> joinedactivitymodel;// 已报名活动列表

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorName() {
		return errorName;
	}

	public UserInfoModel getUsermodel() {
		return usermodel;
	}

	public List<PraiseModel> getPraisedmodel() {
		return praisedmodel;
	}

	public List<CollectModel> getCollects() {
		return collects;
	}

	public List<ActivityJoinedModel> getJoinedactivitymodel() {
		return joinedactivitymodel;
	}
}
