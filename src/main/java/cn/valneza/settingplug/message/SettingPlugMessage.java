/*
 * Carries an int code together with an untyped payload object. Both fields can be replaced through
 * setters, so a receiver reads the code first and then casts the payload to whatever that code
 * implies.
 */
package cn.valneza.settingplug.message;

import java.io.Serializable;

/**
 * 设置插件的消息：1 开始请求，2 请求成功（SettingPlug_DataSource），3 请求失败
 */
public class SettingPlugMessage implements Serializable {
	private static final long serialVersionUID = 8215637240958113162L;

	private int code;
	private Object obj;

	public SettingPlugMessage(int code, Object obj) {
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
