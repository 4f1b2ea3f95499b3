/*
 * Concrete user detail fragment. On create it reads the launch intent and starts the detail
 * request. It then builds the main view with itself as click, item-click and skill-like listener,
 * and sends each main-thread event code to the matching handler in the base class.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.beans.SkillModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_SkillAdapterXmlView;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_WorkAdapterXmlView;
import cn.valneza.usercenterplug.customviews.XmlDetailMainView_UserCenterPlug;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class UserCenterPlug_UserDetailInfoFragemnt_VC extends UserCenterPlug_UserDetailInfoFragemnt_BC implements AdapterView.OnItemClickListener, OnClickAuthSkillListener{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before onCreateView, which runs later in the fragment lifecycle and passes
		// selforother to the view.
		getParams(getActivity().getIntent());
		getUserDetailData();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new XmlDetailMainView_UserCenterPlug(getActivity(),local.pro,local.screenW,local.screenH);
		// This fragment is the listener for button clicks, list item clicks and skill likes.
		mainView.setListener(this,this,this);
		mainView.initMainViewBeforeNetWork(selforother);
		return mainView;
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void transferMsg(Object... args) {
		
	}
	@Override
	public void onMessage(Object event) {
	}
	@Override
	public void onMessageBackgroundThread(Object event) {
	}
	@Override
	public void onMessageMainThread(Object event) {
		if(event!=null){
			if(event instanceof UserCenterPlugMessage){
				UserCenterPlugMessage msg = (UserCenterPlugMessage) event;
				// Each recognised code calls one base-class handler with the message object.
				// Unknown codes and events that are not UserCenterPlugMessage are ignored. Because
				// these events arrive on the main thread, the handlers can redraw views directly.
				switch (msg.getCode()) {
				case 52:
					start_getDetailInfo();
					break;
				case 53:
					succ_getDetailInfo(msg.getObj());
					break;
				case 54:
					fail_getDetailInfo();
					break;
				case 20:
					addWorkSuccess(msg.getObj());
					break;
				case 34:
					addSkillSuccess(msg.getObj());
					break;
				case 39:
					editSkillSuccess(msg.getObj());
					break;
				case 16:
					deleteWorkSuccess(msg.getObj());
					break;
				case 35:
					successEditUserInfo();
					break;	
				case 17:
					this.editWorkSuccess(msg.getObj());
				break;
				case 61:
					this.succ_editEdu(msg.getObj());
					break;
				case 65:
					this.succ_delEdu(msg.getObj());
					break;
				default:
					break;
				}
			}
		}
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The left title button closes the activity, and the note button opens the profile editor.
		if(id==mainView.titlebarView.leftBtn.getId()){
			getActivity().finish();
		}else if(id==mainView.titlebarView.noteBtn.getId()){
			logic_clickEditBtn();
		}
	}
	@Override
	protected void onWindowFocusChanged() {}
	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}
	@Override
	public EventMessage initPlugEventMessage() {
		// Takes its event message from the plug instance, unlike the local message, which comes
		// from this fragment.
		return getPlugInstance().getEventMessage();
	}
	
	@Override
	public void clickAuthSkill(int index, SkillModel skillModel) {
		logic_click_auth(index,skillModel);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The type of the row view, not the list, decides whether the click counts as work or
		// skill; position then indexes that list in dataSource.
		if(view instanceof UserCenterPlug_WorkAdapterXmlView){
			//工作的主页面点击
			logic_ItemClick_work(position);
		}else if(view instanceof UserCenterPlug_SkillAdapterXmlView){
			//技能的主页面点击
			logic_ItemClick_skill(position);
		}
	}
}
