/*
 * Coordinates the user centre screen. It shows or hides sections by role and by whether the
 * profile is the viewer's own, wires one click listener through the child views, and fills them
 * from a data source. startGetNetWorkData shows the loading spinner, and both
 * successGetNetWorkData and failGetNetWorkData hide it again.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_MainViewXml;

public class UserCenterPlug_MainViewXmlView extends UserCenterPlug_MainViewXml {

	private Context context;
	private String operationType;
	

	public UserCenterPlug_MainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context=context;
	}
	
	
	/**
	 * "1" hides the praised/joined section and builds the star view, while "0" shows the section.
	 * Null, empty or other values change nothing.
	 */
	public void setTeacherOrUserUI(String teacherOrUser){
		
		if(teacherOrUser!=null&&!teacherOrUser.equals("")){
			
			if(teacherOrUser.equals("1")){
				usercenterplug_praisedjoinedxmlview.setVisibility(View.GONE);
				usercenterplug_userinfoxmlview.initStarView();
				
					
			}else if(teacherOrUser.equals("0")){
				
				usercenterplug_praisedjoinedxmlview.setVisibility(View.VISIBLE);
			}
			
		}
		
	}
	
	
	/**
	 * A null argument throws NullPointerException. "self" shows the note button and hides the
	 * praised/joined section; "other" only hides the note button. Calling this after
	 * setTeacherOrUserUI("0") with "self" therefore hides a section that was just shown.
	 */
	public void setSelfOrOtherUI(String selforother){
		
		if(selforother.equals("self")){
			usercenterplug_titlebarxmlview.noteBtn.setVisibility(View.VISIBLE);
			usercenterplug_praisedjoinedxmlview.setVisibility(View.GONE);
		}else if(selforother.equals("other")){
			usercenterplug_titlebarxmlview.noteBtn.setVisibility(View.GONE);
			
		}
		
	}
	
	
	public void setListener(View.OnClickListener listener,AdapterView.OnItemClickListener itemListener){
		
		usercenterplug_titlebarxmlview.setTitleBarListener(listener);
		usercenterplug_userinfoxmlview.setOnClickListener(listener);
		usercenterplug_praisedjoinedxmlview.setListener(listener);
		userCenterPlug_BindLinkedInXmlView.setOnClickListener(listener);
		userCenterPlug_UserWrapxmlView_detail.setOnClickListener(listener);
		
	}
	
	
	public void initDataBeforeNetwork(){
		
		
		
	}
	
	/**
	 * Each child reads its own part of the data source. The bind row is refreshed only when a user
	 * model exists, and the star rating only when both the teacher model and its evaluation are
	 * non-null.
	 */
	public void initDataAfterNetwork(UserCenterPlug_DataSource datasource){
	
		
		usercenterplug_userinfoxmlview.initUserInfoXmlViewData(datasource);
		usercenterplug_praisedjoinedxmlview.setPraiseandJoinedXmlViewData(datasource);
		UserInfoModel user = datasource.getUsermodel();
		datasource.getTeachermodel();
		if(user!=null){
			String status = user.getIsbindlinkedin();
			userCenterPlug_BindLinkedInXmlView.refreshBindUI(status);
		}
		if(datasource!=null&&datasource.getTeachermodel()!=null&&datasource.getTeachermodel().getEvaluation()!=null){
			
			usercenterplug_userinfoxmlview.userCenterPlug_StarWrapXmlView.setData(datasource.getTeachermodel().getEvaluation());
		}
		
		
	}
	
	public void startGetNetWorkData(){
		loading.setVisibility(View.VISIBLE);
	}
	
	public void successGetNetWorkData(){
		loading.setVisibility(View.GONE);
	}
	
	public void failGetNetWorkData(){
		
		loading.setVisibility(View.GONE);
	}
	
	public void refreshUserInfo(){
		
		usercenterplug_userinfoxmlview.updateUserInfo();
	}
	
	
	/**
	 * Lets a caller update just the bind row without rerunning initDataAfterNetwork.
	 */
	public void refreshBindUI(String status){
		
		userCenterPlug_BindLinkedInXmlView.refreshBindUI(status);
	}
	
}
