/*
 * Screen body that lists a user's skills: a title bar above a list whose adapter renders each
 * skill row. Callers register the title-bar click listener and the two row listeners through
 * setListener. They then pass network results to initDataAfterNetWork, which first marks each
 * skill's isAuthentication from the local database and then loads the list. refreshAdapter redraws
 * the rows after a model changes.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.SkillModel;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.adapter.UserCenterPlug_AllSkillShowAdapter;
import cn.valneza.usercenterplug.interfaces.OnClickAuthPeoplesListener;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_AllSkillShowMainViewXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class UserCenterPlug_AllSkillShowMainViewXmlView extends UserCenterPlug_AllSkillShowMainViewXml {
	private UserCenterPlug_AllSkillShowAdapter adapter;
	private Context context;

	public UserCenterPlug_AllSkillShowMainViewXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		initViewData();
		adapter = new UserCenterPlug_AllSkillShowAdapter(context);
		userCenterPlug_authpeoples_ListView.setAdapter(adapter);
	}

	/**
	 * 设置监听器
	 * 
	 * @param listener
	 * @param mOnClickAuthSkillListener
	 * @param onClickAuthPeoplesListener
	 */
	public void setListener(View.OnClickListener listener, OnClickAuthSkillListener mOnClickAuthSkillListener,
			OnClickAuthPeoplesListener onClickAuthPeoplesListener) {
		userCenterPlug_SingalSkillTitleBarXmlView.setListener(listener);
		if (adapter != null) {
			adapter.setOnClickAuthSkillListener(mOnClickAuthSkillListener);
			adapter.setOnClickAuthPeoplesListener(onClickAuthPeoplesListener);
		}
	}

	/**
	 * 初始化UI类中的数据
	 */
	private void initViewData() {
		userCenterPlug_SingalSkillTitleBarXmlView.initView();
	}

	/**
	 * 网络请求后初始化列表数据
	 * @param datasource
	 */
	public void initDataAfterNetWork(UserCenterPlug_DataSource datasource) {
		List<SkillModel> models = datasource.getSkillmodels();
		// Marking must come before the models reach the adapter, because each row picks its button
		// image and its click code from isAuthentication.
		isAuth(models);
		// A null or empty result leaves the previous rows in place.
		if (models != null && models.size() > 0) {
			adapter.setModels(models);
			adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(userCenterPlug_authpeoples_ListView);
		}
	}

	public void isAuth(List<SkillModel> models) {
		if (models != null && models.size() > 0) {
			for (int i = 0; i < models.size(); i++) {
				// Makes one database lookup per skill, keyed by skill id. The result is stored as
				// 1 or 0, the two values the row code tests.
				boolean isauth = DbOperationModel.isAuthenticationSkill(context, models.get(i).getSkillid());
				if (isauth) {
					models.get(i).setIsAuthentication(1);
				} else {
					models.get(i).setIsAuthentication(0);
				}
			}
		}
	}

	/**
	 * 刷新adapter
	 */
	public void refreshAdapter() {
		// Makes the rows rebind from the adapter's current models, which is how a changed
		// operatintype reaches the row's changeUi.
		adapter.notifyDataSetChanged();
	}

}
