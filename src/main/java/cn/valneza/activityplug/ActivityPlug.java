/*
 * Plugin entry point: onStart creates an instance, stores the start command on it, calls
 * startPlugMainView with the class name and the instance hash code, and then reports the plugin to
 * the plug manager as started with code 0. getDefaultMainView reads the start type from that
 * command. Type 1 opens the detail screen as its own activity, and type 2 returns a detail
 * fragment. The plugin-wide event message is created on first request and reused after that.
 */
package cn.valneza.activityplug;

import cn.valneza.activityplug.common.ActivityDetailFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class ActivityPlug extends IUCD_BasePlug{

	public static void onStart(StartCommand startCommand) throws Exception {
		ActivityPlug activityPlug = new ActivityPlug();
		// The command is stored first so that getCommand, which getDefaultMainView reads, returns
		// this start command.
		activityPlug.setCommand(startCommand);
		activityPlug.startPlugMainView(ActivityPlug.class.getName(),
				activityPlug.hashCode());
		IUCD_PlugManager.getInstance(startCommand.getContext())
				.onPluginStarted(0, activityPlug, startCommand);
	}

	@Override
	public void onClose() {
	}

	@Override
	public void sendDataToPlugin(Command command) {
	}

	@Override
	public EventMessage getEventMessage() {
		// Created lazily once, so every caller, including the detail fragment's
		// initPlugEventMessage, shares one instance.
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	@Override
	protected Object getDefaultMainView() {
		StartCommand startCommand = getCommand();
		int startType = startCommand.getStartType();
		// 启动详情界面
		if (startType == 1) {
			IUCD_Intent it = new IUCD_Intent(startCommand.getContext(),
					ActivityDetailFragment_VC.class);
			// The plugin's hash code travels with the intent here, just as it is set on the
			// fragment in the type 2 branch.
			it.setHashCode(getHashcode());
			startCommand.getContext().startActivity(it);
		} else if (startType == 2) {
			// 返回一个fragment
			ActivityDetailFragment_VC detailFragment_VC = new ActivityDetailFragment_VC();
			detailFragment_VC.setPlugHashcode(getHashcode());
			return detailFragment_VC;
		}
		return null;
	}
}
