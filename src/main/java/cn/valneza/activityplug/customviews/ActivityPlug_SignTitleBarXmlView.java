/*
 * Title bar for the sign-up screen. Its one addition sends left-button clicks to the caller's
 * listener, which the sign-up main view also uses for submit.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.activityplug.viewsxml.ActivityPlug_SignTitleBarXml;

public class ActivityPlug_SignTitleBarXmlView extends ActivityPlug_SignTitleBarXml{

	public ActivityPlug_SignTitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setSignTitleBarXmlViewListener(View.OnClickListener listener){
		leftBtn.setOnClickListener(listener);
	}
}
