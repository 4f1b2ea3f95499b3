/*
 * Holds the shared state of the sign-up fragment: its main view, a data model, a lazily made local
 * event bus and the hash code of the plugin that opened it. It finds the owning plugin, reads
 * launch data from its start command, sends the sign-up request, and passes request start, success
 * and failure on to the main view.
 */
package cn.valneza.userjoinplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.userjoinplug.customviews.UserJoinPlug_MainViewXmlView;
import cn.valneza.userjoinplug.model.UserJoinPlug_DataSource;
import cn.valneza.userjoinplug.network.UserJoinPlugNetWork;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;

import java.util.Map;

/**
 * <p>
 * description 用户报名功能抽象Fragment类
 * 
 * 
 */
public abstract class UserJoinFragment_BC extends Buzz_BaseFragment
{
    // 视图相关变量
    protected UserJoinPlug_MainViewXmlView mainView;

    // 模型相关变量
    protected UserJoinPlug_DataSource dataSource;

    // control层局部EventMessage事件总线
    protected EventMessage localEventMessage;

    // 初始化该Fragment的插件hashcode
    protected int plugHashCode;

    /**
     * 直接通过Hashcode获取对应的插件实例对象
     */
    protected IUCD_BasePlug getTopicPlugInstance()
    {
	// If the base fragment has no plugin instance, the plugin is looked up by plugHashCode, which
	// must be set first.
	IUCD_BasePlug plug = getPlugInstance();
	if (plug == null)
	{
	    plug = getPlugByHashCode(plugHashCode);
	}
	return plug;
    }

    /**
     * <p>
     * description 通过命令获取传入参数
     * 
     * @return
     */
    public Map<String, Object> getMapByCommand()
    {
	IUCD_BasePlug plug = getTopicPlugInstance();
	// The command data must be a Map, or this cast throws ClassCastException.
	return (Map<String, Object>) plug.getCommand().getData();
    }

    /**
     * <p>
     * description 通过网络请求，提交用户报名信息
     * 
     * @param userId
     * @param activityId
     * @param userinfo
     */
    protected void praiseTopicByNetWork(String userId, String activityId,
            String userinfo)
    {
	// The request reports start, success and failure on the local view bus, not on the plugin's
	// bus.
	UserJoinPlugNetWork.sign(getActivity(), getViewEventMessage(),
	        getTopicPlugInstance().getModule().getMid(), userId, activityId,
	        userinfo);
    }

    /**
     * 获取当前MVC视图层事件后总线
     */
    protected EventMessage getViewEventMessage()
    {
	if (localEventMessage == null)
	{
	    localEventMessage = new EventMessage();
	}
	return localEventMessage;
    }

    /**
     * <p>
     * description 各种状态处理
     */
    public void startSignByNetWork()
    {
	mainView.startGetNetWorkData();
    }

    public void successSignByNetWork(Object obj)
    {
	mainView.successGetNetWorkData();

    }

    public void failSignByNetWork()
    {
	mainView.failGetNetWorkData();
    }
}
