/*
 * Registers the help page as a plugin. onStart creates a HelpPlug, stores its start command, asks
 * the base class to start its main view, and reports the started plugin to IUCD_PlugManager.
 * getDefaultMainView then uses the command's start type to pick how the help screen appears.
 */
package cn.valneza.helpplug;

import cn.valneza.helpplug.common.HelpFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class HelpPlug extends IUCD_BasePlug {
	private static final long serialVersionUID = 7117243357806981030L;

	public static void onStart(StartCommand command) throws Exception {
		HelpPlug plugin = new HelpPlug();
		// The command must be set first because getDefaultMainView reads it through getCommand().
		plugin.setCommand(command);
		plugin.startPlugMainView(HelpPlug.class.getName(), plugin.hashCode());
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(
				0, plugin, command);
	}

	@Override
	public EventMessage getEventMessage() {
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

	@Override
	protected Object getDefaultMainView() {
		StartCommand command = this.getCommand();
		// Type 1 starts HelpFragment_VC as its own screen through an IUCD_Intent and returns null.
		// Type 2 returns a new instance for the caller to host. Any other type returns null.
		int type = command.getStartType();
		if(type==1){ //非插件方法启动
			IUCD_Intent it  = new IUCD_Intent(command.getContext(),HelpFragment_VC.class);
			it.setHashCode(this.getHashcode());
			command.getContext().startActivity(it);
		}
		else if(type==2){ //插件方法启动
			HelpFragment_VC plugin = new HelpFragment_VC();
			plugin.setPlugHashcode(this.getHashcode());
			return plugin;
		}
		return null;
	}

}
