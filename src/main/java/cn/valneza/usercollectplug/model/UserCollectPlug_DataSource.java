/*
 * Holds one parsed collectList reply: the error code and text, the collected items and
 * operationtype. It is Serializable with a fixed serialVersionUID, so it can travel as the obj of
 * UserCollectPlugMessage.
 */
package cn.valneza.usercollectplug.model;

import cn.valneza.beans.CollectModel;

import java.io.Serializable;
import java.util.List;

/**
 * collectList 的返回，由 Gson 直接解析，字段名即 JSON 的键。
 */
public class UserCollectPlug_DataSource implements Serializable {

	private static final long serialVersionUID = 3391460722845512068L;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示
	/**
	 * Gson leaves this null when the reply has no collects key, so check for null before
	 * iterating.
	 */
	private List<CollectModel> collects;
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

	public List<CollectModel> getCollects() {
		return collects;
	}

	public void setCollects(List<CollectModel> collects) {
		this.collects = collects;
	}

	public String getOperationtype() {
		return operationtype;
	}

	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
	}
}
