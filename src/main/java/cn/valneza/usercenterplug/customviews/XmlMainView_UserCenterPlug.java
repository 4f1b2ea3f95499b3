/*
 * Top-level user centre screen that forwards listeners and network results to its child sections.
 * The caller drives the flow: startGetNetWorkData shows the loading view, then success or failure
 * hides it, and initDataAfterNetwork spreads the data source into the info, topic, published-topic
 * and circle views.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.interfaces.OnClickViewPagerListener;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.XmlMain_UserCenterPlug;

public class XmlMainView_UserCenterPlug extends XmlMain_UserCenterPlug {

	public XmlMainView_UserCenterPlug(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTeacherOrUserUI(String teacherOrUser){
		if (teacherOrUser != null && !teacherOrUser.equals("") && !teacherOrUser.equals("1")) {
			teacherOrUser.equals("0");
		}
	}
	
	public void setSelfOrOtherUI(String selforother){
		if (selforother.equals("self")) {//自己
			
		} else if(selforother.equals("other")){//外来人信息
			
		}
	}
	
	/**
	 * The click listener is shared by the title bar, the info header and the topic section's more
	 * button. The item listener goes to the topic list.
	 */
	public void setListener(View.OnClickListener onClickListener, AdapterView.OnItemClickListener onItemClickListener, OnClickViewPagerListener onClickViewPagerListener){
		usercenterplug_titlebarxmlview.setTitleBarListener(onClickListener);
		infoView.setOnClickListener(onClickListener);
		topicView.setListener(onClickListener, onItemClickListener);
	}
	
	/**
	 * A null data source changes nothing. The published-topic section is visible only when the
	 * user model exists and its isteacher value equals "0", and that value must be non-null when a
	 * user model is present.
	 */
	public void initDataAfterNetwork(UserCenterPlug_DataSource datasource){
		if (datasource != null) {
			UserInfoModel model = datasource.getUsermodel();
			if (model != null && model.getIsteacher().equals("0")) {
				publishtopicView.setVisibility(View.VISIBLE);
			} else {
				publishtopicView.setVisibility(View.GONE);
			}
			infoView.initUserInfoXmlViewData(datasource);
			TeacherInfoModel teacher = datasource.getTeachermodel();
			UserInfoModel user = datasource.getUsermodel();
			// The topic section first gets the user's learning history. If a teacher model is also
			// present, the next block overwrites it with the teacher's topics, so the teacher's
			// content wins.
			if (user != null) {
				topicView.initViewData("学习历史(" + user.getUserhistorycount() + ")", user.getUserhistory());
				publishtopicView.initViewData(user.getUsername() + "的话题" + "(" + user.getUsertopiccount() + ")", user.getUsertopics());
			}
			if (teacher != null) {
				topicView.initViewData(teacher.getTeachername() + "的话题" + "(" + teacher.getTeachertopiccount() + ")", teacher.getTeachertopics());
			}
			circleView.initViewData(datasource);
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

	/**
	 * Delegates to the info header, which reloads the user from the local database.
	 */
	public void refreshUserInfo(){
		infoView.updateUserInfo();
	}
}
