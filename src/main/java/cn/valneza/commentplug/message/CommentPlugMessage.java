/*
 * Carries one comment event as an integer code and an untyped payload, both fixed at construction
 * and read-only afterwards; receivers cast the payload themselves.
 */
package cn.valneza.commentplug.message;

import java.io.Serializable;

/**
 * 评论插件的消息：code和附带的数据。
 * 11/12/13 发表评论开始、成功、失败；14/15/16 子评论列表；20/21/22 评论列表。
 */
public class CommentPlugMessage implements Serializable {
	private static final long serialVersionUID = -6302419358812641577L;

	private int code;

	private Object obj;

	public CommentPlugMessage(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

	public int getCode() {
		return code;
	}

	public Object getObj() {
		return obj;
	}
}
