/*
 * Title bar for the add-work screen. The left button and the note text share one listener, and
 * callers can replace the centre title text.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_AddWorkTitleBarXml;

public class UserCenterPlug_AddWorkTitleBarXmlView extends UserCenterPlug_AddWorkTitleBarXml {

	public UserCenterPlug_AddWorkTitleBarXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * Both views get the same listener, so the handler must check which view was clicked.
	 */
	public void setListener(View.OnClickListener onClickListener) {
		leftBtn.setOnClickListener(onClickListener);
		noteTextView.setOnClickListener(onClickListener);
	}

	public void setTitleBarTitle(String string) {
		centerTextView.setText(string);
	}


}
