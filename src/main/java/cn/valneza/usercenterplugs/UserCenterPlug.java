/*
 * Plugin entry point for the user center. onStart builds the plugin around a StartCommand,
 * launches its main view and reports the start to the plugin manager. getDefaultMainView reads the
 * command's start type to choose between launching an activity and returning a fragment.
 */
package cn.valneza.usercenterplugs;

import cn.valneza.usercenterplug.common.UserCenterFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class UserCenterPlug extends IUCD_BasePlug
{
	@Override
	public EventMessage getEventMessage()
	{
		// The EventMessage is created lazily on first request and then reused, so every caller
		// shares one instance.
		if (eventMessage == null)
		{
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	@Override
	protected Object getDefaultMainView()
	{
		// getCommand() must already hold the command set in onStart; otherwise this line has
		// nothing to read.
		StartCommand command = this.getCommand();
		int startType = command.getStartType();
		// 1: open as an activity, 2: hand back a fragment
		if (startType == 1)
		{
            IUCD_Intent iuInent = new IUCD_Intent(command.getContext(), UserCenterFragment_VC.class);
            // The plugin's hash code travels with the intent, which lets the opened screen tie
            // itself back to this plugin instance.
            iuInent.setHashCode(getHashcode());
            command.getContext().startActivity(iuInent);
		}
		else if (startType == 2)
		{
            UserCenterFragment_VC startFragment = new UserCenterFragment_VC();
            startFragment.setPlugHashcode(getHashcode());
            return startFragment;
		}
		// Reached when an activity was started, and for any start type other than 1 or 2, so
		// callers get null unless a fragment was requested.
		return null;
	}

	public static void onStart(StartCommand command) throws Exception
	{
		UserCenterPlug plug = new UserCenterPlug();
		// The command is set before the main view starts, so that getCommand() returns it.
		plug.setCommand(command);
		plug.startPlugMainView(UserCenterPlug.class.getName(), plug.hashCode());
		// The manager is notified only after startPlugMainView returns; an exception from that
		// call propagates and skips the notification.
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0, plug, command);
	}

	@Override
	public void onClose()
	{

	}

	@Override
	public void sendDataToPlugin(Command command)
	{

	}

}
