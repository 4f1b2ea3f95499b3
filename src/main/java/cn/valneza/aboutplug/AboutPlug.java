/*
 * Builds and shows the About plugin. The static onStart creates a new instance, stores the start
 * command on it, asks the plugin base to show its main view under the instance's hash code, and
 * then reports the start to the plug manager. getDefaultMainView reads that stored command's start
 * type: type 1 launches the About activity itself and returns null, type 2 returns an About
 * fragment, and any other type returns null.
 */
package cn.valneza.aboutplug;

import cn.valneza.aboutplug.common.AboutFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * 
 * @ClassName: AboutPlug
 * 
 * @Description: 关于插件
 * 
 */
@IUCDPLUG
public class AboutPlug extends IUCD_BasePlug {

	private static final long serialVersionUID = -292820703477785514L;

	public static void onStart(StartCommand command) throws Exception {
		AboutPlug app = new AboutPlug();
		app.setCommand(command);
		// 显示插件主界面
		app.startPlugMainView(AboutPlug.class.getName(), app.hashCode());
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(
				0, app, command);
	}

	@Override
	public EventMessage getEventMessage() {
		// Created on first use; later calls return the same instance.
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
		StartCommand command = getCommand();
		int type = command.getStartType();
		if (type == 1) {
			//启动activity方式启动插件
			IUCD_Intent it = new IUCD_Intent(command.getContext(),
					AboutFragment_VC.class);
			// The hash code lets the opened screen find this plugin instance again in the plug
			// manager's list.
			it.setHashCode(getHashcode());
			command.getContext().startActivity(it);

		} else if (type == 2) {
			//启动fragment方式启动
			AboutFragment_VC fragment = new AboutFragment_VC();
			fragment.setPlugHashcode(getHashcode());
			return fragment;
		}
		return null;
	}

}
