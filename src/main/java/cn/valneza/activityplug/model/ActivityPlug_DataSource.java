/*
 * Gson deserialization target shared by every activity response. The error fields, activity
 * detail, topic list and collect id are filled from the JSON. The type and isloadmore fields are
 * then set by the network callbacks, to echo the request back to the receiver.
 */
package cn.valneza.activityplug.model;

import cn.valneza.beans.TopicDataModel;

import java.io.Serializable;
import java.util.List;

public class ActivityPlug_DataSource implements Serializable{
	private static final long serialVersionUID = -7351130326228976140L;
	// 错误信息码
	private String errorCode;
	private String errorName;
	// 活动详情数据
	private ActivityDetailModel activitymodel;
	// 收藏请求type 0代表收藏、1代表取消收藏。
	private String type;
	// 话题列表
	private List<TopicDataModel> topicmodel;
	// 是否下拉加载更多
	private boolean isloadmore;
	// 收藏id
	private String collectid;
	
	// 常量 代表收藏、取消收藏
	public static final String COLLECT="0";
	/**
	 * These are the values for the collect request's type parameter.
	 * interface_collectActivity_ByNetWork copies the type it sent into this object before posting
	 * success.
	 */
	public static final String CANCELCOLLECT="1";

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

	public ActivityDetailModel getActivitymodel() {
		return activitymodel;
	}

	public void setActivitymodel(ActivityDetailModel activitymodel) {
		this.activitymodel = activitymodel;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<TopicDataModel> getTopicmodel() {
		return topicmodel;
	}

	public void setTopicmodel(List<TopicDataModel> topicmodel) {
		this.topicmodel = topicmodel;
	}

	/**
	 * interface_getTopics_byNetWork overwrites any parsed value with the caller's flag, so the
	 * receiver can tell a load-more reply from a fresh load.
	 */
	public boolean isIsloadmore() {
		return isloadmore;
	}

	public void setIsloadmore(boolean isloadmore) {
		this.isloadmore = isloadmore;
	}

	public String getCollectid() {
		return collectid;
	}

	public void setCollectid(String collectid) {
		this.collectid = collectid;
	}


}
