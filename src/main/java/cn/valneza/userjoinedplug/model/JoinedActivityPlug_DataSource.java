/*
 * Holds one parsed joinedActivityList reply: the error fields, the activity list and
 * operationtype. The fixed serialVersionUID keeps its serialized form stable while it travels
 * inside UserJoinedPlugMessage.
 */
package cn.valneza.userjoinedplug.model;

import cn.valneza.beans.JoinedActivityModel;

import java.io.Serializable;
import java.util.List;

/**
 * joinedActivityList 的返回，由 Gson 直接解析，字段名即 JSON 的键。
 */
public class JoinedActivityPlug_DataSource implements Serializable {

	private static final long serialVersionUID = 5860249137702618874L;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示
	/**
	 * Gson leaves this null when the reply lacks the joinedactivitymodel key, so callers must
	 * null-check it before use.
	 */
	private List<JoinedActivityModel> joinedactivitymodel;
	/**
	 * 不在返回里；由网络层按请求设置，区分首次加载与加载更多
	 */
	private String operationtype;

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

	public List<JoinedActivityModel> getJoinedactivitymodel() {
		return joinedactivitymodel;
	}

	public void setJoinedactivitymodel(List<JoinedActivityModel> joinedactivitymodel) {
		this.joinedactivitymodel = joinedactivitymodel;
	}

	public String getOperationtype() {
		return operationtype;
	}

	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
	}
}
