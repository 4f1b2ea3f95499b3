/*
 * Wraps an inflated form for adding or editing one education entry. The caller wires one click
 * listener with setListener. It then calls initViewDataBeforeNetWork with an existing EduModel to
 * prefill the form, or with null to start an empty one. Dates picked later are written back
 * through refreshWorkTime.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.viewsxml.XmlUpdateOrDeleteWork_UserCenterPlug;
import cn.valneza.util.TimeUtils;

public class XmlUpdateOrDeleteWorkView_UserCenterPlug extends XmlUpdateOrDeleteWork_UserCenterPlug {

	public XmlUpdateOrDeleteWorkView_UserCenterPlug(Context context, float percentX,float percentY, float initSize) {
		super(context, percentX, percentY, initSize);
	}

	/**
	 * One listener serves the title bar, the delete button and both time rows, so it has to tell
	 * the clicked views apart by itself.
	 */
	public void setListener(View.OnClickListener listener){
		userCenterPlug_AddWorkTitleBarXmlView.setListener(listener);
		userCenterPlug_delete_Button.setOnClickListener(listener);
		userCenterPlug_starttime_RelativeLayout.setOnClickListener(listener);
		userCenterPlug_endtime_RelativeLayout.setOnClickListener(listener);
	}
	
	/**
	 * A null model means add mode: the fields stay empty, the delete button is removed from layout
	 * (GONE), and the add title is kept. Otherwise every field is filled, and both times are
	 * formatted through TimeUtils.
	 */
	public void initViewDataBeforeNetWork(EduModel model) {
		String title = "添加教育经历";
		if(model != null){
			title = "编辑教育经历";
			userCenterPlug_schoolname_EditText.setText(model.getSchool());
			userCenterPlug_profer_EditText.setText(model.getProfessional());
			userCenterPlug_starttime_EditText.setText(TimeUtils.getActivityDetailTime(model.getStarttime()));
			userCenterPlug_endtime_EditText.setText(TimeUtils.getActivityDetailTime(model.getEndtime()));
		} else {
			userCenterPlug_delete_Button.setVisibility(View.GONE);
		}
		userCenterPlug_AddWorkTitleBarXmlView.setTitleBarTitle(title);
		
	}

	/**
	 * A startOrEnd of 1 writes the start field and 2 writes the end field; any other value changes
	 * nothing.
	 */
	public void refreshWorkTime(String time, int startOrEnd) {
		if(startOrEnd == 1){
			userCenterPlug_starttime_EditText.setText(time);
		} else if(startOrEnd == 2){
			userCenterPlug_endtime_EditText.setText(time);
		}
	}
	
}
