/*
 * Lists the user's or teacher's community posts in a list view and hides the whole view when there
 * is no data source or no posts. The constructor binds one adapter, and initViewData feeds it and
 * measures the list height again after each change.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.adapter.AdapterCircle_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlCircle_UserCenterPlug;
import cn.valneza.util.MeasureViewHeight;

/**
 * <p>动态圈Xml</p>
 */
public class XmlCircleView_UserCenterPlug extends XmlCircle_UserCenterPlug {
	private AdapterCircle_UserCenterPlug adapter;
	public XmlCircleView_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		adapter = new AdapterCircle_UserCenterPlug(context, pro, standardWidth, standardHeight);
		this.content_ListView.setAdapter(adapter);
	}
	
	/**
	 * Both models are checked in turn. If both exist, the teacher list replaces the user list, and
	 * an empty teacher list hides the view even when user posts were loaded. Visibility is never
	 * set back to VISIBLE here, so a hidden view stays hidden on later calls.
	 */
	public void initViewData(UserCenterPlug_DataSource dataSource){
		if(dataSource == null){
			this.setVisibility(View.GONE);
		}else{
			UserInfoModel userInfoModel = dataSource.getUsermodel();
			TeacherInfoModel teacherModel = dataSource.getTeachermodel();
			if(userInfoModel != null){
				if(userInfoModel.getUsercommunity() != null &&
						userInfoModel.getUsercommunity().size() > 0){
					adapter.setDatas(userInfoModel.getUsercommunity());
					adapter.notifyDataSetChanged();
					MeasureViewHeight.measureListViewHeight(this.content_ListView);
				}else{
					this.setVisibility(View.GONE);
				}
			}
			if(teacherModel != null){
				if(teacherModel.getUsercommunity() !=null &&
						teacherModel.getUsercommunity().size() > 0){
					adapter.setDatas(teacherModel.getUsercommunity());
					adapter.notifyDataSetChanged();
					MeasureViewHeight.measureListViewHeight(this.content_ListView);
				}else{
					this.setVisibility(View.GONE);
				}
			}
		}
	}
}
