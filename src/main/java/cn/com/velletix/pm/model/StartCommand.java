/*
 * Extends Command with what a plug start needs: the sender's hash, a start type, a module, and a
 * listener that is told when initialisation ends. The constructor fills the inherited receiver and
 * data through their setters. The listener, context and fragment are transient, so a serialized
 * copy loses them and they come back null after deserialisation.
 */
package cn.com.velletix.pm.model;

import android.content.Context;
import android.support.v4.app.Fragment;

import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.main.IUCD_BasePlug;

import java.util.Map;

/**
 * The order to start a plug: start type 1 opens its screen as an activity, 2 hands its fragment
 * to the listener.
 */
public class StartCommand extends Command {
	private static final long serialVersionUID = 1L;

	public interface StartCommandListener {
		/**
		 * Receives a status code and the started plug once its initialisation is done.
		 */
		void onStartCommandinitFinished(int status, IUCD_BasePlug plugin);
	}

	private transient StartCommandListener listener;
	private transient Context context;
	private int senderPlugHash;
	private int startType;
	private Base_Module base_Module;
	private transient Fragment currentFragment;

	public StartCommand(StartCommandListener listener, Context context, int senderPlugHash, String receiver,
			Map<String, Object> data, int startType, Base_Module module) {
		this.listener = listener;
		this.context = context;
		this.senderPlugHash = senderPlugHash;
		setReceiver(receiver);
		setData(data);
		this.startType = startType;
		this.base_Module = module;
	}

	public StartCommandListener getListener() {
		return listener;
	}

	public Context getContext() {
		return context;
	}

	public int getSenderPlugHash() {
		return senderPlugHash;
	}

	public int getStartType() {
		return startType;
	}

	public Base_Module getBase_Module() {
		return base_Module;
	}

	public Fragment getCurrentFragment() {
		return currentFragment;
	}
}
