/*
 * Main help view that turns taps on its five option buttons into a numbered survey choice. The
 * constructor registers this view on every button. setListener stores the receiver and hands the
 * back-button listener to the title bar. Until setListener is called with a non-null receiver,
 * option taps are ignored.
 */
package cn.valneza.helpplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.helpplug.interfaces.HelpPlug_OnClickInvestigationListener;
import cn.valneza.helpplug.viewsxml.HelpPlug_MainViewXml;

public class HelpPlug_MainViewXmlView extends HelpPlug_MainViewXml implements
		View.OnClickListener {
	private HelpPlug_OnClickInvestigationListener helpPlug_OnClickInvestigationListener;

	public HelpPlug_MainViewXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);

		helpPlug_Communicate_Button.setOnClickListener(this);
		helpPlug_Audio_Button.setOnClickListener(this);
		helpPlug_Download_Button.setOnClickListener(this);
		helpPlug_OtherCommunicate_Button.setOnClickListener(this);
		helpPlug_Question_Button.setOnClickListener(this);
	}

	public void setListener(OnClickListener listener,
			HelpPlug_OnClickInvestigationListener helpPlug_OnClickInvestigationListener) {
		helpPlug_TitleBarXmlView.setTitleBarListener(listener);
		this.helpPlug_OnClickInvestigationListener = helpPlug_OnClickInvestigationListener;
	}

	@Override
	public void onClick(View v) {
		int viewid = v.getId();

		if (helpPlug_OnClickInvestigationListener != null) {
			// Buttons map to 1 through 5 in the order below. An id that matches none of them still
			// forwards type 0.
			int type = 0;
			if (viewid == helpPlug_Communicate_Button.getId()) {
				type = 1;
			} else if (viewid == helpPlug_Audio_Button.getId()) {
				type = 2;
			} else if (viewid == helpPlug_Download_Button.getId()) {
				type = 3;
			} else if (viewid == helpPlug_OtherCommunicate_Button.getId()) {
				type = 4;
			} else if (viewid == helpPlug_Question_Button.getId()) {
				type = 5;
			}
			helpPlug_OnClickInvestigationListener.OnClickInvestigation(type);
		}
	}
}
