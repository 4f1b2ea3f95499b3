/*
 * Wraps the dialog layout and exposes one hook that attaches a click listener to its exit button.
 * The sizing arguments pass straight to the parent constructor.
 */
package cn.valneza.whoamiplug.customviews;

import android.content.Context;

import cn.valneza.whoamiplug.viewsxml.WhoAmIPlug_DialogMainViewXml;

public class WhoAmIPlug_DialogMainViewXmlView extends WhoAmIPlug_DialogMainViewXml {

	public WhoAmIPlug_DialogMainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(OnClickListener listener) {
		exit_Button.setOnClickListener(listener);
	}
}
