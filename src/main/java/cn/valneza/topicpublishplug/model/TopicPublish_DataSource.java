/*
 * Reply from the publish call, with an error code, error text and the topic payload. The payload
 * starts as a new TopicDataModel and has no setter, so getTopicdatamodel never returns null on an
 * instance built in code.
 */
package cn.valneza.topicpublishplug.model;

import java.io.Serializable;

/**
 * 发布接口返回的数据, 也是预览时传给话题插件的 model_json.
 */
public class TopicPublish_DataSource implements Serializable {

	private static final long serialVersionUID = 5817322180318624530L;

	private String errorCode;
	private String errorName;
	private TopicDataModel topicdatamodel = new TopicDataModel();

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

	public TopicDataModel getTopicdatamodel() {
		return topicdatamodel;
	}
}
