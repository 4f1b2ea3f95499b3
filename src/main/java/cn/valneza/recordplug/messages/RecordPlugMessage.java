/*
 * Immutable pair of an int code and any payload object, both set once in the constructor. What
 * each code means is up to the code that sends and reads it.
 */
package cn.valneza.recordplug.messages;

import java.io.Serializable;

/**
 * message
 */
public class RecordPlugMessage implements Serializable {

	private static final long serialVersionUID = -4187316040152953227L;

	private int code;
	private Object obj;

	public RecordPlugMessage(int code, Object obj) {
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
