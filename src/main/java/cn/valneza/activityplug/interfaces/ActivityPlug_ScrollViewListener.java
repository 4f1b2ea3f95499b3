/*
 * Callback contract receiving the current and previous scroll positions as four ints.
 */
package cn.valneza.activityplug.interfaces;

public interface ActivityPlug_ScrollViewListener {
	public void activityPlug_onScrollChanged(int l, int t, int oldl, int oldt);
}
