/*
 * Value object posted for each stage of the joined-activity list request. Receivers read code
 * first, then cast obj to the type that stage carries.
 */
package cn.valneza.userjoinedplug.message;

import java.io.Serializable;

/**
 * 报名的活动列表的消息：1 开始（obj 为操作类型），2 完成（JoinedActivityPlug_DataSource），3 失败。
 */
public class UserJoinedPlugMessage implements Serializable {
	private static final long serialVersionUID = 8817390025427763162L;

	private int code;

	private Object obj;

	public UserJoinedPlugMessage(int code, Object obj) {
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
