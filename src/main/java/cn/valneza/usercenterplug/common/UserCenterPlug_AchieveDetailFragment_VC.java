/*
 * Shows the achievement detail screen. onCreate reads the achievement list passed by the launching
 * activity and fills dataSource through initDataSource. onCreateView then builds the detail view,
 * registers this fragment as its listener and hands it the prepared dataSource. The title bar's
 * back button finishes the hosting activity.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.XmlAchieveDetailMainView;
import cn.valneza.usercenterplug.model.AchieveModel;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.List;

/**
 * UserCenterPlug UserCenterPlug_AchieveDetailFragment_VC.java
 * EnglishSpeaking Achieve Detail Fragment
 */
public class UserCenterPlug_AchieveDetailFragment_VC extends UserCenterPlug_AchieveDetailFragment_BC {
	
	//============================ -- Plug-VC -- =====================================
	/** 向插件传递消息 */
	@Override
	public void transferMsg(Object... p) {}
	/** onClick(View v) */
	@Override
	public void onClick(View v) 
	{
		// Only the title bar's left button is handled; every other click does nothing. mainView is
		// set in onCreateView, so this relies on clicks arriving only after the view exists.
		int id = v.getId();
		//TODO 后退按钮
		if(id==mainView.xmlAchieveTitleBar.leftBtn.getId()){
			getActivity().finish();
		}
	}
	//=============================== ------------------- ======================================
	//======================================================================================
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//TODO 初始化数据源
		Object getMsg = getActivity().getIntent().getSerializableExtra("userachieve");
		// The "userachieve" extra is the list sent by the achievement overview fragment. The cast
		// is unchecked. A missing extra leaves userAchieves null, which initDataSource turns into
		// six unlit entries.
		userAchieves = (List<AchieveModel>)getMsg;	
		// This must run here, before onCreateView, because the view receives dataSource as it
		// stands when the view is built.
		initDataSource();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		mainView = new XmlAchieveDetailMainView(getActivity(), local.pro, local.screenW, local.screenH);
		//TODO 设置监听事件
		mainView.setListener(this);
		//TODO Data
		mainView.setData(dataSource);
		return mainView;
	}
	@Override
	public EventMessage initLocalEventMessage() {
		// Both event message hooks return null, and the message and focus callbacks below are
		// empty.
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void onMessage(Object paramObject) {
		
	}

	@Override
	public void onMessageMainThread(Object paramObject) {
	
	}

	@Override
	public void onMessageBackgroundThread(Object paramObject) {
	
	}

	@Override
	protected void onWindowFocusChanged() {
		
	}
}
