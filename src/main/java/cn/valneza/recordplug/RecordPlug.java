/*
 * Recording plug entry point. onStart creates a plug, stores the start command, opens the plug's
 * main view keyed by its hash code, and then reports the started plug to the plug manager. The
 * start type carried in the command decides how the recording page appears.
 */
package cn.valneza.recordplug;

import android.support.v4.app.FragmentActivity;

import cn.valneza.recordplug.common.RecordPlugFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * 录音插件
 */
@IUCDPLUG
public class RecordPlug extends IUCD_BasePlug {

	private static final long serialVersionUID = -292820703477785514L;

	/*******************************************************************************
	 * 生命周期的调用
	 ******************************************************************************/

	public static void onStart(StartCommand command) throws Exception {
		RecordPlug plug = new RecordPlug();
		// The command is stored before the main view is opened because getDefaultMainView reads
		// the start type and the context from getCommand.
		plug.setCommand(command);
		plug.startPlugMainView(RecordPlug.class.getName(), plug.hashCode());
		// IUCD_PlugManager 管理类实例
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0,
				plug, command);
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
		//出插件之前的操作
	}

	@Override
	public void sendDataToPlugin(Command arg0) {

	}

	@Override
	protected Object getDefaultMainView() {
		StartCommand command = this.getCommand();

		// Type 1 launches the page as an activity with request code 500 and returns null. Type 2
		// returns a fragment bound to this plug's hash code. Any other type returns null.
		int type = command.getStartType();

		if (type == 1) {
			// 以activity方式启动录音页面
			IUCD_Intent it = new IUCD_Intent(command.getContext(),
					RecordPlugFragment_VC.class);
			it.setHashCode(this.getHashcode());
			((FragmentActivity) command.getContext()).startActivityForResult(
					it, 500);
		} else if (type == 2) {
			// 以fragment方式返回录音页面
			RecordPlugFragment_VC mainviews = new RecordPlugFragment_VC();
			mainviews.setPlugHashcode(this.getHashcode());
			return mainviews;
		}
		return null;
	}
}
