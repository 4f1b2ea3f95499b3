/*
 * ScrollView that forwards every scroll position change to one optional listener, after the base
 * class has handled it.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.widget.ScrollView;

import cn.valneza.activityplug.interfaces.ActivityPlug_ScrollViewListener;

/**
 * 可监听滚动的ScrollView
 */
public class ActivityPlug_VerticalScrollView extends ScrollView {

	private ActivityPlug_ScrollViewListener scrollViewListener;

	public ActivityPlug_VerticalScrollView(Context context) {
		super(context);
	}

	public void setOnScrollListener(ActivityPlug_ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// With no listener set, scrolling behaves like a plain ScrollView. A later
		// setOnScrollListener replaces the previous listener.
		if (scrollViewListener != null) {
			scrollViewListener.activityPlug_onScrollChanged(l, t, oldl, oldt);
		}
	}
}
