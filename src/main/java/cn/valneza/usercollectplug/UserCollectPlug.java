/*
 * Plugin entry for the collected-topics screen: onStart builds an instance bound to the start
 * command, asks the base plug to start its main view keyed by class name and hash code, then
 * reports the start to the plug manager. The main view comes from getDefaultMainView, which either
 * launches UserCollectFragment_VC as an activity or hands back a new instance of it, tagging
 * either with this plug's hash code.
 */
package cn.valneza.usercollectplug;

import cn.valneza.usercollectplug.common.UserCollectFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class UserCollectPlug extends IUCD_BasePlug{

	private static final long serialVersionUID = 7059793398652931067L;
	
	/**
	 * getDefaultMainView reads the start type and context through getCommand, so the command has
	 * to be set before the main view is requested.
	 */
	public static void onStart(StartCommand command) throws Exception{
		UserCollectPlug ap = new UserCollectPlug();
		ap.setCommand(command);
		ap.startPlugMainView(UserCollectPlug.class.getName(), ap.hashCode());
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0, ap, command);
	}
	
	@Override
	public EventMessage getEventMessage() {
		// Created on first request, then the same instance is returned on every later call.
		if(eventMessage == null){
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}
	
	@Override
	public void onClose() {
		
	}
	
	@Override
	public void sendDataToPlugin(Command arg0) {

	}

	@Override
	protected Object getDefaultMainView() {
		Object mainView = null;
		StartCommand command = getCommand();
		int type = command.getStartType();
		// 1: open as activity, 2: return as fragment
		if(type == 1){
			IUCD_Intent intent = new IUCD_Intent(command.getContext(), UserCollectFragment_VC.class);
			intent.setHashCode(getHashcode());
			command.getContext().startActivity(intent);
		}else if(type == 2){
			mainView = new UserCollectFragment_VC();
			((UserCollectFragment_VC)mainView).setPlugHashcode(getHashcode());
		}
		// Null for start type 1, where the activity was started instead, and for any type other
		// than 1 or 2.
		return mainView;
	}

}
