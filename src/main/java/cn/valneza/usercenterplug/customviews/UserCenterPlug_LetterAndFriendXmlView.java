/*
 * Thin subclass that only passes the context, pro and the screen size to the inherited layout.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_LetterAndFriendXml;

public class UserCenterPlug_LetterAndFriendXmlView extends
		UserCenterPlug_LetterAndFriendXml {

	public UserCenterPlug_LetterAndFriendXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		
	}

}
