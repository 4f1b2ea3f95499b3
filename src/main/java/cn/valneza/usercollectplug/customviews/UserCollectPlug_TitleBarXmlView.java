/*
 * Title bar for the collect screens: it sets the centre text and sends the left button's clicks to
 * a given listener.
 */
package cn.valneza.usercollectplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercollectplug.viewsxml.UserCollectPlug_TitleBarXml;

/**
 * 收藏话题titlebar
 * 
 * */
public class UserCollectPlug_TitleBarXmlView extends
		UserCollectPlug_TitleBarXml {

	public UserCollectPlug_TitleBarXmlView(Context context, float pro,
			float screenw, float screenh) {
		super(context, pro, screenw, screenh);
	}

	/* 初始化中间标题 */
	public void initTitleBarData(String title) {
		centerTextView.setText(title);
	}

	/**
	 * Only the left button is wired; no other title-bar view gets a listener here.
	 */
	public void setTitleBarXmlViewListener(View.OnClickListener listener) {
		leftBtn.setOnClickListener(listener);
	}

}
