package cn.valneza.topicplug.interfaces;

/**
 * Interface:Callback event after web view is loaded
 * 页面加载完成回调
 */
public interface TopicPlug_WebViewOnPageFinishedListener {
	public void topicPlug_WebViewOnPageFinished();
}
