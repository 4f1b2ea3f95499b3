/*
 * Serializable message for the about plug's bus: an int code naming the event and an optional
 * payload object, both of which can be changed after construction.
 */
package cn.valneza.aboutplug.message;

import java.io.Serializable;

/**
 * 关于插件的消息：1 网页开始加载，2 网页加载完成
 */
public class AboutPlugMessage implements Serializable {
	private static final long serialVersionUID = 2650418852304471967L;

	private int code;
	private Object obj;

	public AboutPlugMessage(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}
}
