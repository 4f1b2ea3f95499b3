/*
 * Plugin entry for the sign-up feature. onStart creates the plugin, stores the start command,
 * opens its main view under its class name and hash code, and then reports the start to the plugin
 * manager. The main view depends on the command's start type: either an activity hosting the
 * fragment or a fragment returned to the caller.
 */
package cn.valneza.userjoinplugs;

import cn.valneza.userjoinplug.common.UserJoinFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * <p>
 * description 用户报名功能插件类
 * 
 */
@IUCDPLUG
public class UserJoinPlug extends IUCD_BasePlug
{
    /**
     * 插件启动代码，必须提供 插件的唯一标识
     * 
     * @param command
     * @throws Exception
     */

    public static void onStart(StartCommand command) throws Exception
    {
	UserJoinPlug plug = new UserJoinPlug();

	// 保存指令到插件内部
	plug.setCommand(command);
	plug.startPlugMainView(UserJoinPlug.class.getName(), plug.hashCode());

	// 执行回调函数，通知框架已经启动插件
	IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(
	        0, plug, command);
    }

    @Override
    public void onClose()
    {
    }

    /**
     * 建议插件提供一个EventMessage用于内部通讯
     */
    @Override
    public EventMessage getEventMessage()
    {
	// Created on the first request and then kept, so the fragment gets the same instance when it
	// registers and when it unregisters.
	if (eventMessage == null)
	{
	    eventMessage = new EventMessage();
	}
	return eventMessage;
    }

    @Override
    public void sendDataToPlugin(Command command)
    {

    }

    /**
     * @return 返回默认的View类型
     */
    @Override
    protected Object getDefaultMainView()
    {
	StartCommand command = getCommand();

	// 如果是Activity启动类型，则启动Activity返回空对象
	if (command.getStartType() == 1)
	{
	    IUCD_Intent intent = new IUCD_Intent(command.getContext(),
		    UserJoinFragment_VC.class);
	    intent.setHashCode(getHashcode());
	    command.getContext().startActivity(intent);
	} else if (command.getStartType() == 2)
	{
	    UserJoinFragment_VC fragment = new UserJoinFragment_VC();
	    fragment.setPlugHashcode(getHashcode());
	    return fragment;
	}

	return null;
    }
}
