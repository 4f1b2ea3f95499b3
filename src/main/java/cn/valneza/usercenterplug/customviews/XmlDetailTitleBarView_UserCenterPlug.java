/*
 * Title bar of the detail screen that sends both its left button and its note button to one click
 * listener, so that listener must tell them apart by the clicked view.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.XmlDetailTitleBar_UserCenterPlug;

public class XmlDetailTitleBarView_UserCenterPlug extends
		XmlDetailTitleBar_UserCenterPlug
{
	
	public XmlDetailTitleBarView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
	}
	
	public void setTitleBarListener(View.OnClickListener onClickListener)
	{
		leftBtn.setOnClickListener(onClickListener);
		noteBtn.setOnClickListener(onClickListener);
	}
	
}
