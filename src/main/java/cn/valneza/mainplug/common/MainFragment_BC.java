/*
 * Base logic for the main panel fragment: it embeds the TOPICPLUG plugin into the panel's
 * container and starts other plugins by name through the owning MainPlug. Embedded plugins are
 * started with type 2 and added to a shared FragmentTransaction by a callback, while the rest are
 * started with type 1 and a parameter map. Several menu actions first check for a stored user via
 * getUserInfoModel and open the login plugin when there is none. refreshView redraws the side
 * menu's user area from the same lookup. Subclasses must build mainView and menuView before the
 * methods that read them run.
 */
package cn.valneza.mainplug.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.main.R;
import cn.valneza.mainplug.MainPlug;
import cn.valneza.mainplug.customviews.SlidingMenuXmlView;
import cn.valneza.mainplug.viewsxml.Mainplugxml;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.iyuehuPreference;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.HashMap;
import java.util.Map;

public abstract class MainFragment_BC extends Buzz_BaseFragment{
	/**
	 * Root panel view; embedded plugin fragments go into its container, and setPlugMainView
	 * compares against the container's id.
	 */
	protected Mainplugxml mainView;
	protected SlidingMenuXmlView menuView;	//侧拉菜单
	/**
	 * Created by the subclass and passed to embedded plugins under the key localSlidingMenu, so it
	 * must be set before startPlug runs.
	 */
	protected SlidingMenu localSlidingMenu;	//侧拉菜单控件
	
	/**
	 * Passing the container's own id adds or shows TOPICPLUG; any other id hides an existing
	 * TOPICPLUG fragment instead.
	 */
	protected void setPlugMainView(int subfragmentID){
		FragmentManager manager=getActivity().getSupportFragmentManager();
		FragmentTransaction ft=manager.beginTransaction();
		Fragment topicplug_classplug=manager.findFragmentByTag("TOPICPLUG");
		manager.findFragmentByTag("WHOAMIPLUG");
		manager.findFragmentByTag("PRAISEDTOPICPLUG");
		if(topicplug_classplug!=null&&subfragmentID!=this.mainView.container.getId()){
			ft.hide(topicplug_classplug);
		}
		if(subfragmentID==this.mainView.container.getId()){
			addFragment("TOPICPLUG", ft);
		}
		// commitAllowingStateLoss avoids an IllegalStateException if the activity has already
		// saved its state, but the change is then not kept in that saved state.
		ft.commitAllowingStateLoss();
	}
	
	//点击我的赞
	protected void logic_click_praise(){
		// Requires a stored user; with none, the login plugin opens instead, and the collect and
		// joined actions below use the same gate.
		UserInfoModel userinfo=getUserInfoModel();
		if(userinfo!=null){
			startPraisedPlug();
		}else{
			startLoginRegisterPlug();
		}
	}
	//点击我的收藏
	protected void logic_click_collect(){
		UserInfoModel userinfo=getUserInfoModel();
		if(userinfo!=null){
			startCollectPlug();
		}else{
			startLoginRegisterPlug();
		}
	}
	
	//点击我的参与
	protected void logic_click_joined(){
		UserInfoModel userinfo=getUserInfoModel();
		if(userinfo!=null){
			startJoinedPlug();
		}else{
			startLoginRegisterPlug();
		}
	}
	
	//根据subPlugName获取对应的fragment，如果未加载过就启动插件加载进来
	private void addFragment(final String subPlugName,FragmentTransaction ft){
		FragmentManager manager=getActivity().getSupportFragmentManager();
		// The tag matches the one startPlug's callback uses when adding the plugin view, so a
		// second call finds the fragment and only shows it rather than starting the plugin again.
		Fragment currentFragment=manager.findFragmentByTag(subPlugName);
		if(currentFragment==null){
			//未加载过，启动插件新建实例
			startPlug(subPlugName,ft);
		}else{
			ft.show(currentFragment);
		}
	}
	
	//刷新主面板
	protected void refreshView(){
		// Each call re-reads the user from the database; null means logged out, and the panel is
		// then reset to its defaults.
		UserInfoModel mUserInfoModel=getUserInfoModel();
		if(mUserInfoModel!=null){
			String userType=mUserInfoModel.getUsertype();
			String[] colors = MethodUtils.getUserColors(userType);
			// Colors are set only when MethodUtils returns some for the user type; otherwise the
			// image keeps its previous colors.
			if(colors != null){
				this.menuView.mainPlug_ContentXmlView.mainplug__userpic_imageview.setUserColor(colors);
			}
			Buzz_Bitmap.getInstance(getActivity()).display(this.menuView.mainPlug_ContentXmlView.mainplug__userpic_imageview, mUserInfoModel.getUserpic());
			this.menuView.mainPlug_ContentXmlView.initViewData(mUserInfoModel);
		}else{
			this.menuView.mainPlug_ContentXmlView.mainplug__userpic_imageview.setUserColor(null);
			this.menuView.mainPlug_ContentXmlView.mainplug__userpic_imageview.setImageResource(R.drawable.mainplug_userpic_imageview);
			this.menuView.mainPlug_ContentXmlView.mainplug_praisecount_textview.setText("0");
			this.menuView.mainPlug_ContentXmlView.mainplug_username_textview.setText("立即登录");
			this.menuView.mainPlug_ContentXmlView.mainplug_position_textview.setText("");
			iyuehuPreference.ensureIntializePreference(getActivity());
			// Even when logged out, a user type saved in preferences still fills the position
			// label.
			String titlestring = iyuehuPreference.read("usertype", "");
			String sbstr=MethodUtils.converUserTypeToPosition(titlestring);
			// The converted text has its last character dropped, e.g. a 5-character result shows
			// its first 4; an empty result leaves the label blank.
			if(sbstr.length()>0){
				this.menuView.mainPlug_ContentXmlView.mainplug_position_textview.setText(sbstr.substring(0, sbstr.length()-1));
			}
		}
	}
	
