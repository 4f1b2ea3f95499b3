/*
 * A ViewPager with no overrides; measuring and paging behave as in the support-library base class.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * Pager of the activity days; its owner sets its height to the current page's list.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}
}
