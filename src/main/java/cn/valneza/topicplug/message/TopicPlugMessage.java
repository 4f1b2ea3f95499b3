/*
 * Pairs an integer event code with a payload object and defines the codes the topic feature
 * exchanges. Most operations get a start, success and fail triple of consecutive values: list
 * fetch, detail fetch, praise, comment, collect, comment praise and audio download. Login success,
 * comment finished, web-view finished and close each have a single code.
 */
package cn.valneza.topicplug.message;

import java.io.Serializable;

public class TopicPlugMessage implements Serializable {
	/**
	 * The serialized form stays readable across builds only while this value stays the same.
	 */
	private static final long serialVersionUID = 3237732970787736092L;

	public static final int MSG_TOPICPLUG_GETDATAS_START = 1;

	public static final int MSG_TOPICPLUG_GETDATAS_SUCCESS = 2;

	public static final int MSG_TOPICPLUG_GETDATAS_FAIL = 3;

	/**
	 * 请求详情正在请求
	 */
	public static final int MSG_TOPICPLUG_GETDETEILDATAS_START = 4;
	/**
	 * 请求详情成功
	 */
	public static final int MSG_TOPICPLUG_GETDETEILDATAS_SUCCESS = 5;
	/**
	 * 请求详情失败
	 */
	public static final int MSG_TOPICPLUG_GETDETEILDATAS_FAIL = 6;

	public static final int MSG_TOPICPLUG_PRAISETOPIC_START = 7;

	public static final int MSG_TOPICPLUG_PRAISETOPIC_SUCCESS = 8;

	public static final int MSG_TOPICPLUG_PRAISETOPIC_FAIL = 9;
	
	public static final int MSG_TOPICPLUG_COMMENTTOPIC_START = 11;
	
	public static final int MSG_TOPICPLUG_COMMENTTOPIC_SUCCESS = 12;
	
	public static final int MSG_TOPICPLUG_COMMENTTOPIC_FAIL = 13;
	
	/**
	 * 收藏帖子开始
	 */
	public static final int MSG_TOPICPLUG_COLLECTTOPIC_START = 14;
	/**
	 * 收藏帖子成功
	 */
	public static final int MSG_TOPICPLUG_COLLECTTOPIC_SUCCESS = 15;
	
	/**
	 * 收藏帖子失败
	 */
	public static final int MSG_TOPICPLUG_COLLECTTOPIC_FAIL = 16;
	
	/**
	 * 评论点赞开始
	 */
	public static final int MSG_TOPICPLUG_COMMENTPRAISE_START = 17;
	/**
	 * 评论点赞成功
	 */
	public static final int MSG_TOPICPLUG_COMMENTPRAISE_SUCCESS = 18;
	/**
	 * 评论点赞失败
	 */
	public static final int MSG_TOPICPLUG_COMMENTPRAISE_FAIL = 19;
	
	/**
	 * 帖子里面的评论成功
	 */
	public static final int MSG_TOPICPLUG_TOPICCOMMENTFINISH_SUCCESS = 20;
	
	/**
	 * 登录成功回调
	 */
	public static final int MSG_TOPICPLUG_LOGINSUCCESS_SUCCESS = 21;
	
	
	public static final int MSG_TOPICPLUG_WEBVIEWFINISH = 22;
	
	/**
	 * 关闭topicplug
	 */
	public static final int MSG_TOPICPLUG_CLOSE = 23;
	/**
	 * 下载开始
	 */
	public static final int MSG_TOPICPLUG_DOWNLOAD_AUDIO_START = 24;
	
	/**
	 * 下载成功
	 */
	public static final int MSG_TOPICPLUG_DOWNLOAD_AUDIO_SUCCESS = 25;
	
	/**
	 * 下载失败
	 */
	public static final int MSG_TOPICPLUG_DOWNLOAD_AUDIO_FAIL = 26;
	
	/**
	 * The setter accepts any int, so nothing ties this to the constants above.
	 */
	private int code;

	/**
	 * The payload type depends on the code and is not checked; serializing the message fails
	 * unless this object is also serializable.
	 */
	private Object obj;

	public TopicPlugMessage(int code, Object obj) {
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
