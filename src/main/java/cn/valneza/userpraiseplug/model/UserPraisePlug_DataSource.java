package cn.valneza.userpraiseplug.model;

import cn.valneza.beans.PraiseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed straight from the response JSON by Gson, so field names must match the JSON keys.
 */
public class UserPraisePlug_DataSource implements Serializable {

	private static final long serialVersionUID = 5029652524122957782L;
	private String errorCode;// 错误编码
	private String errorName;// 错误提示
	private List<PraiseModel> praisedmodel;
	/**
	 * Not in the response; set by the network layer from the request to tell a first load from a
	 * load-more.
	 */
	private String operationtype;
	/**
	 * Gson does not need this constructor; it is for building an instance by hand.
	 */
	public UserPraisePlug_DataSource(String errorCode, String errorName,
			List<PraiseModel> models) {
		super();
		this.errorCode = errorCode;
		this.errorName = errorName;
		this.praisedmodel = models;
	}
	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}
	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * @return the errorName
	 */
	public String getErrorName() {
		return errorName;
	}
	/**
	 * @param errorName the errorName to set
	 */
	public void setErrorName(String errorName) {
		this.errorName = errorName;
	}
	/**
	 * @return the praisedmodel
	 */
	public List<PraiseModel> getPraisedmodel() {
		return praisedmodel;
	}
	/**
	 * @param praisedmodel the praisedmodel to set
	 */
	public void setPraisedmodel(List<PraiseModel> praisedmodel) {
		this.praisedmodel = praisedmodel;
	}
	/**
	 * @return the operationtype
	 */
	public String getOperationtype() {
		return operationtype;
	}
	/**
	 * @param operationtype the operationtype to set
	 */
	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
	}
	
}
