/*
 * Shows a teacher's or user's list of works in a list view whose height is measured again after
 * each data change, plus an add button whose click handler comes from the caller. The constructor
 * binds one adapter to the inherited list view. initWorkWrapXmlView fills that adapter from the
 * data source, and refreshAdapter notifies the same adapter and measures the list again.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.adapter.UserCenterPlug_WorkAdapter;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_WorkWrapXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class UserCenterPlug_WorkWrapXmlView extends UserCenterPlug_WorkWrapXml {
	private Context context;
	private float pro;
	/**
	 * 配置适配器
	 */
	private UserCenterPlug_WorkAdapter workAdapter;
	/**
	 * The adapter is created and attached here. Context and pro are stored because both later
	 * methods pass them to the height measurement.
	 */
	public UserCenterPlug_WorkWrapXmlView(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		workAdapter = new UserCenterPlug_WorkAdapter(context);
		this.userCenterPlug_userlist_ListView.setAdapter(workAdapter);
		this.context = context;
		this.pro = pro;
	}
	
	public void setWorkWrapViewListener(View.OnClickListener onclick){
		this.userCenterPlug_useraddwork_Button.setOnClickListener(onclick);
	}
	
	/**
	 * The teacher model wins. When it is non-null, the user model is never read, even if the
	 * teacher's work list is null. Height is measured after setWorkModels, so it counts the new
	 * rows.
	 */
	public void initWorkWrapXmlView(UserCenterPlug_DataSource dataSource){
		TeacherInfoModel teacherInfoModel = dataSource.getTeachermodel();
		UserInfoModel userInfoModel = dataSource.getUsermodel();
		if(teacherInfoModel != null){
			List<WorkModel> models = teacherInfoModel.getWorks();
			// Null work lists leave the adapter and the list height untouched, so
			// previously shown works stay on screen.
			if(models != null){
				workAdapter.setWorkModels(models);
				MeasureViewHeight.measureWorkListViewHeight(context, pro, this.userCenterPlug_userlist_ListView);
			}
		}else if(userInfoModel != null){
			List<WorkModel> models = userInfoModel.getWorks();
			if(models != null){
				workAdapter.setWorkModels(models);
				MeasureViewHeight.measureWorkListViewHeight(context, pro, this.userCenterPlug_userlist_ListView);
			}
		}
	}
	/**
	 * <p>重新刷新该适配器，同时对高度进行重新计算</p>
	 */
	public void refreshAdapter(){
		// Notifying comes first, so the measurement sees the current rows.
		if(workAdapter != null){
			workAdapter.notifyDataSetChanged();
			MeasureViewHeight.measureWorkListViewHeight(context, pro, this.userCenterPlug_userlist_ListView);
		}
	}
}
