/*
 * Callback contract reporting a topic button click with an int id and its View.
 */
package cn.valneza.activityplug.interfaces;

import android.view.View;

public interface ActivityPlug_TopicBtnListener {
	public void clickTopicBtn(int id,View view);
}
