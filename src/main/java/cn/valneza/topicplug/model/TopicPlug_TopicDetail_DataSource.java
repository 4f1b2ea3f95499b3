/*
 * Holds the result of a detail, collect or praise request. Apart from type, every field can only
 * be read, so those fields are filled from outside the class.
 */
package cn.valneza.topicplug.model;

import cn.valneza.beans.TopicDataModel;

import java.io.Serializable;

/**
 * 话题详情、收藏、点赞返回的数据
 */
public class TopicPlug_TopicDetail_DataSource implements Serializable {

	private static final long serialVersionUID = -3920484170294458916L;

	/**
	 * 帖子正确信息
	 */
	private String errorCode;

	/**
	 * 帖子错误信息
	 */
	private String errorName;

	private TopicDataModel topicdatamodel;

	private String commentid;

	private String collectid;

	private String praiseid;

	/**
	 * 收藏/点赞的操作类型（"0" 添加，"1" 取消），由请求带回
	 */
	private String type;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorName() {
		return errorName;
	}

	public TopicDataModel getTopicdatamodel() {
		return topicdatamodel;
	}

	public String getCommentid() {
		return commentid;
	}

	public String getCollectid() {
		return collectid;
	}

	public String getPraiseid() {
		return praiseid;
	}

	public String getType() {
		return type;
	}

	/**
	 * The only setter, so type can be filled in after the response arrives.
	 */
	public void setType(String type) {
		this.type = type;
	}

}
