/*
 * Routes taps on both the inherited left button and the note text to one listener, so that
 * listener has to tell them apart by the clicked view.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_EditInfoTitleBarXml;

public class UserCenterPlug_EditInfoTitleBarXmlView extends UserCenterPlug_EditInfoTitleBarXml {

	public UserCenterPlug_EditInfoTitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		
	}
	
	public void setListener(View.OnClickListener listener) {
		
		leftBtn.setOnClickListener(listener);
		noteTextView.setOnClickListener(listener);
	}

}
