/*
 * Plugin entry for the praise feature. onStart stores the command, opens the main view keyed by
 * class name and hash code, and notifies the plugin manager. The view is chosen by start type, as
 * in the sign-up plugin, but unlike that plugin this one returns no event bus.
 */
package cn.valneza.userpraiseplug;

import cn.valneza.userpraiseplug.common.UserPraiseFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * <p>
 * description 点赞功能插件类
 * 
 */
@IUCDPLUG
public class UserPraisePlug extends IUCD_BasePlug
{
    private static final long serialVersionUID = 7059793398652931067L;

    /**
     * <p>
     * description 插件启动代码，必须提供插件的唯一标识
     * 
     * @param command
     * @throws Exception
     */
    public static void onStart(StartCommand command) throws Exception
    {
	UserPraisePlug plug = new UserPraisePlug();

	// 保存指令到插件内部
	plug.setCommand(command);
	plug.startPlugMainView(UserPraisePlug.class.getName(), plug.hashCode());

	IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(
	        0, plug, command);
    }

    @Override
    public void onClose()
    {

    }

    @Override
    public EventMessage getEventMessage()
    {
	// Returns no bus, so callers that use the result get null.
	return null;
    }

    @Override
    public void sendDataToPlugin(Command command)
    {

    }

    @Override
    protected Object getDefaultMainView()
    {
	StartCommand command = getCommand();
	// Start type 1 launches an activity hosting the praise fragment and yields null. Type 2 hands
	// back a fragment carrying this plugin's hash code, and other types yield null.
	if (command.getStartType() == 1)
	{
	    IUCD_Intent intent = new IUCD_Intent(command.getContext(),
		    UserPraiseFragment_VC.class);
	    intent.setHashCode(getHashcode());
	    command.getContext().startActivity(intent);
	} else if (command.getStartType() == 2)
	{
	    UserPraiseFragment_VC fragment = new UserPraiseFragment_VC();
	    fragment.setPlugHashcode(getHashcode());
	    return fragment;
	}
	return null;
    }

}
