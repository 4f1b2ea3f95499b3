/*
 * Plugin entry point for the topic list, built the same way as StartupPlug. onStart wraps the
 * StartCommand in a new plug, opens its main view and reports it to the plugin manager. Start type
 * 1 opens TopicListFragment_VC in its own activity, and type 2 returns it as a fragment; both
 * carry this plug's hash code. Unlike StartupPlug, it hands out a lazily created EventMessage.
 */
package cn.valneza.topicplug;

import cn.valneza.topicplug.common.TopicListFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class TopicPlug extends IUCD_BasePlug {
	public static void onStart(StartCommand command) throws Exception {
		TopicPlug plug = new TopicPlug();
		// The command is set first because getDefaultMainView reads the start type from it.
		plug.setCommand(command);
		((TopicPlug) plug).startPlugMainView(
				TopicPlug.class.getName(), plug.hashCode());
		IUCD_PlugManager.getInstance(command.getContext())
				.onPluginStarted(0, plug, command);
	}

	@Override
	public void sendDataToPlugin(Command command) {// 由其他插件发送消息给本插件

	}

	@Override
	public void onClose() {
	}

	@Override
	protected Object getDefaultMainView() {
		StartCommand command = this.getCommand();
		int mode = command.getStartType();
		// Start types other than 1 and 2 produce no view and return null.
		if (mode == 1) {
			IUCD_Intent it = new IUCD_Intent(command.getContext(),
					TopicListFragment_VC.class);
			it.setHashCode(this.getHashcode());
			command.getContext().startActivity(it);
		} else if (mode == 2) {
			TopicListFragment_VC frag = new TopicListFragment_VC();
			frag.setPlugHashcode(this.getHashcode());
			return frag;
		}
		return null;
	}

	@Override
	public EventMessage getEventMessage() {
		// The inherited eventMessage is created on first request and reused after that.
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

}
