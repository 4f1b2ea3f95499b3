/*
 * Carries one event of the recommend plug: a code from the constants below and an optional
 * payload. Being Serializable, it can be put into an Intent or Bundle whenever the payload is
 * Serializable too.
 */
package cn.valneza.activityrecommend.message;

import java.io.Serializable;

public class ActivityRecommendPlugMessage implements Serializable {
	private static final long serialVersionUID = -2581530943227104465L;
	/**
	 * 事件ID
	 */
	// 获取推荐活动列表
	public static final int MSG_ACTIVITYRECOMMENDPLUG_GETDATAS_START = 0x001;
	/**
	 * SUCCESS and FAIL end a fetch that GETDATAS_START began. The codes are distinct ints, so a
	 * switch on getCode can tell them apart.
	 */
	public static final int MSG_ACTIVITYRECOMMENDPLUG_GETDATAS_SUCCESS = 0x002;
	public static final int MSG_ACTIVITYRECOMMENDPLUG_GETDATAS_FAIL = 0x003;
	// 页面要求打开话题
	public static final int MSG_ACTIVITYRECOMMENDPLUG_OPENPLUG = 0x006;

	/**
	 * 数据
	 */
	private Object obj;
	/**
	 * 消息码
	 */
	private int code;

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

	public ActivityRecommendPlugMessage(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}
}
