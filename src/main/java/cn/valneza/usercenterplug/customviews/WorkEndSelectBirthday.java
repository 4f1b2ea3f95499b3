/*
 * End-date variant of WorkStartSelectBirthday that passes which = 2, so listeners can tell its
 * dates from those of the start picker, which sends 1.
 */
package cn.valneza.usercenterplug.customviews;

import android.app.Activity;

import cn.valneza.usercenterplug.UserCenterPlug_DataListener;

/**
 * 选择结束日期的弹出框，滚动时调用 listener.dataChange(date, 2)。
 */
public class WorkEndSelectBirthday extends WorkStartSelectBirthday {

	public WorkEndSelectBirthday(Activity context, String date, UserCenterPlug_DataListener listener) {
		super(context, date, listener, 2);
	}
}
