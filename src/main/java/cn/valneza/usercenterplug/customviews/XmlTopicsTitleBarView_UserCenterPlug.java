/*
 * Title bar for the topics screen: the left button takes a click listener and the centre text
 * takes the screen title.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.XmlTopicsTitleBar_UserCenterPlug;

public class XmlTopicsTitleBarView_UserCenterPlug extends
		XmlTopicsTitleBar_UserCenterPlug {

	public XmlTopicsTitleBarView_UserCenterPlug(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}
	
	/**
	 * Only the left button is wired, so any other buttons in the bar stay without a listener.
	 */
	public void setListener(View.OnClickListener onCliskListener){
		leftBtn.setOnClickListener(onCliskListener);
	}

	/**
	 * The title is set as given, with no check for null or empty text.
	 */
	public void initDataBeforeNetWork(String title) {
		centerTextView.setText(title);
	}
}
