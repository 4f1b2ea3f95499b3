/*
 * Callback with the same four-int shape as View.onScrollChanged: new and old offsets.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_OnScrollListener {
	public void topicPlug_onScrollChanged(int l, int t, int oldl, int oldt);
}
