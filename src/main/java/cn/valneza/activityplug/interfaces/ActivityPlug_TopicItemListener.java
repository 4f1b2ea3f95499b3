/*
 * Callback contract reporting which TopicDataModel item the user selected.
 */
package cn.valneza.activityplug.interfaces;

import cn.valneza.beans.TopicDataModel;

public interface ActivityPlug_TopicItemListener {
	public void clickTopicItem(TopicDataModel model);
}
