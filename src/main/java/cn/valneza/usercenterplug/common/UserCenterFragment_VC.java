/*
 * The concrete user-center screen. On create it reads the parameters and starts the network fetch,
 * and onCreateView builds the main view. Messages arriving on the main thread are routed to the
 * base-class steps by message code. Taps on the back button, the topic "more" button, the info
 * view, list items and the view pager each finish the screen or open another one. On destroy it
 * unregisters from both the local and the plug event messages.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.usercenterplug.customviews.XmlMainView_UserCenterPlug;
import cn.valneza.usercenterplug.interfaces.OnClickViewPagerListener;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.Serializable;

public class UserCenterFragment_VC extends UserCenterFragment_BC 
implements AdapterView.OnItemClickListener,OnClickViewPagerListener{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // getParams must come first, so usertype is set before the request uses it.
        this.getParams();
        getDataSourceByNetWork();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// newmainView is null until this runs. The fragment itself is passed as all three
		// listeners.
		newmainView =  new XmlMainView_UserCenterPlug(getActivity(),local.pro,local.screenW,local.screenH);
		newmainView.setListener(this,this,this);
		
        return newmainView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void transferMsg(Object... message) {
		
	}

	@Override
	public void onMessage(Object event) {
		
	}

	@Override
	public void onMessageBackgroundThread(Object event) {

	}

	@Override
	public void onMessageMainThread(Object event) {
		// Codes 1 to 3 cover the profile fetch, with the data source carried in getObj on success.
		// Codes 4 to 9 go to the praise and attention hooks, 35 refreshes after an edit, 41
		// handles auth, and 49 to 51 start and stop loading around unbinding.
		if (event != null && event instanceof UserCenterPlugMessage) {
			UserCenterPlugMessage message = (UserCenterPlugMessage)event;
			// 按消息码分发网络请求的开始、成功和失败
			switch (message.getCode()) {
			    case 1:
				    this.startGetNetWorkData();
				    break;
			    case 2:
			    	// Loading is stopped before the data is applied, so it also closes when the
			    	// source carries an error code.
			    	this.stopLoading();
			    	initDataSource(message.getObj());
				    break;
			    case 3:
				    this.failGetNetWorkData();
				    break;
			    case 4:
			    	this.startPraiseUserByNetWork();
			    	break;
			    case 5:
			    	this.successPraiseUserByNetWork(message.getObj());
			    	break;
			    case 6:
			    	this.failPraiseUserByNetWork();
			    	break;
			    case 7:
			    	this.startAttentionPeopleByNetWork();
			    	break;
			    case 8:
			    	this.successAttentionPeopleByNetWork();
			    	break;
			    case 9:
			    	this.failAttentionPeopleByNetWork();
			    	break;
			    case 35:
			    	this.successEditUserInfo();
			    	break;
			    case 41:
			    	this.successAuth(message.getObj());
			    	break;
			    case 49:
			    	this.startLoading();
			    	break;
			    case 50:
			    	this.stopLoading();
			    	success_unbindlinkedin(message.getObj());
			    	break;
			    case 51:
			    	this.stopLoading();
			    	break;
                default:
				    break;
				
			}
		}
	}

	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		// The id is compared against views held by newmainView. An id that matches none of them is
		// ignored.
		if(id ==newmainView.usercenterplug_titlebarxmlview.leftBtn.getId()){
			getActivity().finish();
		}else if(id ==newmainView.topicView.more_Button.getId()){
			logic_clickMoreBtn();
		} else if(id == newmainView.infoView.getId()) {
		        logic_clickUserInfo();
		}
	}
	
	@Override
	public void setHashcode(int plugHashcode) {
		super.setHashcode(plugHashcode);
		this.plugHashcode = plugHashcode;
	}
	@Override
	protected void onWindowFocusChanged() {
		
	}

	@Override
	public EventMessage initLocalEventMessage() {
		// Returns the same lazily created object the network calls post to.
		return this.getViewEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return this.getTopicPlugInstance().getEventMessage();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyEventMessage();
	}
	/**
	 * Unregisters from the local object only if it was created, but always from the plug's event
	 * message.
	 */
	protected void destroyEventMessage(){
		if(localEventMessage!=null){
			localEventMessage.unregister(this);
		}
		this.getTopicPlugInstance().getEventMessage().unregister(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Every item click is handled as a topic click, whichever list it came from.
		logic_ItemClick_topics(position);
	}
	
	@Override
	public void onClickVewPager() {
		IUCD_Intent it = new IUCD_Intent(getActivity(),
				UserCenterPlug_AchieveFragment_VC.class);
		it.putExtra("hashcode", this.getPlugHashcode()); 
		// Achievements are added only when a user model exists. The hash code is sent in every
		// case.
		if(dataSource !=null && dataSource.getUsermodel()!=null)
		it.putExtra("userachieve", (Serializable)dataSource.getUsermodel().getUserachieve()); 
		getActivity().startActivity(it);
	}
	
	


}
