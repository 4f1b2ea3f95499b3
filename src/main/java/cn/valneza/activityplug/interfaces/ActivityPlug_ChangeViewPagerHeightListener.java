/*
 * Callback contract that hands a LoadMoreListView to whoever resizes the pager.
 */
package cn.valneza.activityplug.interfaces;

import cn.valneza.customviews.LoadMoreListView;

public interface ActivityPlug_ChangeViewPagerHeightListener {
	public void changeViewPagerHeight(LoadMoreListView listview);
}
