/*
 * Pairs an int event code with an arbitrary payload object. The network calls in
 * ActivityPlugNetWork post these through an EventMessage so receivers can switch on the code
 * constants. Most codes come in start, success and fail triples, one triple per request, plus a
 * few standalone notifications.
 */
package cn.valneza.activityplug.message;

import java.io.Serializable;

public class ActivityPlugMessage implements Serializable{
	private static final long serialVersionUID = 3237732970787736092L;
	/**
	 * 事件ID
	 */
	// 获取活动详细
	public static final int MSG_ACTIVITYPLUG_GETDATAS_START = 0x001;
	/**
	 * In ActivityPlugNetWork each request posts its START code from onStart, then its SUCCESS or
	 * FAIL code from the later callback.
	 */
	public static final int MSG_ACTIVITYPLUG_GETDATAS_SUCCESS = 0x002;
	public static final int MSG_ACTIVITYPLUG_GETDATAS_FAIL = 0x003;

	// 记录活动收藏状态
	public static final int MSG_ACTIVITYPLUG_COLLECT_START = 0x004;
	public static final int MSG_TACTIVITYPLUG_COLLECT_SUCCESS = 0x005;
	public static final int MSG_ACTIVITYPLUG_COLLECT_FAIL = 0x006;

	// 获取话题列表
	public static final int MSG_ACTIVITYPLUG_GETTOPICS_START = 0x007;
	public static final int MSG_TACTIVITYPLUG_GETTOPICS_SUCCESS = 0x008;
	public static final int MSG_ACTIVITYPLUG_GETTOPICS_FAIL = 0x009;

	// 报名活动
	public static final int MSG_ACTIVITYPLUG_SIGNACTIVITY_START = 0x00A;
	public static final int MSG_TACTIVITYPLUG_SIGNACTIVITY_SUCCESS = 0x00B;
	public static final int MSG_ACTIVITYPLUG_SIGNACTIVITY_FAIL = 0x00C;
	
	// 当前用户信息更新
	public static final int MSG_ACTIVITYPLUG_SYNCHORNIZED_START = 0x00D;
	/**
	 * Both SYNCHORNIZED_SUCCESS and SYNCHORNIZED_FAIL are posted with a null payload, so receivers
	 * get no server data for a profile sync.
	 */
	public static final int MSG_ACTIVITYPLUG_SYNCHORNIZED_SUCCESS = 0x00E;
	public static final int MSG_ACTIVITYPLUG_SYNCHORNIZED_FAIL = 0x00F;
	
	// 报名成功通知
	public static final int MSG_ACTIVITYPLUG_SIGN_SUCCESS_NOTIFY = 0x010;
	// activityTopicPlug 退出通知
	public static final int MSG_TOPICPLUG_CLOSE = 0x014;
	
	// WebView 加载完毕通知
	public static final int MSG_ACTIVITYPLUG_WEBVIEWFINISHED_NOTIFY = 0x015;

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

	/**
	 * START and FAIL messages always carry null. GETTOPICS and COLLECT success always carry a
	 * non-null ActivityPlug_DataSource. GETDATAS and SIGNACTIVITY success carry whatever the
	 * parser returned, which may be null.
	 */
	public ActivityPlugMessage(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

}
