/*
 * Creates an empty relative layout; the constructor only hands the context to MyRelativeLayout.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;

import cn.valneza.util.MyRelativeLayout;

public class UserCenterPlug_TeacherMainViewXml extends MyRelativeLayout{

	public UserCenterPlug_TeacherMainViewXml(Context context) {
		super(context);
	}
}
