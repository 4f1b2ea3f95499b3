/*
 * Entry point of the joined-activities plug: onStart builds a plug, stores the start command,
 * shows its main view and reports the start to the plug manager. getDefaultMainView picks how the
 * screen is shown from the command's start type. Both of its paths pass the plug's hash code on to
 * the screen.
 */
package cn.valneza.userjoinedplugs;

import android.content.Context;

import cn.valneza.userjoinedplug.common.UserJoinedFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class UserJoinedPlug extends IUCD_BasePlug {

	public static void onStart(StartCommand startCommand)
			throws Exception {
		UserJoinedPlug publisherPlug = new UserJoinedPlug();
		publisherPlug.setCommand(startCommand);
		publisherPlug.startPlugMainView(UserJoinedPlug.class.getName(),
				publisherPlug.hashCode());
		IUCD_PlugManager.getInstance(startCommand.getContext())
				.onPluginStarted(0, publisherPlug, startCommand);
	}

	@Override
	protected Object getDefaultMainView() {
		// 这里返回插件的主界面 Fragment，或启动 Activity 后返回 null
		StartCommand startCommand = getCommand();
		final Context context = startCommand.getContext();
		int type = startCommand.getStartType();
		// Type 1 launches UserJoinedFragment_VC as an activity and returns null; type 2 returns it
		// as a fragment; any other type shows nothing and returns null.
		if (type == 1) {

			IUCD_Intent intent = new IUCD_Intent(startCommand.getContext(),
					UserJoinedFragment_VC.class);
			intent.setHashCode(getHashcode());

			context.startActivity(intent);
		} else if (type == 2) {
			UserJoinedFragment_VC plugFragment = new UserJoinedFragment_VC();
			plugFragment.setPlugHashcode(getHashcode());
			return plugFragment;
		}
		return null;
	}

	@Override
	public EventMessage getEventMessage() {
		// The message bus is created lazily on first request and then reused.
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	@Override
	public void onClose() {

	}

	@Override
	public void sendDataToPlugin(Command command) {

	}
}
