/*
 * Extra-details part of the sign-up form. The sign-up main view reads its city, company,
 * department and position fields directly.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;

import cn.valneza.activityplug.viewsxml.ActivityPlug_SignPerfectXml;

public class ActivityPlug_SignPerfectXmlView extends ActivityPlug_SignPerfectXml{

	public ActivityPlug_SignPerfectXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

}
