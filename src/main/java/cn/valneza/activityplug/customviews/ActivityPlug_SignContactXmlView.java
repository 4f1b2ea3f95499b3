/*
 * Contact part of the sign-up form. The sign-up main view reads its phone, email and QQ fields
 * directly.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;

import cn.valneza.activityplug.viewsxml.ActivityPlug_SignContactXml;

public class ActivityPlug_SignContactXmlView extends ActivityPlug_SignContactXml{

	public ActivityPlug_SignContactXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

}
