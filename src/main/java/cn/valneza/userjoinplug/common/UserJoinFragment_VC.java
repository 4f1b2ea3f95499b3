/*
 * Concrete sign-up fragment: it builds the main view when the view is created, receives bus
 * messages on the main thread and maps codes 1, 2 and 3 to the start, success and failure handlers
 * of the base class. The local bus comes from the base class's lazy getter and the plugin bus from
 * the owning plugin. The fragment unregisters from both when destroyed.
 */
package cn.valneza.userjoinplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.topicplug.message.TopicPlugMessage;
import cn.valneza.userjoinplug.customviews.UserJoinPlug_MainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/**
 * <p>
 * description 用户报名功能Fragment类
 * 
 * 
 */
public class UserJoinFragment_VC extends UserJoinFragment_BC
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState)
    {
	// Listeners are set and pre-network data is filled in before the view is returned, so the
	// layout is ready when it is first shown.
	mainView = new UserJoinPlug_MainViewXmlView(getActivity(), local.pro,
	        local.screenW, local.screenH);
	mainView.setListener();
	mainView.initDataBeforeNetwork();
	return mainView;
    }

    @Override
    public void transferMsg(Object... msgs)
    {

    }

    @Override
    public void onMessage(Object eventMsg)
    {

    }

    @Override
    public void onMessageBackgroundThread(Object eventMsg)
    {
    }

    @Override
    public void onMessageMainThread(Object eventMsg)
    {

	// Messages of any other type, and codes other than 1 to 3, are ignored.
	if (eventMsg != null && eventMsg instanceof TopicPlugMessage)
	{
	    TopicPlugMessage msg = (TopicPlugMessage) eventMsg;
	    switch (msg.getCode())
	    {
	    case 1:
		startSignByNetWork();
		break;
	    case 2:
		successSignByNetWork(msg.getObj());
		break;
	    case 3:
		failSignByNetWork();
		break;
	    }
	}
    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void setHashcode(int InstanceHashCode)
    {
	super.setHashcode(InstanceHashCode);
	plugHashcode = InstanceHashCode;
    }

    @Override
    protected void onWindowFocusChanged()
    {

    }

    @Override
    public EventMessage initLocalEventMessage()
    {
	return getViewEventMessage();
    }

    @Override
    public EventMessage initPlugEventMessage()
    {
	return getTopicPlugInstance().getEventMessage();
    }

    @Override
    public void onDestroy()
    {
	super.onDestroy();
	destroyEventMessage();
    }

    /**
     * <p>
     * description 处理mvc中事件传递
     */
    protected void destroyEventMessage()
    {
	if (localEventMessage != null)
	{
	    localEventMessage.unregister(this);
	}
	// Runs after super.onDestroy(), so the owning plugin must still be resolvable at this point.
	getTopicPlugInstance().getEventMessage().unregister(this);
    }
}
