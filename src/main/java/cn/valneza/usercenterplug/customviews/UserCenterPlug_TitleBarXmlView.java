/*
 * Title bar view that sends clicks on both its note button and its left button to one shared
 * listener, which must tell the two apart by the clicked view.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_TitleBarXml;

public class UserCenterPlug_TitleBarXmlView extends
		UserCenterPlug_TitleBarXml {

	public UserCenterPlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTitleBarListener(View.OnClickListener onClickListener){
		noteBtn.setOnClickListener(onClickListener);
		leftBtn.setOnClickListener(onClickListener);
	}
}
