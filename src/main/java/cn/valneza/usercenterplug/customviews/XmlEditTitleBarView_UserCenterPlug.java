/*
 * Title bar of the edit screen that sends both its left button and its note button to one click
 * listener, which must tell them apart by the clicked view.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.XmlEditTitleBar_UserCenterPlug;

public class XmlEditTitleBarView_UserCenterPlug extends
		XmlEditTitleBar_UserCenterPlug
{
	public XmlEditTitleBarView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
	}

	public void setListener(View.OnClickListener onClickListener)
	{
		leftBtn.setOnClickListener(onClickListener);
		noteBtn.setOnClickListener(onClickListener);
	}
}
