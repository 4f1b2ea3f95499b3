/*
 * Thin subclass that passes context, scale factor and standard sizes straight to
 * UserCenterPlug_WorkXml and adds no behaviour.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_WorkXml;

public class UserCenterPlug_WorkXmlView extends UserCenterPlug_WorkXml {

	public UserCenterPlug_WorkXmlView(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
	}

}
