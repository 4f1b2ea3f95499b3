/*
 * A single no-argument callback, which the detail view forwards to its footer.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_Activity_OnclickListener {
    public void topicPlug_Activity_Onclick();
}
