/*
 * Callback reporting the list position whose praise control was clicked.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_ListPraise_OnClickListener {
	public void topicPlug_ListPraise_OnClick(int clickPosition);
}
