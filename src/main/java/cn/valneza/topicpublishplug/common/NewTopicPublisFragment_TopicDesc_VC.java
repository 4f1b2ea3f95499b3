/*
 * Description editing screen. onCreateView builds the view from the application's screen values,
 * makes this fragment its click listener and fills it from the "desc" intent extra. The title
 * bar's left button closes without saving, and its publish button saves through
 * logic_clickFinishBtn and then closes. The event message and messaging hooks do nothing.
 */
package cn.valneza.topicpublishplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.topicpublishplug.customviews.XmlTopicDescView_TopicPublishPlug;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class NewTopicPublisFragment_TopicDesc_VC extends NewTopicPublisFragment_TopicDesc_BC {

	@Override
	public void onClick(View v) {
		int id=v.getId();
		if(id==mainView.titlebarView.leftBtn.getId()){
			getActivity().finish();
		}else if(id==mainView.titlebarView.publishBtn.getId()){
			//点击保存
			logic_clickFinishBtn();
		}
	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {
	
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
	
		return null;
	}

	@Override
	public void transferMsg(Object... arg0) {


	}

	@Override
	public void onMessage(Object arg0) {


	}

	@Override
	public void onMessageBackgroundThread(Object obj) {

		

	}

	@Override
	public void onMessageMainThread(Object obj) {
	

	}

	@Override
	public View onCreateView(LayoutInflater arg0, ViewGroup arg1,
			Bundle arg2) {
		// mainView must be set here before any click arrives, because onClick and the save logic
		// both read it.
		mainView=new XmlTopicDescView_TopicPublishPlug(getActivity(), local.pro, local.screenW, local.screenH);
		mainView.setListener(this);
		mainView.initViewData(getActivity().getIntent().getStringExtra("desc"));
		return mainView;

	}

}
