/*
 * Add-skill form view. It forwards title-bar clicks to the caller's listener and fills the
 * skill-name and used-time fields from a SkillModel before network data arrives.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.SkillModel;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_AddSkillXml;

public class UserCenterPlug_AddSkillXmlView extends UserCenterPlug_AddSkillXml {

	public UserCenterPlug_AddSkillXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener onClickListener) {
		userCenterPlug_AddSkillTitleBarXmlView.setListener(onClickListener);
	}


	public void initViewDataBeforeNetWork(SkillModel skillModel) {
		/**
		 * 判断模型对象是否为空,初始化页面数据
		 */
		if (skillModel != null) {
			userCenterPlug_addskill_EditText.setText(skillModel.getSkillname());
			usercenterPlug_time_EditText.setText(skillModel.getUsedtime());
		}
	}

}
