/*
 * Plugin entry point that opens the identity screen in one of two ways. onStart builds an
 * instance, stores the StartCommand, starts the main view under this instance's hash code and
 * reports the start to the plugin manager. getDefaultMainView reads that stored command. Start
 * type 1 launches an activity hosting WhoAmIFragment_VC, and type 2 hands the fragment back to the
 * caller.
 */
package cn.valneza.whoamiplug;

import cn.valneza.whoamiplug.common.WhoAmIFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * 通过传入的StartCommand判断启动模式
 * 内部实现两种View 分别通过fragment和intent来显示
 */
@IUCDPLUG
public class WhoAmIPlug extends IUCD_BasePlug {
	
	/**
	 * setCommand runs before startPlugMainView so that getCommand in getDefaultMainView finds the
	 * command. The same hashCode value is later read back through getHashcode to tie the screen to
	 * this instance.
	 */
	public static void onStart(StartCommand command) throws Exception {
		WhoAmIPlug crop = new WhoAmIPlug();
		crop.setCommand(command);
		crop.startPlugMainView(WhoAmIPlug.class.getName(), crop.hashCode());
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0, crop, command);
	}

	@Override
	public EventMessage getEventMessage() {
		return null;
	}


	@Override
	public void sendDataToPlugin(Command arg0) {}


	@Override
	public void onClose() {}


	/**
	 * For type 1 the activity is started here and null is returned, so the caller receives no
	 * view. Any type other than 1 or 2 does nothing and also returns null.
	 */
	@Override
	protected Object getDefaultMainView() {
		StartCommand command = getCommand();
		//以两种方式启动
		int type= command.getStartType();
		//以intent启动
		if (type == 1) {
			IUCD_Intent it = new IUCD_Intent(command.getContext(), WhoAmIFragment_VC.class);
			it.setHashCode(this.getHashcode());
			command.getContext().startActivity(it);
		} else if( type == 2 ){//以fragment启动
			WhoAmIFragment_VC fragment=new WhoAmIFragment_VC();
			fragment.setPlugHashcode(this.getHashcode());
			return fragment;
		}
		
		return null;
	}

	
}
