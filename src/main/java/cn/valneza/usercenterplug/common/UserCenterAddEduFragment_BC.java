/*
 * Drives a screen that adds, edits or deletes one education entry. The entry being edited, if any,
 * is read from the plug command's data under "edumodel", and a missing entry means a new one is
 * being added. logic_click_finish reads and checks the form, then sends an edit request. On
 * success, successAddEduByNetWork builds or updates an EduModel from the values it saved, posts it
 * with code 61 on the plug event bus and closes the activity. Deleting follows the same pattern
 * with code 65, and the two date pickers report back to this fragment as the data listener.
 */
package cn.valneza.usercenterplug.common;

import android.view.Gravity;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.UserCenterPlug_DataListener;
import cn.valneza.usercenterplug.customviews.WorkEndSelectBirthday;
import cn.valneza.usercenterplug.customviews.WorkStartSelectBirthday;
import cn.valneza.usercenterplug.customviews.XmlUpdateOrDeleteWorkView_UserCenterPlug;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;
import cn.valneza.util.TimeUtils;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/**
 * 添加教育经历
 * 
 */
public abstract class UserCenterAddEduFragment_BC extends Buzz_BaseFragment
		implements UserCenterPlug_DataListener {

	/**
	 * Created on the first getEventMessage call, so read it through that method; the VC subclass
	 * unregisters from it in onDestroy.
	 */
	protected EventMessage eventMessage;// 消息共享
	protected XmlUpdateOrDeleteWorkView_UserCenterPlug mainView;
	/**
	 * These four fields are filled by logic_click_finish and read again by successAddEduByNetWork
	 * to build the posted model, so the success handler depends on finish having run earlier in
	 * this same instance.
	 */
	private String companyName;// 学校名
	private String professional;// 专业
	private String starttime;// 开始时间
	private String endtime;// 结束时间

	@Override
	protected EventMessage getEventMessage() {
		if (eventMessage == null)
			eventMessage = new EventMessage();
		return eventMessage;
	}

	/**
	 * 添加和修改进行联网
	 * 
	 * @param userid
	 * @param eduid
	 * @param school
	 * @param professional
	 * @param starttime
	 * @param endtime
	 */
	private void interface_editEdu_byNetWork(String userid, String eduid,
			String school, String professional, String starttime,
			String endtime) {
		// Sends the request on the plug-wide event bus with an empty string in the slot where the
		// delete call passes the module mid; eduid is null when adding.
		UserCenterPlugNetWork.interface_editEdu_byNetWork(getActivity(),
				getPlugInstance().getEventMessage(), "", userid, eduid, school,
				professional, starttime, endtime);
	}

	protected EduModel getEduModel() {
		// Returns null when no "edumodel" entry is stored, which every caller treats as add mode;
		// the cast fails if another type is stored under that key.
		EduModel eduModel = (EduModel) getPlugInstance().getCommand().getData()
				.get("edumodel");
		return eduModel;
	}

	protected void removeParam() {
		// Called from onDestroy, so the next opening of the screen starts in add mode unless the
		// caller stores an entry again.
		getPlugInstance().getCommand().getData().remove("edumodel");

	}

	/**
	 * 添加和修改进行联网
	 * 
	 * @param workid
	 * @param postname
	 * @param starttime
	 * @param endtime
	 * @param companyname
	 * @param desc
	 * @param userid
	 */
	private void interface_editEdu_byNetWork(String workid, String postname,
			String starttime, String endtime, String companyname, String desc,
			String userid) {
		UserCenterPlugNetWork.interface_editWork_byNetWork(getActivity(),
				getEventMessage(),
				getPlugInstance().getModule().getMid(), workid, postname,
				starttime, endtime, companyname, desc, userid);
	}

	/**
	 * 完成按钮点击
	 */
	protected void logic_click_finish() {
		// School is checked first, then major, and each stops with its own toast; the two time
		// fields are not checked, so empty text goes straight to getTimestampFromStr.
		companyName = mainView.userCenterPlug_schoolname_EditText.getText()
				.toString();
		if (companyName == null || companyName.equals("")) {
			Toast.makeText(getActivity(), "学校必填", Toast.LENGTH_SHORT).show();
			return;
		}
		professional = mainView.userCenterPlug_profer_EditText.getText()
				.toString();

		if (professional == null || professional.equals("")) {
			Toast.makeText(getActivity(), "专业必填", Toast.LENGTH_SHORT).show();
			return;
		}

		starttime = mainView.userCenterPlug_starttime_EditText.getText()
				.toString();
		endtime = mainView.userCenterPlug_endtime_EditText.getText().toString();
		// An existing entry supplies its eduid so the request edits it; with no entry, null is
		// sent so a new one is created.
		EduModel model = getEduModel();
		UserInfoModel userinfo = DbOperationModel.getUserInfo(getActivity(),
				"buzz", DBConst.isDebug);
		if (model != null)
			interface_editEdu_byNetWork(userinfo.getUserid(), model.getEduid(),
					companyName, professional,
					TimeUtils.getTimestampFromStr(starttime),
					TimeUtils.getTimestampFromStr(endtime));
		else
			interface_editEdu_byNetWork(userinfo.getUserid(), null,
					companyName, professional,
					TimeUtils.getTimestampFromStr(starttime),
					TimeUtils.getTimestampFromStr(endtime));
	}

	/**
	 * 删除教育经历网络请求
	 */
	public void interface_deleteWork_byNetWork() {
		EduModel eduModel = getEduModel();
		// With no stored entry nothing is sent and no message is shown.
		if (eduModel != null) {
			UserInfoModel userinfo = DbOperationModel.getUserInfo(
					getActivity(), "buzz", DBConst.isDebug);
			if (userinfo != null)
				UserCenterPlugNetWork.interface_deleteEdu_byNetWork(
						getActivity(), getPlugInstance().getEventMessage(),
						getPlugInstance().getModule().getMid(),
						userinfo.getUserid(), eduModel.getEduid());
		}
	}

	/**
	 * 删除按钮点击
	 */
	protected void logic_click_delete() {
		interface_deleteWork_byNetWork();
	}

	/**
	 * 开始删除
	 */
	protected void startDeleteEduByNetWork() {

	}

	/**
	 * 删除成功
	 */
	protected void successDeleteEduByNetWork(Object obj) {
		// Only error code "0" counts as success. The entry is still in the command data here
		// because removeParam runs later, in onDestroy, so code 65 carries the deleted entry
		// before the activity closes.
		if (obj instanceof UserCenterPlug_DataSource) {
			UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;
			if (datasource != null) {
				if (datasource.getErrorCode() != null
						&& datasource.getErrorCode().equals("0")) {
					getPlugInstance()
							.getEventMessage()
							.post(new UserCenterPlugMessage(65,
									getEduModel()));
					getActivity().finish();
				} else
					Toast.makeText(getActivity(), datasource.getErrorName(),
							Toast.LENGTH_SHORT).show();
			}
		}
	}

	protected void failDeleteEduByNetWork() {

	}

	/**
	 * 开始添加时触发
	 */
	protected void startAddEduByNetWork() {
		// Shows loading; successAddEduByNetWork and failAddEduByNetWork both stop it.
		this.startLoading();
	}

	/**
	 * 成功添加教育经历
	 * 
	 * @param obj
	 */
	protected void successAddEduByNetWork(Object obj) {
		this.stopLoading();
		if (obj instanceof UserCenterPlug_DataSource) {
			UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;
			if (datasource != null) {
				// On "0" the eduid returned by the server is used. In add mode a new model is
				// built from the saved fields. In edit mode the stored object is updated in place,
				// so anything else holding that reference sees the new values.
				if (datasource.getErrorCode() != null
						&& datasource.getErrorCode().equals("0")) {
					String eduid = datasource.getEduid();
					UserInfoModel userinfo = DbOperationModel.getUserInfo(
							getActivity(), "buzz",
							DBConst.isDebug);
					EduModel eduModel = getEduModel();
					if (eduModel == null)
						eduModel = new EduModel(userinfo.getUserid(), eduid,
								companyName, professional,
								TimeUtils.getTimestampFromStr(starttime),
								TimeUtils.getTimestampFromStr(endtime));
					else {
						eduModel.setEduid(eduid);
						eduModel.setSchool(companyName);
						eduModel.setProfessional(professional);
						eduModel.setStarttime(TimeUtils
								.getTimestampFromStr(starttime));
						eduModel.setEndtime(TimeUtils
								.getTimestampFromStr(endtime));
					}
					// Code 61 carries the added or updated entry to listeners on the plug bus
					// before the screen closes.
					getPlugInstance()
							.getEventMessage()
							.post(new UserCenterPlugMessage(61,
									eduModel));
					getActivity().finish();
				} else
					Toast.makeText(getActivity(), datasource.getErrorName(),
							Toast.LENGTH_SHORT).show();
			}
		}
	}

	protected void failAddEduByNetWork() {
		this.stopLoading();
	}

	/**
	 * 开始时间点击
	 */
	protected void logic_click_startWork() {
		EduModel model = getEduModel();
		// This local hides the field of the same name, so opening the picker does not change the
		// value later sent by finish.
		String starttime = null;
		if (model != null)
			starttime = TimeUtils.getActivityDetailTime(model.getStarttime());
		// Falls back to "2012-07-23" when there is no entry or the formatted time is null; passing
		// this makes the picker report its choice through dataChange.
		WorkStartSelectBirthday worktime = new WorkStartSelectBirthday(
				getActivity(), starttime == null ? "2012-07-23" : starttime,
				this);
		worktime.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 结束时间点击
	 */
	protected void logic_click_endWork() {
		// Same seeding rule as the start picker, using the entry's end time and the same fallback
		// date.
		EduModel model = getEduModel();
		String endtime = null;
		if (model != null)
			endtime = TimeUtils.getActivityDetailTime(model.getEndtime());
		WorkEndSelectBirthday worktime = new WorkEndSelectBirthday(
				getActivity(), endtime == null ? "2012-07-23" : endtime, this);
		worktime.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
	}
}
