/*
 * Thin subclass that passes context, scale factor and standard sizes to XmlAchieveWrap and adds
 * nothing.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.viewsxml.XmlAchieveWrap;

/**
 * @Description:我的成就的Xml的视图
 */
public class XmlAchieveWrapView extends XmlAchieveWrap {

	public XmlAchieveWrapView(Context context, float pro, float standardWidth,
			float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
	}

}
