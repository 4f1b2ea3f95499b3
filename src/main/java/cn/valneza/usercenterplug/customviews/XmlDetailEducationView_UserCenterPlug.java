/*
 * Shows the user's education history in a list view backed by one adapter. The view becomes
 * visible when entries exist and is hidden when the list is null or empty.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.adapter.UserCenterPlug_EduAdapter;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlDetailEducation_UserCenterPlug;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

/**
 * <p>个人详细信息的教育经历的自定义View</p>
 */
public class XmlDetailEducationView_UserCenterPlug extends XmlDetailEducation_UserCenterPlug {
	private UserCenterPlug_EduAdapter eduAdapter;
	public XmlDetailEducationView_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context, pro, standardWidth, standardHeight);
		eduAdapter = new UserCenterPlug_EduAdapter(context);
		this.contents_ListView.setAdapter(eduAdapter);
	}
	
	/**
	 * Only the user model is read. With a null source or no user model, the data and visibility
	 * stay as they were, so a teacher profile keeps its earlier state.
	 */
	public void initData(UserCenterPlug_DataSource source){
		if(source != null && source.getUsermodel()!= null){
			List<EduModel> educations = source.getUsermodel().getUsereducation();
			if(educations != null && educations.size() > 0){
				this.setVisibility(View.VISIBLE);
				eduAdapter.setWorkModels(educations);
				eduAdapter.notifyDataSetChanged();
				MeasureViewHeight.measureListViewHeight(this.contents_ListView);
			}else{
				this.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Notifies the adapter, then measures height again, and leaves visibility unchanged.
	 */
	public void refreshEduData(){
		eduAdapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(contents_ListView);
	}
}
