/*
 * A single callback the header receives so it can request a login.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_CallLoginListener {
	/**
	 * 当没有登录的时候调用登录接口
	 */
	public void callLogin();
}
