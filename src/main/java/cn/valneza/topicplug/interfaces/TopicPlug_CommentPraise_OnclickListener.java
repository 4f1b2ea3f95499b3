/*
 * Callback reporting a clicked comment's position together with an integer praise state.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_CommentPraise_OnclickListener {
	public void topicPlug_CommentPraise_OnclickListener(int clickPosition,int praiseState);
}
