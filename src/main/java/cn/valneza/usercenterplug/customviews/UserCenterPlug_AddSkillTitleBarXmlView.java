/*
 * Title bar for the add-skill screen. Clicks on its note text and its left button go to one shared
 * listener, so that listener must tell them apart by the clicked view.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_AddSkillTitleBarXml;

public class UserCenterPlug_AddSkillTitleBarXmlView extends UserCenterPlug_AddSkillTitleBarXml {

	public UserCenterPlug_AddSkillTitleBarXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener l) {
		noteTextView.setOnClickListener(l);
		leftBtn.setOnClickListener(l);
	}


}
