/*
 * Backs the add-or-edit screen for one work-experience entry. One click listener receives the
 * title bar, delete and both time-row clicks. initViewDataBeforeNetWork fills the form from an
 * existing WorkModel or switches to add mode, and refreshWorkTime writes a picked date into the
 * start or end field.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_UpdateOrDeleteWorkXml;
import cn.valneza.util.TimeUtils;

public class UserCenterPlug_UpdateOrDeleteWorkXmlView extends
		UserCenterPlug_UpdateOrDeleteWorkXml {

	public UserCenterPlug_UpdateOrDeleteWorkXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * A single listener serves all four sources, so it must tell them apart by the clicked view.
	 */
	public void setListener(View.OnClickListener onClickListener) {
		userCenterPlug_AddWorkTitleBarXmlView.setListener(onClickListener);
		userCenterPlug_delete_Button.setOnClickListener(onClickListener);
		userCenterPlug_starttime_RelativeLayout
				.setOnClickListener(onClickListener);
		userCenterPlug_endtime_RelativeLayout
				.setOnClickListener(onClickListener);
	}

	/**
	 * 填充 公司名称，职位名称，开始时间，结束时间，描述
	 * 
	 * @param model
	 *            工作经历
	 */
	public void initViewDataBeforeNetWork(WorkModel model) {
		// A non-null model means editing and sets the title 编辑工作经历. Null means adding: the title
		// becomes 添加工作经历, the delete button is hidden and the fields keep their current text.
		if (model != null) {// 修改
			userCenterPlug_AddWorkTitleBarXmlView.setTitleBarTitle("编辑工作经历");
			userCenterPlug_companyname_EditText
					.setText(model.getCompanyname());
			userCenterPlug_position_EditText.setText(model.getPostname());
			// Stored times are formatted by TimeUtils.getActivityDetailTime before they are shown.
			userCenterPlug_starttime_EditText.setText(TimeUtils
					.getActivityDetailTime(model.getStarttime()));
			userCenterPlug_endtime_EditText.setText(TimeUtils
					.getActivityDetailTime(model.getEndtime()));
			userCenterPlug_desc_EditText.setText(model.getDesc());
		} else {// 添加
			userCenterPlug_AddWorkTitleBarXmlView.setTitleBarTitle("添加工作经历");
			userCenterPlug_delete_Button.setVisibility(View.GONE);
		}
	}

	/**
	 * 更新开始时间，结束时间
	 * 
	 * @param data
	 *            时间
	 * @param type
	 *            操作类型【type==1表示开始时间，type==2结束时间】
	 */
	public void refreshWorkTime(String data, int type) {
		// Any type other than 1 or 2 changes neither field.
		if (type == 1) {// 开始
			userCenterPlug_starttime_EditText.setText(data);
		} else if (type == 2) {// 结束
			userCenterPlug_endtime_EditText.setText(data);
		}
	}
}
