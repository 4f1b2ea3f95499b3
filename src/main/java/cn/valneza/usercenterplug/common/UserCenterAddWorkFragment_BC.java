/*
 * Base logic for a screen that adds, edits or deletes one work entry. A WorkModel passed in the
 * plug command's data under "workmodel" means an existing entry is being edited or deleted; no
 * model means a new one is being added. On finish, the form text is kept in private fields and
 * sent as an edit or add request with times converted by TimeUtils. The subclass routes network
 * messages back to the success handlers. These rebuild or update the model from the kept fields,
 * post it with code 17 (edit), 16 (delete) or 20 (add) on the plug's event message, and close the
 * activity. A failed response shows a toast instead.
 */
package cn.valneza.usercenterplug.common;

import android.view.Gravity;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.beans.WorkModel;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.UserCenterPlug_DataListener;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_UpdateOrDeleteWorkXmlView;
import cn.valneza.usercenterplug.customviews.WorkEndSelectBirthday;
import cn.valneza.usercenterplug.customviews.WorkStartSelectBirthday;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;
import cn.valneza.util.TimeUtils;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public abstract class UserCenterAddWorkFragment_BC extends Buzz_BaseFragment implements
		UserCenterPlug_DataListener {

	public UserCenterAddWorkFragment_BC() {
		super();
	}

	protected UserCenterPlug_UpdateOrDeleteWorkXmlView mainView;

	protected EventMessage eventMessage;

	@Override
	protected EventMessage getEventMessage() {
		// Created on first use so that the network requests and the subclass's local registration
		// share one instance.
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}

		return eventMessage;
	}

	/**
	 * Returns null when no work was passed in, which every caller here treats as the add case.
	 */
	protected WorkModel getWorkModel() {
		WorkModel workModel = (WorkModel) getPlugInstance().getCommand()
				.getData().get("workmodel");

		return workModel;
	}

	/**
	 * Called from the subclass's onDestroy so that the passed-in work does not stay in the command
	 * data after this screen closes.
	 */
	protected void removeParam() {

		getPlugInstance().getCommand().getData()
				.remove("workmodel");
	}

	private void interface_editWork_byNetWork(String workid, String postname,
			String starttime, String endtime, String companyname, String desc,
			String userid) {

		// The subclass's onMessageMainThread handles codes 10, 11 and 12 as the start, success and
		// failure of an edit.
		UserCenterPlugNetWork.interface_editWork_byNetWork(getActivity(),
				getEventMessage(), getPlugInstance().getModule().getMid(),
				workid, postname, starttime, endtime, companyname, desc, userid);
	}

	protected void logic_click_finish() {
		// Kept in fields, not locals, because the edit and add success handlers run later and
		// rebuild the model from these same values.
		companyName = mainView.userCenterPlug_companyname_EditText.getText()
				.toString();
		position = mainView.userCenterPlug_position_EditText.getText()
				.toString();
		starttime = mainView.userCenterPlug_starttime_EditText.getText()
				.toString();
		endtime = mainView.userCenterPlug_endtime_EditText.getText().toString();

		desc = mainView.userCenterPlug_desc_EditText.getText().toString();

		WorkModel model = getWorkModel();

		UserInfoModel userinfo = DbOperationModel.getUserInfo(getActivity(),
				"buzz", DBConst.isDebug);

		// An existing work is edited under its workid; otherwise an add request is sent with the
		// same form values.
		if (model != null) {
			interface_editWork_byNetWork(model.getWorkid(), position,
					TimeUtils.getTimestampFromStr(starttime), TimeUtils
							.getTimestampFromStr(endtime), companyName, desc,
					userinfo.getUserid());
		} else {

			interface_addWork_byNetWork(position,
					TimeUtils.getTimestampFromStr(starttime),
					TimeUtils.getTimestampFromStr(endtime), companyName, desc,
					userinfo.getUserid());
		}

	}

	protected void startEditWorkByNetWork() {

	}

	/**
	 * Updates the passed-in model in place with the kept form values, so the posted object is the
	 * one the caller supplied. If no model was passed in, nothing is posted and the activity stays
	 * open.
	 */
	protected void successEditWorkByNetWork(Object obj) {

		if (obj instanceof UserCenterPlug_DataSource) {// 转换数据源

			UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;

			if (datasource != null) {
				
				// An empty error code means success; any other code shows the response's error
				// name.
				if (datasource.getErrorCode().equals("")) {// 如果成功了

					WorkModel model = getWorkModel();
					if (model != null) {
						model.setCompanyname(companyName);
						model.setDesc(desc);
						model.setStarttime(TimeUtils
								.getTimestampFromStr(starttime));
						model.setEndtime(TimeUtils
								.getTimestampFromStr(endtime));
						model.setPostname(position);

						// post 数据到主线程

						getPlugInstance().getEventMessage().post(
								new UserCenterPlugMessage(17, model));

						getActivity().finish();
					}

				} else {
					Toast.makeText(getActivity(), datasource.getErrorName(),
							Toast.LENGTH_SHORT).show();
				}
			}

		}

	}

	protected void failEditWorkByNetWork() {

	}

	/**
	 * Sends nothing unless a work was passed in and user info is found, so clicking delete on an
	 * add screen has no effect.
	 */
	public void interface_deleteWork_byNetWork() {

		WorkModel work = getWorkModel();

		if (work != null) {

			UserInfoModel userinfo = DbOperationModel.getUserInfo(
					getActivity(), "buzz", DBConst.isDebug);

			if (userinfo != null) {
				UserCenterPlugNetWork.interface_deleteWork_byNetWork(
						getActivity(), getEventMessage(), getPlugInstance()
								.getModule().getMid(), work.getWorkid(),
						userinfo.getUserid());
			}

		}

	}

	protected void logic_click_delete() {

		interface_deleteWork_byNetWork();
	}

	protected void startDeleteWorkByNetWork() {

	}

	protected void successDeleteWorkByNetWork(Object obj) {

		if (obj instanceof UserCenterPlug_DataSource) {// 转换数据源

			UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;

			if (datasource != null) {
				// Here a null error code also counts as success, unlike the edit handler.
				if (datasource.getErrorCode() == null||datasource.getErrorCode().equals("")) {// 如果成功了

					// post 数据到主线程

					getPlugInstance().getEventMessage().post(
							new UserCenterPlugMessage(16, getWorkModel()));

					getActivity().finish();

				} else {
					Toast.makeText(getActivity(), datasource.getErrorName(),
							Toast.LENGTH_SHORT).show();
				}
			}

		}

	}

	protected void failDeleteWorkByNetWork() {

	}

	private void interface_addWork_byNetWork(String postname, String starttime,
			String endtime, String companyname, String desc, String userid) {

		UserCenterPlugNetWork.interface_addWork_byNetWork(getActivity(),
				getEventMessage(), getPlugInstance().getModule().getMid(),
				postname, starttime, endtime, companyname, desc, userid);
	}


	protected void startAddWorkByNetWork() {

	}

	/**
	 * A null or empty error code is success; the workid from the response joins the kept form
	 * values to build the new model.
	 */
	protected void successAddWorkByNetWork(Object obj) {
		if (obj instanceof UserCenterPlug_DataSource) {// 转换数据源

			UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;

			if (datasource != null) {
				if (datasource.getErrorCode() != null && !datasource.getErrorCode().equals("")) {// 如果失败了
					Toast.makeText(getActivity(), datasource.getErrorName(),
							Toast.LENGTH_SHORT).show();

				} else {

					// 用返回的workid创建模型
					String workid = datasource.getWorkid();
					UserInfoModel userinfo = DbOperationModel
							.getUserInfo(getActivity(), "buzz",
									DBConst.isDebug);

					// Times are converted the same way as in the request, so the posted model
					// matches what was sent.
					WorkModel model = new WorkModel(workid, position,
							companyName, desc,
							TimeUtils.getTimestampFromStr(starttime),
							TimeUtils.getTimestampFromStr(endtime),
							userinfo.getUserid());

					// post 数据到主线程

					getPlugInstance()
							.getEventMessage()
							.post(new UserCenterPlugMessage(20, model));

					getActivity().finish();
				}

			}

		}
	}

	protected void failAddWorkByNetWork() {

	}

	/**
	 * Written by logic_click_finish and read only by the edit and add success handlers.
	 */
	private String companyName;
	private String position;
	private String starttime;
	private String endtime;
	private String desc;

	/**
	 * Presets the picker to the existing start time formatted by TimeUtils, or to a fixed default
	 * date string when adding. This fragment is passed as the picker's listener, so the chosen
	 * value arrives through dataChange.
	 */
	protected void logic_click_startWork() {

		WorkModel model = getWorkModel();

		String starttime = null;

		if (model != null) {
			starttime = TimeUtils.getActivityDetailTime(model.getStarttime());

		}
		WorkStartSelectBirthday worktime = new WorkStartSelectBirthday(
				getActivity(), starttime == null ? "2012-07-23" : starttime,
				this);
		// Shown anchored at the bottom of the form view.
		worktime.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);

	}

	/**
	 * Same as the start picker, but for the end time.
	 */
	protected void logic_click_endWork() {

		WorkModel model = getWorkModel();

		String endtime = null;

		if (model != null) {
			endtime = TimeUtils.getActivityDetailTime(model.getEndtime());

		}
		WorkEndSelectBirthday worktime = new WorkEndSelectBirthday(
				getActivity(), endtime == null ? "2012-07-23" : endtime, this);
		worktime.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);

	}

}
