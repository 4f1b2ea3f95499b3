/*
 * Concrete topic-history screen. It reads userid and an optional teacher from the hosting
 * activity's intent, requests the first page in onCreate, and builds the list view in
 * onCreateView. Pulling down reloads from offset 0 and pulling up loads the next page. Replies
 * arrive as bus messages on the main thread and go to the base class handlers. Item clicks open
 * the topic detail, and the title bar's left button closes the activity.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.usercenterplug.customviews.XmlTopicsMainView_UserCenterPlug;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class UserCenterPlug_TopicFragment_VC extends UserCenterPlug_TopicFragment_BC implements AdapterView.OnItemClickListener,
PullToRefreshBase.OnRefreshListener2<ListView>{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		userid = getActivity().getIntent().getStringExtra("userid");
		teacher = (TeacherInfoModel)getActivity().getIntent().getSerializableExtra("teacher");
		
		// The teacher is optional; without one, the teacher id is sent as null.
		this.getContents_ByNetWork(userid,teacher==null?null:teacher.getTeacherid(),"0","normal");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		mainView = new XmlTopicsMainView_UserCenterPlug(this.getActivity(),local.pro,local.screenW,local.screenH);
		mainView.setListener(this,this,this);
		mainView.initViewDataBeforeNetWork(userid, teacher);
		
		return mainView;
	}
	
	@Override
	public void transferMsg(Object... arg0) {
		
	}
	
	@Override
	public void onMessage(Object arg0) {
		
	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {
		
	}

	@Override
	public void onMessageMainThread(Object object) {
		
		if(object!=null&&object instanceof UserCenterPlugMessage){
			
			UserCenterPlugMessage message = (UserCenterPlugMessage)object;
			
			// Code 55 starts the loading indicator, 56 handles the reply in succ_getDatas, and 57
			// stops loading and ends any pull-to-refresh.
			switch(message.getCode()){
			
				case 55:{
					
					this.start_getDatas(message.getObj());
					
					break;
				}
				case 56:{
					
					this.succ_getDatas(message.getObj());
					
					break;
				}
				case 57:{
					
					this.fail_getDatas();
					
					break;
				}
				default:break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		if(id == mainView.usercenterplug_titlebarxmlview.leftBtn.getId()){
			
			getActivity().finish();
		}
	}

	@Override
	protected void onWindowFocusChanged() {
		
	}

	@Override
	public EventMessage initLocalEventMessage() {
		
		return this.getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		
		return null;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		
		// Always uses offset "0". The "refresh" tag keeps the current list when the reply is
		// empty.
		this.getContents_ByNetWork(userid,teacher==null?null:teacher.getTeacherid(),"0","refresh");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
		// The offset is the number of entries already loaded, for example "20" after two pages.
		// When nothing is loaded it is "0", and the reply then replaces the empty list.
		if(dataSource==null||dataSource.getUserhistory().size()<=0){
			
			this.getContents_ByNetWork(userid,teacher==null?null:teacher.getTeacherid(),"0","loadmore");
		}else{
			
			this.getContents_ByNetWork(userid, teacher==null?null:teacher.getTeacherid(), 
					String.valueOf(dataSource.getUserhistory().size()), "loadmore");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		this.logic_ItemClick_topics(position);
	}
}
