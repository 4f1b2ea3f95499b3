/*
 * Thin subclass that passes context, scale factor and standard sizes to
 * XmlDetailEducationAdapter_UserCenterPlug and adds no behaviour of its own.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.viewsxml.XmlDetailEducationAdapter_UserCenterPlug;

/**
 * <p>个人详细信息的教育经历的自定义View</p>
 */
public class XmlDetailEducationAdapterView_UserCenterPlug extends XmlDetailEducationAdapter_UserCenterPlug {

	public XmlDetailEducationAdapterView_UserCenterPlug(Context context,
			float pro, float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
	}
}
