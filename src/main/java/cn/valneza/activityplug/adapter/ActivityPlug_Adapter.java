/*
 * Pager adapter backed by a caller-owned list of fragments, one page per position. The list is
 * kept by reference, so later changes to it show up in getCount and getItem.
 */
package cn.valneza.activityplug.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.valneza.activityplug.common.ActivityPlug_ViewPagerFragment_VC;

import java.util.List;

/**
 * 活动每天一页的话题列表适配器
 */
public class ActivityPlug_Adapter extends FragmentPagerAdapter {

	private List<ActivityPlug_ViewPagerFragment_VC> fragments;

	public ActivityPlug_Adapter(FragmentManager fm, List<ActivityPlug_ViewPagerFragment_VC> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// Valid positions run from 0 to size minus 1, as reported by getCount.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
