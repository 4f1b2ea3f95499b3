/*
 * Title bar view whose setListener attaches the given click listener to the left button only; the
 * fragment uses that button to close the screen.
 */
package cn.valneza.userjoinedplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.userjoinedplug.viewsxml.UserJoinedPlug_TitleBarXml;

public class UserJoinedPlug_TitleBarXmlView extends UserJoinedPlug_TitleBarXml {

	public UserJoinedPlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener l) {
		leftBtn.setOnClickListener(l);
	}

}
