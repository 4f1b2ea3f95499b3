/*
 * Works section of the detail screen. The constructor creates the list adapter and attaches it
 * once; initData picks the work list from the user model or, failing that, the teacher model. A
 * non-empty list is pushed into the adapter and the list is re-measured, otherwise the whole
 * section is hidden.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.adapter.AdapterDetailWork_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlDetailWorks_UserCenterPlug;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class XmlDetailWorksView_UserCenterPlug extends
		XmlDetailWorks_UserCenterPlug
{
	
	private AdapterDetailWork_UserCenterPlug adapter;
	
	public XmlDetailWorksView_UserCenterPlug(Context context, float pro,
			float designWidth, float designHeight)
	{
		super(context, pro, designWidth, designHeight);
		adapter = new AdapterDetailWork_UserCenterPlug(context, pro, designWidth, designHeight);
		contents_ListView.setAdapter(adapter);
	}
	
	public void initData(UserCenterPlug_DataSource dataSource)
	{
		UserInfoModel userModel = dataSource.getUsermodel();
		TeacherInfoModel teacherModel = dataSource.getTeachermodel();
		List<WorkModel> models = null;
		// The user model wins when both are present; the teacher list is read only when the user
		// model is null.
		if (userModel != null)
		{
			models = userModel.getWorks();
		} else if (teacherModel != null)
		{
			models = teacherModel.getWorks();
		}
		// 加载数据
		if (models != null && models.size() > 0)
		{
			setVisibility(View.VISIBLE);
			adapter.setDatas(models);
			adapter.notifyDataSetChanged();
			// Runs after notifyDataSetChanged so the measured height comes from the new rows.
			MeasureViewHeight.measureListViewHeight(contents_ListView);
		}else if(models == null || models.size() == 0)
		{
			// A null or empty list hides the section with GONE, so it takes no space.
			setVisibility(View.GONE);
		}
	}
}
