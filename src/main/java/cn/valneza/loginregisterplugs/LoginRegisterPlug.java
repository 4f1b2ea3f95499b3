/*
 * Registers the login/register plugin with the plugin manager. The static onStart builds a plug
 * around the start command, shows its main view keyed by the plug's hash code, and then reports
 * the start to the manager. getDefaultMainView reads the command's start type. Type 1 launches
 * LoginFragment_VC as its own activity, and type 2 returns it as a fragment tagged with the plug
 * hash code.
 */
package cn.valneza.loginregisterplugs;

import cn.valneza.loginregisterplugs.common.LoginFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * @Name LoginRegisterPlug
 * @describe 登录注册模块
 */
@IUCDPLUG
public class LoginRegisterPlug extends IUCD_BasePlug {
	private static final long serialVersionUID = 7117243357806981030L;
	
	@SuppressWarnings("rawtypes")
	public static void onStart(StartCommand startCommand) throws Exception {
		LoginRegisterPlug plug = new LoginRegisterPlug();
		// The command is set first because getDefaultMainView reads it through getCommand() and
		// dereferences it with no null check.
		plug.setCommand(startCommand);
		plug.startPlugMainView(LoginRegisterPlug.class.getName(),plug.hashCode());
		IUCD_PlugManager pm = IUCD_PlugManager.getInstance(startCommand.getContext());
		pm.onPluginStarted(0, plug, startCommand);
	}

	@Override
	public EventMessage getEventMessage() {
		// Created lazily, so every caller of this plug instance shares one EventMessage.
		if(eventMessage == null){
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
		// Type 1 starts an activity and still returns null, and any type other than 1 or 2 also
		// yields null with nothing shown.
		if(type == 1){
			IUCD_Intent it = new IUCD_Intent(command.getContext(), LoginFragment_VC.class);
			it.setHashCode(getHashcode());
			command.getContext().startActivity(it) ;
	    }else if(type == 2){
			LoginFragment_VC fragment = new LoginFragment_VC();
			fragment.setPlugHashcode(getHashcode());
			return fragment;
		}
		return null;
	}
	
	

}
