/*
 * Callback telling the receiver whether a close button should be shown.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_ShowCloseBtnListener {
	public void topicPlug_showCloseBtn(boolean isShow);
}
