/*
 * Bundles the result of a topic request: error code and name strings, the topic list, an optional
 * ad, the clicked position and an operation type. Callers compare the operation type against
 * REFRESH or LOADMORE. The default of 0 matches neither constant, so callers should always set it.
 */
package cn.valneza.topicplug.model;

import cn.valneza.beans.TopicDataModel;

import java.io.Serializable;
import java.util.List;

/**
 * Handler 发送过来的数据的整合器,作为Handler 与listView bindData 的中间联系者
 */
public class TopicPlug_DataSource implements Serializable {

	private static final long serialVersionUID = 1794646991643931291L;
	/**
	 * 帖子正确信息
	 */
	private String errorCode;

	/**
	 * 帖子错误信息
	 */
	private String errorName;

	private int clickPosition;

	/**
	 * 操作类型
	 */
	private int operationType;


	/**
	 * The setter stores the caller's list reference as given, so later changes to that list show
	 * through the getter.
	 */
	private List<TopicDataModel> topicdatamodels;
	
	private Top100Model ad;

	/**
	 * 仅仅是更新帖子列表
	 */
	public static final int REFRESH = 2;
	/**
	 * 加载更多帖子
	 */
	public static final int LOADMORE = 3;

	/**
	 * 正确信息
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * 正确信息
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * 错误信息
	 */
	public String getErrorName() {
		return errorName;
	}

	/**
	 * 错误信息
	 */
	public void setErrorName(String errorName) {
		this.errorName = errorName;
	}

	/**
	 * List <br/>
	 * TopicDataModel
	 */
	public List<TopicDataModel> getTopicdatamodels() {
		return topicdatamodels;
	}

	/**
	 * List <br/>
	 * TopicDataModel
	 */
	public void setTopicdatamodels(List<TopicDataModel> topicdatamodels) {
		this.topicdatamodels = topicdatamodels;
	}

	/**
	 * Static accessor that returns the constant above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getClickPosition() {
		return clickPosition;
	}

	public void setClickPosition(int clickPosition) {
		this.clickPosition = clickPosition;
	}

	public int getOperationType() {
		return operationType;
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}

	public Top100Model getAd() {
		return ad;
	}

	public void setAd(Top100Model ad) {
		this.ad = ad;
	}

}