	//根据插件名称启动插件，同时把主面板启动到宿主Activity中让plug的mainview执行逻辑
	private void startPlug(final String toPlugName,final FragmentTransaction ft){
		// Does nothing when no plugin instance is attached; otherwise that instance must be a
		// MainPlug.
		if(getPlugInstance()!=null){
			MainPlug mainPlug=(MainPlug)getPlugInstance();
			Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug(toPlugName);
			Map<String,Object> paramsMap=new HashMap<String,Object>();
			paramsMap.put("localSlidingMenu",localSlidingMenu);	//传递导航控件
			// Start type 2 is the fragment mode, as in MainPlug.getDefaultMainView, so the
			// callback casts the plugin's main view to Fragment.
			StartCommand command=new StartCommand(
					new StartCommand.StartCommandListener(){
						// The callback adds the plugin's main view to the panel container under
						// toPlugName; this only joins the caller's transaction if it runs before
						// setPlugMainView commits it.
						@Override
						public void onStartCommandinitFinished(int result,IUCD_BasePlug plugin) {
							//将插件主视图添加到内部容器
							ft.add(MainFragment_BC.this.mainView.container.getId(),(Fragment)plugin.getPluginMainView(),toPlugName);
						}
					},
					getActivity(),
					getPlugHashcode(),
					plugModule.getmPlugName(),
					paramsMap,
					2,
					plugModule);
			try {
				mainPlug.startPlugin(command);
			} catch (Exception e1) {
				// A failed start is only printed and not rethrown, so setPlugMainView still
				// commits its transaction.
				e1.printStackTrace();
			}
		}
	}
	
	//根据插件名称启动插件，同时把主面板启动到宿主Activity中让plug的mainview执行逻辑(针对Intent的插件)
	protected void startClassPlug(String cid){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("classplug");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		paramsMap.put("categoryId",cid);	//传递参数
		// Type 1 launches the plugin as its own activity, so no listener is needed; categoryId is
		// the only parameter.
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//根据插件名称启动插件，同时把主面板启动到宿主Activity中让plug的mainview执行逻辑(针对Intent的插件)
	protected void startUserCenterPlug(UserInfoModel userinfo){
		// Requires getPlugInstance to return a MainPlug; the same holds for every type 1 starter
		// below.
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("usercenterplug");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		paramsMap.put("selforother","self");	//传递参数
		// The userinfo argument is not read; userid comes from a new getUserInfoModel call, which
		// must find a stored user.
		paramsMap.put("userid",getUserInfoModel().getUserid());
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Overrides the base fragment's version and opens the login plugin with an empty parameter
	 * map.
	 */
	@Override
	protected void startLoginRegisterPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("loginregisterplug");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//根据插件名称启动插件，同时把主面板启动到宿主Activity中让plug的mainview执行逻辑(针对Intent的插件)
	protected void startWhoAmIPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("WHOAMIPLUG");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//通过识别plugname打开对应slugin
	protected void startPraisedPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("PRAISEDTOPICPLUG");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		// userid is added only when a user is stored, so the map may be empty when logged out.
		if(getUserInfoModel()!=null){
			paramsMap.put("userid",getUserInfoModel().getUserid());
		}
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//通过识别plugname打开对应slugin
	protected void startCollectPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		// Passes no userid; logic_click_collect has already checked for a stored user.
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("COLLECTPLUG");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//通过识别plugname打开对应slugin
	protected void startSettingPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("SETTINGPLUG");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//通过识别plugname打开对应slugin
	protected void startJoinedPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("UserJoinedPlug");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		// userid is read without a null check, so a stored user is required; logic_click_joined
		// ensures there is one.
		paramsMap.put("userid",getUserInfoModel().getUserid());
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//通过识别plugname打开对应slugin
	protected void startHelpPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("helpplug");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	//通过识别plugname打开对应slugin
	protected void startFriendPlug(){
		MainPlug mainPlug=(MainPlug)getPlugInstance();
		Base_Module plugModule=mainPlug.getBase_ModuleOfActivatedPlug("friendplug");
		Map<String,Object> paramsMap=new HashMap<String,Object>();
		StartCommand command=new StartCommand(
				null,
				getActivity(),
				getPlugHashcode(),
				plugModule.getmPlugName(),
				paramsMap,
				1,
				plugModule);
		try {
			mainPlug.startPlugin(command);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
		
	//获取平台用户资料
	public UserInfoModel getUserInfoModel() {
		// Queried from the database on each call with the fixed name buzz and DBConst.isDebug;
		// callers treat null as not logged in.
		return DbOperationModel.getUserInfo(getActivity(), "buzz", DBConst.isDebug);
	}
	
}
