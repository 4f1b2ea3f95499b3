/*
 * Wraps the title bar layout from the userpraiseplug package. It passes the sizing arguments
 * straight to that layout and lets a caller attach one click listener to its leftBtn.
 */
package cn.valneza.whoamiplug.customviews;

import android.content.Context;

import cn.valneza.userpraiseplug.viewsxml.UserPraisePlug_TitleBarXml;

public class UserPraisePlug_TitleBarXmlView extends UserPraisePlug_TitleBarXml {

	public UserPraisePlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTitleBarXmlViewListener(OnClickListener l) {
		leftBtn.setOnClickListener(l);
	}
}
