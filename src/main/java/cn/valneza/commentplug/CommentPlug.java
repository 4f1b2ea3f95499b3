/*
 * Plugin entry point for comments. onStart builds a plug, stores the start command, opens its main
 * view and reports the start to the plug manager. getDefaultMainView picks the UI from the
 * command's start type. For type 1 it launches the send-comment screen as an activity; for type 2
 * it returns that screen as a fragment.
 */
package cn.valneza.commentplug;

import cn.valneza.commentplug.common.CommentPlug_SendCommentFragment_VC;
import cn.valneza.main.R;
import cn.com.velletix.iucdframe.activity.IUCD_BaseActivity;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class CommentPlug extends IUCD_BasePlug {

	private static final long serialVersionUID = 7117243357806981030L;

	public static void onStart(StartCommand command) throws Exception {

		CommentPlug plug = new CommentPlug();
		plug.setCommand(command);
		plug.startPlugMainView(CommentPlug.class.getName(), plug.hashCode());
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0,
				plug, command);

	}

	@Override
	protected Object getDefaultMainView() {
		StartCommand command = getCommand();
		int type = command.getStartType();
		// Type 1 starts an activity and returns null, type 2 returns a fragment, and any other
		// type returns null without opening anything.
		if (type == 1) {
			// 启动插件时的默认Activit类
			IUCD_Intent it = new IUCD_Intent(command.getContext(),
					CommentPlug_SendCommentFragment_VC.class);
			// The plug's hash travels with the intent; the same animation is passed for both enter
			// and exit.
			it.setHashCode(getHashcode());
			((IUCD_BaseActivity) command.getContext()).overridePendingTransition(
					R.anim.sendcomment, R.anim.sendcomment);
			command.getContext().startActivity(it);
		} else if (type == 2) {
			CommentPlug_SendCommentFragment_VC fragment = new CommentPlug_SendCommentFragment_VC();
			fragment.setPlugHashcode(getHashcode());
			return fragment;
		}
		return null;
	}

	@Override
	public EventMessage getEventMessage() {
		// Created on first request and reused after that.
		if (eventMessage == null) {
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

}
