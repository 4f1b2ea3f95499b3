/*
 * Shows the achievement overview screen for the list passed in the launching activity's
 * "userachieve" extra. onCreate stores that list unchanged, and onCreateView hands it to the main
 * view and registers this fragment for clicks. A tap on either achievement wrap view starts an
 * activity for the detail fragment and forwards the same list under the same key. There the detail
 * fragment builds its six entries. The title bar's left button finishes the activity.
 */
package cn.valneza.usercenterplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.XmlAchieveMainView;
import cn.valneza.usercenterplug.model.AchieveModel;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.Serializable;
import java.util.List;

/**
 * EnglishSpeaking Achieve Fragment
 */
public class UserCenterPlug_AchieveFragment_VC extends UserCenterPlug_AchieveFragment_BC {
	
	//============================ -- Plug-VC -- =====================================
	/** 向插件传递消息 */
	@Override
	public void transferMsg(Object... p) {}
	
	/** onClick(View v) */
	@Override
	public void onClick(View v) 
	{
		// Clicks are told apart by comparing the clicked view's id with the ids of mainView's
		// child views, so those views need distinct ids.
		int id = v.getId();
		//TODO 后退按钮
		if(id==mainView.xmlAchieveTitleBar.leftBtn.getId()){
			getActivity().finish();
		}
		//TODO 点击上面的成就部分
		else if(id==mainView.topxmlAchieveWrapView.getId() || id ==mainView.xmlAchieveWrapView.getId()){
			//TODO 启动详情页
			IUCD_Intent it = new IUCD_Intent(getActivity(), UserCenterPlug_AchieveDetailFragment_VC.class);
			// The cast requires the list object to implement Serializable, and the detail fragment
			// reads it back under the same "userachieve" key.
			it.putExtra("userachieve", (Serializable)userAchieves);
			getActivity().startActivity(it);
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
		// Unlike the detail fragment, nothing is derived here; the raw list, possibly null, is
		// passed straight to the view.
		userAchieves = (List<AchieveModel>)getMsg;		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		mainView = new XmlAchieveMainView(getActivity(), local.pro, local.screenW, local.screenH);
		// View data is set before the listener is attached. userAchieves is already filled because
		// onCreate runs before onCreateView.
		mainView.initViewData(userAchieves);
		mainView.setListener(this);
		return mainView;
	}

	@Override
	public EventMessage initLocalEventMessage() {
		// Both event message hooks return null, and the message and focus callbacks are empty.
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
