/*
 * Holds one parsed list response: an error code and name, the list of ActivityRecommendModel rows,
 * and an operation type that is normal, loadmore or refresh.
 */
package cn.valneza.activityrecommend.model;

import java.util.List;

public class ActivityRecommend_DataSource {

	public static final String OPERATIONTYPE_NORMAL= "normal";

	public static final String OPERATIONTYPE_LOADMORE = "loadmore";

	public static final String OPERATIONTYPE_REFRESH = "refresh";


	private String errorCode;

	private String errorName;

	private List<ActivityRecommendModel> data;

	/**
	 * The network success callback sets this after Gson parsing, using the operation type the
	 * request was made for.
	 */
	public String getOperationtype() {
		return operationtype;
	}

	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
	}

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

	public List<ActivityRecommendModel> getData() {
		return data;
	}

	public void setData(List<ActivityRecommendModel> data) {
		this.data = data;
	}

}
