/*
 * Concrete screen for a single skill. It requests the first page of authenticators as soon as it
 * is created, builds the view from the command's SkillModel, and routes bus messages on the main
 * thread into the base class handlers. Clicking the title bar's left button closes the activity,
 * and clicking the authentication image toggles authentication.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_SingalSkillXmlView;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserCenterPlug_SingalSkillFragment_VC extends UserCenterPlug_SingalSkillFragment_BC implements LoadMoreListView.IOnLoadMoreListener{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Sends offset "0", a page of 10 and a null loadtype, so the reply replaces the list
		// rather than being appended to it.
		interface_getAuthPeoples_ByNetWork("0", String.valueOf(10), null);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		mainView = new UserCenterPlug_SingalSkillXmlView(getActivity(), local.pro,local.screenW,local.screenH);
		mainView.setListener(this,this);
		
		mainView.initDataBeforeNetWork(this.getSkillModelByCommand());
		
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
			
			// Code 43 with no payload starts the loading indicator. Code 44 stops it and passes
			// the payload to success_getauthpeoples. Code 45 only stops it. Code 41 passes the
			// payload to successAuth.
			switch(message.getCode()){
			
				case 43:{
					
					if(message.getObj()==null){
						
						this.startLoading();
					}
					
					break;
				}
				case 44:{
					
					this.stopLoading();
					
					this.success_getauthpeoples(message.getObj());
					
					break;
				}
				case 45:{
					
					this.stopLoading();
					
					break;
				}
				case 41:{
					
					this.successAuth(message.getObj());
					
					break;
				}
				default:break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		
		if(id == mainView.userCenterPlug_SingalSkillTitleBarXmlView.leftBtn.getId()){
			
			getActivity().finish();
			
		}else if(id == mainView.userCenterPlug_authenticaition_ImageView.getId()){
			
			// setAuthBunStatus runs before the toggle, so operatintype reflects the state before
			// the click.
			this.setAuthBunStatus();
			
			this.logic_click_auth();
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
	public void onDestroy() {
		
		super.onDestroy();
		
		this.destroyMsg();
		
		this.destroyParamFromCommand();
	}

	@Override
	public void OnLoadMore() {
		
		// Uses the number of entries already loaded as the offset, for example "10" after the
		// first page. It passes "more" so the reply is appended. dataSource must already have been
		// filled by the first reply.
		interface_getAuthPeoples_ByNetWork(String.valueOf(dataSource.getSkillmodel().getAuth().size()), String.valueOf(10), "more");
	}
}
