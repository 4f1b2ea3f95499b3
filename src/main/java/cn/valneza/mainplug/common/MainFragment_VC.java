/*
 * Concrete main panel fragment. onCreate sets up a feedback agent, and onCreateView builds the
 * side menu, attaches it as a left sliding menu, then builds the main view and embeds the
 * TOPICPLUG plugin through setPlugMainView. onClick routes menu clicks by view id to login-gated
 * actions or to plugin starters from MainFragment_BC, and onResume redraws the user area.
 */
package cn.valneza.mainplug.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.main.R;
import cn.valneza.mainplug.customviews.SlidingMenuXmlView;
import cn.valneza.mainplug.viewsxml.Mainplugxml;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.fb.FeedbackAgent;

public class MainFragment_VC extends MainFragment_BC {
	private FeedbackAgent agent;		//反馈插件
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setSwipeback_state(0);
		//初始化反馈并同步
		this.agent = new FeedbackAgent(getActivity());
        agent.sync();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		//初始化
		this.menuView=new SlidingMenuXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		// Registers this fragment as the menu's listener so clicks on its views reach onClick.
		this.menuView.setListener(this);
		this.menuView.initViewData(getUserInfoModel());
		// Must follow menuView creation because the sliding menu uses menuView as its menu
		// content. It must also precede setPlugMainView, since startPlug passes localSlidingMenu
		// to the embedded plugin.
		initSlidingMenu(getActivity());
		
		this.mainView=new Mainplugxml(getActivity(),local.pro,local.screenW,local.screenH);
		// Passing the container's own id makes setPlugMainView add or show TOPICPLUG.
		setPlugMainView(this.mainView.container.getId());
		return this.mainView;
	}

	/**
	 * No event messages are set up and the message callbacks below are empty, so this fragment
	 * reacts only to clicks and lifecycle calls.
	 */
	@Override
	public EventMessage initLocalEventMessage() {
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void transferMsg(Object... msg) {

	}
	
	@Override
	public void onMessage(Object message) {

	}
	
	@Override
	public void onMessageBackgroundThread(Object message) {

	}
	
	@Override
	public void onMessageMainThread(Object message) {

	}
	
	@Override
	protected void onWindowFocusChanged() {
		
	}

	@Override
	public void onClick(View v){
		// Ids are compared against views inside menuView, so clicks on any other view fall through
		// without action.
		int btnId=v.getId();
		if(btnId==this.menuView.mainPlug_ContentXmlView.mainplug__userpic_imageview.getId()
		   ||btnId==this.menuView.mainPlug_ContentXmlView.mainplug_userwrap_relativelayout.getId()){
			// Reached by tapping the avatar or the user row; it opens the user center when logged
			// in and the login plugin otherwise.
			UserInfoModel userinfo=getUserInfoModel();
			if(userinfo!=null){
				startUserCenterPlug(userinfo); 
			}else{
				startLoginRegisterPlug();
			}
		}else if(btnId==this.menuView.mainPlug_ContentXmlView.mainplug_whowrap_relativelayout.getId()){
			startWhoAmIPlug();
		}else if(btnId==this.menuView.mainPlug_ContentXmlView.mainplug_praisewrap_relativelayout.getId()){
			logic_click_praise();
		}else if(btnId==this.menuView.mainPlug_bottomXmlView.mainplug_setting_btn.getId()){
			startSettingPlug();
		}else if(btnId==this.menuView.mainPlug_ContentXmlView.mainplug_signedwrap_relativelayout.getId()){
			logic_click_joined();
		}else if(btnId==this.menuView.mainPlug_ContentXmlView.mainplug_collectwrap_relativelayout.getId()){
			logic_click_collect();
		}else if(btnId==this.menuView.mainPlug_bottomXmlView.mainplug_help_btn.getId()){
			startHelpPlug();
		}else if(btnId==this.menuView.mainPlug_bottomXmlView.mainplug_friend_btn.getId()){
			startFriendPlug();
		}else if(btnId==this.menuView.mainPlug_ContentXmlView.mainplug_feedbackwrap_relativelayout.getId()){
			this.agent.startFeedbackActivity();
		}else if(btnId==this.menuView.mainPlug_ContentXmlView.mainplug_activityrecommend_relativelayout.getId()){
			// This one-argument startPlug is inherited from the base fragment, not the private
			// two-argument method in MainFragment_BC.
			startPlug("activityrecommendplug");
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Refreshing on every resume shows login or logout changes made while another plugin's
		// activity was in front.
		refreshView();
	}
	
	//初始化侧滑菜单
    private void initSlidingMenu(Context context) {
        this.localSlidingMenu = new SlidingMenu(context);
        this.localSlidingMenu.setMode(SlidingMenu.LEFT);
        this.localSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        this.localSlidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        this.localSlidingMenu.setShadowDrawable(R.drawable.shadow);
        this.localSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        this.localSlidingMenu.setFadeEnabled(true);
        this.localSlidingMenu.attachToActivity(getActivity(), SlidingMenu.SLIDING_CONTENT);
        this.localSlidingMenu.setMenu(this.menuView);
        // toggle followed by showContent leaves the content, not the menu, visible when setup
        // ends.
        this.localSlidingMenu.toggle();
        this.localSlidingMenu.showContent();
        this.localSlidingMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
            public void onOpened() {
            }
        });
        
        this.localSlidingMenu.setOnClosedListener(new SlidingMenu.OnClosedListener() {
            public void onClosed() {
            }
        });
    }

}
