/*
 * Plugin entry point for the settings screen. The static onStart builds a plugin around the start
 * command, asks the base plug to start its main view under this class name and hash code, and then
 * reports the plugin to the plug manager. getDefaultMainView reads the stored command's start type
 * to choose between launching the settings fragment in an activity and returning it for embedding.
 */
package cn.valneza.settingplug;

import cn.valneza.settingplug.common.SettingPlugFragement_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

import java.io.Serializable;

@IUCDPLUG
public class SettingPlug extends IUCD_BasePlug implements Serializable{

	
	private static final long serialVersionUID = 8755290843884942963L;
	
	/**
	 * The command is set on a fresh instance first, because getDefaultMainView reads the context
	 * and start type back through getCommand.
	 */
	public static void onStart(StartCommand startCommand) throws Exception{

		SettingPlug plugin = new SettingPlug();
		plugin.setCommand(startCommand);
		plugin.startPlugMainView(SettingPlug.class.getName(), plugin.hashCode());
		IUCD_PlugManager.getInstance(startCommand.getContext()).onPluginStarted(0, plugin,startCommand);
		
	}
	
	
	@Override
	public void sendDataToPlugin(Command aActCommand) {

	}

	@Override
	public void onClose() {
		
	}

	@Override
	public EventMessage getEventMessage() {
		return null;
	}

	@Override
	protected Object getDefaultMainView() {
		
		StartCommand mStartCommand = this.getCommand();
		
		int strtType = mStartCommand.getStartType();
		// Type 1 opens the fragment in its own activity through the command's context and still
		// returns null. Type 2 returns a fragment that carries this plugin's hash code, and any
		// other type yields null.
		if(strtType == 1){
			IUCD_Intent it = new IUCD_Intent(mStartCommand.getContext(),SettingPlugFragement_VC.class);
			it.setHashCode(getHashcode());
			mStartCommand.getContext().startActivity(it);
		}else if(strtType == 2){
			SettingPlugFragement_VC tab = new SettingPlugFragement_VC();
			tab.setPlugHashcode(getHashcode());
			return tab;
		}
		return null;
	}
	

}
