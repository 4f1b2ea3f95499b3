package cn.valneza.topicplug.viewsxml;

/**
 * Holds shared colour strings used by the topic views.
 */
public class TopicPlug_ColorMethod {

	/* 话题详细页 ColorBackGround Start */
	public static String topicplug_topicDetail_BackGround = "#f8f8f8";
	/* 话题详细页 ColorBackGround End */

}
