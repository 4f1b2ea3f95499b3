/*
 * Title bar for the achievement screens. It sends clicks on its left button and its note button to
 * one caller-supplied listener, which must tell them apart by the clicked view.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.XmlAchieveTitleBar_UserCenterPlug;

/**
 * <p>我的成就的自定义的View</p>
 */
public class XmlAchieveTitleBarView_UserCenterPlug extends XmlAchieveTitleBar_UserCenterPlug {
	public XmlAchieveTitleBarView_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
	}
	public void setListener(View.OnClickListener clickListener){
		this.leftBtn.setOnClickListener(clickListener);
		this.noteBtn.setOnClickListener(clickListener);
	}

}
