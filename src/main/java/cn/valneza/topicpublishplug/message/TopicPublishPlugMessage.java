/*
 * Serializable message that pairs an integer code with an untyped payload, plus constants for the
 * start, success and fail codes of each step. The code says what happened and the payload type
 * depends on the sender, so receivers should check the code before casting obj.
 */
package cn.valneza.topicpublishplug.message;

import java.io.Serializable;

/**
 * message
 */
public class TopicPublishPlugMessage implements Serializable {

	/**
	 * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
	 */
	private static final long serialVersionUID = 3237732970787736092L;

	/**
	 * code
	 */
	private int code;
	/**
	 * obj
	 */
	private Object obj;

	/**
	 * The codes run from 1 to 21 with no value repeated, grouped in threes.
	 */
	public final static int MSG_TOPICPUBLISHPLUG_GETDATAS_START = 1;
	public final static int MSG_TOPICPUBLISHPLUG_GETDATAS_SUCCESS = 2;
	public final static int MSG_TOPICPUBLISHPLUG_GETDATAS_FAIL = 3;

	public final static int MSG_TOPICPUBLISHMessage_UPLOAD_START = 4;
	public final static int MSG_TOPICPUBLISHMessage_UPLOAD_SUCCESS = 5;
	public final static int MSG_OPICPUBLISHMessage_UPLOAD_FAIL = 6;

	public final static int MSG_UPLOADPIC_START = 7;
	public final static int MSG_UPLOADPIC_SUCCESS = 8;
	public final static int MSG_UPLOADPIC_FAIL = 9;

	public final static int MSG_UPLOADTOPIC_START = 10;
	public final static int MSG_UPLOADTOPIC_SUCCESS = 11;
	public final static int MSG_UPLOADTOPIC_FAIL = 12;

	/**
	 * In this group fail is 14 and success 15, the reverse of the other groups, so match on the
	 * names rather than assuming success is start plus one.
	 */
	public final static int MSG_UPLOAUDIO_START = 13;
	public final static int MSG_UPLOAUDIO_FAIL = 14;
	public final static int MSG_UPLOAUDIO_SUCCESS = 15;

	public final static int MSG_UPLOPIC_START = 16;
	public final static int MSG_UPLOPIC_SUCCESS = 17;
	public final static int MSG_UPLOPIC_FAIL = 18;

	public final static int MSG_CHECKLOGINSTATUS_START = 19;
	public final static int MSG_CHECKLOGINSTATUS_SUCCESS = 20;
	public final static int MSG_CHECKLOGINSTATUS_FAIL = 21;

	/**
	 * 构造函数
	 * 
	 * @param code code
	 * @param obj obj
	 */
	public TopicPublishPlugMessage(int code, Object obj) {
		super();
		this.code = code;
		this.obj = obj;
	}

	/**
	 * get code
	 * 
	 * @return code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * setCode
	 * @param code code
	 */
	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * getObj
	 * @return obj
	 */
	public Object getObj() {
		return obj;
	}

	/**
	 * setObj
	 * @param obj obj
	 */
	public void setObj(Object obj) {
		this.obj = obj;
	}

}
