/*
 * Value object posted for each stage of the praised-topic list request. Receivers must branch on
 * code before casting obj, since its type changes with the stage.
 */
package cn.valneza.userpraiseplug.message;

import java.io.Serializable;

/**
 * 我赞的话题的消息：1 开始（obj 为操作类型，null 表示首次加载），2 完成（UserPraisePlug_DataSource，可能为 null），3 失败。
 */
public class UserPraisePlugMessage implements Serializable {
	private static final long serialVersionUID = 6128831470235578172L;

	private int code;

	private Object obj;

	public UserPraisePlugMessage(int code, Object obj) {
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
