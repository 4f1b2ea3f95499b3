/*
 * Value object posted for each stage of one join request. Receivers switch on code; at stage 2,
 * obj may be null, so check it before casting.
 */
package cn.valneza.userjoinplug.message;

import java.io.Serializable;

/**
 * 用户报名的消息：1 开始，2 完成（UserJoinPlug_DataSource，可能为 null），3 失败。
 */
public class UserJoinPlugMessage implements Serializable {
	private static final long serialVersionUID = 1392875546013021790L;

	private int code;

	private Object obj;

	public UserJoinPlugMessage(int code, Object obj) {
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
