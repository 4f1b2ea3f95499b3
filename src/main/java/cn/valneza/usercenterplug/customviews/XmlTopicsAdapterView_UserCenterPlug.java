/*
 * Fills a plural-topics row with the topic title and the teacher's name and company.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.usercenterplug.model.UserHistory;
import cn.valneza.usercenterplug.viewsxml.XmlTopicsAdapter_UserCenterPlug;

public class XmlTopicsAdapterView_UserCenterPlug extends
		XmlTopicsAdapter_UserCenterPlug {
	public XmlTopicsAdapterView_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * A null model leaves every view as it was, and a missing teacher leaves the name line
	 * unchanged. The name and company are joined by two spaces, so "Li" and "Acme" give "Li
	 * Acme".
	 */
	public void initDatas(int position, UserHistory model) {
		if (model != null) {
			title_TextView.setText(model.getTopictitle());
			TeacherInfoModel teacherModel = model.getTeacher();
			if (teacherModel != null) {
				name_TextView.setText(teacherModel.getTeachername() + "  " + teacherModel.getCompany());
			}
		}
	} 
}
