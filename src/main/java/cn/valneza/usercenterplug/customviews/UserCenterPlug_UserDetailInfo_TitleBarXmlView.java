/*
 * Title bar for the user detail page that connects only its left button to the given click
 * listener.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_UserDetailInfo_TitleBarXml;

public class UserCenterPlug_UserDetailInfo_TitleBarXmlView extends
		UserCenterPlug_UserDetailInfo_TitleBarXml {

	public UserCenterPlug_UserDetailInfo_TitleBarXmlView(Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTitleBarListener(View.OnClickListener onClickListener) {
		leftBtn.setOnClickListener(onClickListener);
	}

}
