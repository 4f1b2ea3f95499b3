package cn.valneza.activityrecommend.model;

import java.util.Map;

/**
 * 页面通过JS桥发来的消息：{"cmd":"...openplug","data":{"topicid":"..."}}
 */
public class iYueHu_Webview_Model {

	private String cmd;

	/**
	 * Payload keyed by name, e.g. topicid. Values are untyped Objects, so readers cast or call
	 * toString on them.
	 */
	private Map<String, Object> data;

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}
}
