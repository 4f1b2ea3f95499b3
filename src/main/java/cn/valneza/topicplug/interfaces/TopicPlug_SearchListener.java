/*
 * Callback that receives the text entered for a search.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_SearchListener{
    public void topicPlug_search(String inputText);
}
