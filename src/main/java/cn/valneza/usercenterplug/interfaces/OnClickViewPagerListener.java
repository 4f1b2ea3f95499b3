/*
 * Callback with no arguments, fired when the pager is clicked.
 */
package cn.valneza.usercenterplug.interfaces;

/**
 *    DESCRIPTION:ViewPager事件监听
 *
 */
public interface OnClickViewPagerListener {

	void onClickVewPager();
	
}
