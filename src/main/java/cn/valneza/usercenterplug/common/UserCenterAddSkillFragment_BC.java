/*
 * Logic for a screen that adds a new skill or edits an existing one. The skill being edited is
 * read from the plug command's data under "skillmodel", and null means add mode.
 * logic_click_addskill checks the name and calls either the add or the edit request, both on this
 * fragment's own event bus. The success handlers rebuild or update a SkillModel from the saved
 * field values and post it on the plug event bus with code 34 (added) or 39 (edited) before
 * closing the activity.
 */
package cn.valneza.usercenterplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.SkillModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_AddSkillXmlView;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public abstract class UserCenterAddSkillFragment_BC extends Buzz_BaseFragment {

	/**
	 * Saved by logic_click_addskill and reused by both success handlers, so the values posted are
	 * the ones submitted from this instance.
	 */
	private String skillname;// 技能名称
	private String usedtime;// 使用时间
	protected EventMessage eventMessage;// 消息共享
	protected UserCenterPlug_AddSkillXmlView mainView;

	@Override
	protected EventMessage getEventMessage() {
		if (eventMessage == null)
			eventMessage = new EventMessage();
		return eventMessage;
	}

	protected SkillModel getSkillModel() {
		// Returns whatever is stored under "skillmodel", or null in add mode.
		SkillModel workModel = (SkillModel) getPlugInstance().getCommand()
				.getData().get("skillmodel");
		return workModel;
	}

	protected void removeParam() {
		getPlugInstance().getCommand().getData().remove("skillmodel");
	}

	/**
	 * 添加技能进行联网
	 * 
	 * @param skillname
	 *            技能名称
	 * @param usedtime
	 *            使用时间
	 * @param userid
	 *            用户id
	 */
	private void interface_addSkill_byNetWork(String skillname,
			String usedtime, String userid) {
		UserCenterPlugNetWork.interface_addSkill_byNetWork(getActivity(),
				getEventMessage(), getPlugInstance().getModule().getMid(),
				skillname, usedtime, userid);
	}

	/**
	 * 添加技能按钮点击
	 * 
	 */
	protected void logic_click_addskill() {
		SkillModel model = getSkillModel();
		skillname = mainView.userCenterPlug_addskill_EditText.getText()
				.toString();
		usedtime = mainView.usercenterPlug_time_EditText.getText().toString();
		// Only the skill name is checked, so an empty used time is still sent.
		if (skillname == null || skillname.equals("")) {
			Toast.makeText(getActivity(), "技能名称或使用时间非空",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// The stored model decides the request: none means add, otherwise edit using its skillid.
		if (model == null)
			interface_addSkill_byNetWork(skillname, usedtime, this
					.getUserInfo().getUserid());
		else
			interface_editSkill_byNetWork(model.getSkillid(), skillname,
					usedtime, this.getUserInfo().getUserid());
	}

	/**
	 * 开始添加技能信息
	 */
	protected void startAddSkillByNetWork() {
		this.startLoading();
	}

	/**
	 * 添加技能信息成功
	 */
	protected void successAddSkillByNetWork(Object obj) {
		this.stopLoading();
		if (obj instanceof UserCenterPlug_DataSource) {
			UserCenterPlug_DataSource datasouce = (UserCenterPlug_DataSource) obj;
			if (datasouce != null) {
				// Here an empty error code means success. A new model is built from the server's
				// skillid, the saved fields and the current user id, then posted as code 34.
				if (datasouce.getErrorCode().equals("")) {
					String skillid = datasouce.getSkillid();
					SkillModel model = new SkillModel();
					model.setSkillid(skillid);
					model.setSkillname(skillname);
					model.setUsedtime(usedtime);
					model.setUserid(getUserInfo().getUserid());
					getPlugInstance()
							.getEventMessage()
							.post(new UserCenterPlugMessage(34,
									model));
					getActivity().finish();
				} else {
					Toast.makeText(getActivity(), datasouce.getErrorName(),
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * 添加技能信息失败
	 */
	protected void failAddSkillByNetWork() {
		this.stopLoading();

	}

	private void interface_editSkill_byNetWork(String skillid,
			String skillname, String usedtime, String userid) {
		UserCenterPlugNetWork
				.interface_editSkill_byNetWork(getActivity(),
						getEventMessage(), getPlugInstance().getModule()
								.getMid(), skillid, skillname, usedtime, userid);
	}

	/**
	 * 开始修改技能信息
	 */
	protected void starteditSkillByNetWork() {
		this.startLoading();
	}

	/**
	 * 修改技能信息成功
	 */
	protected void successeditSkillByNetWork(Object obj) {
		this.stopLoading();
		if (obj instanceof UserCenterPlug_DataSource) {
			UserCenterPlug_DataSource datasource = (UserCenterPlug_DataSource) obj;
			if (datasource != null) {
				// An empty error code means success. The stored model is updated in place and
				// posted as code 39; if no model is stored, nothing is posted and the screen stays
				// open, though loading has already stopped.
				if (datasource.getErrorCode().equals("")) {
					SkillModel model = getSkillModel();
					if (model != null) {
						model.setSkillname(skillname);
						model.setUsedtime(usedtime);
						getPlugInstance()
								.getEventMessage()
								.post(new UserCenterPlugMessage(39,
										model));
						getActivity().finish();
					}
				} else
					Toast.makeText(getActivity(), datasource.getErrorName(),
							Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 修改技能信息失败
	 */
	protected void faileditSkillByNetWork() {
		this.stopLoading();
	}
}
