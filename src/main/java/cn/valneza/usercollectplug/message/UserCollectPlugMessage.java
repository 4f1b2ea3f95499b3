/*
 * Value object posted for each stage of the collection-list request. The int code selects the
 * stage and tells receivers how to cast the untyped obj.
 */
package cn.valneza.usercollectplug.message;

import java.io.Serializable;

/**
 * 收藏列表的消息：1 开始（obj 为操作类型），2 完成（UserCollectPlug_DataSource），3 失败或解析为 null。
 */
public class UserCollectPlugMessage implements Serializable {
	private static final long serialVersionUID = 2950176413884260417L;

	private int code;

	private Object obj;

	public UserCollectPlugMessage(int code, Object obj) {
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
