/*
 * Thin subclass that only passes context, the pro scale and the screen size to
 * UserCenterPlug_UserWrapxml, adding no behaviour.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_UserWrapxml;

public class UserCenterPlug_UserWrapxmlView extends UserCenterPlug_UserWrapxml {

	public UserCenterPlug_UserWrapxmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

}
