/*
 * Declares one callback that receives a TextView to change in place, with no value returned.
 */
package com.handmark.pulltorefresh.interfaces;

import android.widget.TextView;

/**
 * 用与显示下拉刷新控件的显示文字, 例:下拉刷新/松开刷新/更新时间/请稍后的修改显示文字
 * 
 * 
 */
public interface LoadingWordListener {
	public void loadingWord(TextView v);
}
