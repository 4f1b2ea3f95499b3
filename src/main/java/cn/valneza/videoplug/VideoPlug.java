/*
 * Registers the video plugin and builds its main view. onStart creates an instance and stores the
 * start command on it. It then calls startPlugMainView with the class name and hash code, and
 * reports the start to the plugin manager. getDefaultMainView carries the instance hash code into
 * the player, either on an intent or by setting it on a new fragment.
 */
package cn.valneza.videoplug;

import cn.valneza.videoplug.common.VideoPlayFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class VideoPlug extends IUCD_BasePlug {

	private static final long serialVersionUID = 5213783771728397889L;

	public static void onStart(StartCommand command) throws Exception {
		VideoPlug plugin = new VideoPlug();
		plugin.setCommand(command);
		plugin.startPlugMainView(VideoPlug.class.getName(),plugin.hashCode());
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0, plugin, command);
	}
	
	@Override
	public void onClose() {
		
	}

	@Override
	public void sendDataToPlugin(Command command) {
	}

	@Override
	protected Object getDefaultMainView() {
		StartCommand mComm = getCommand();
		// Type 1 launches VideoPlayFragment_VC as its own activity and returns null; type 2
		// returns a new fragment to embed; any other type returns null.
		if(mComm.getStartType() == 1){
			IUCD_Intent intent = new IUCD_Intent(mComm.getContext(), VideoPlayFragment_VC.class);
		    intent.setHashCode(getHashcode());
			mComm.getContext().startActivity(intent);
		}else if(mComm.getStartType() == 2){
			VideoPlayFragment_VC vpftest = new VideoPlayFragment_VC();
	 		vpftest.setPlugHashcode(getHashcode());
			return vpftest; 
		}
		return null;
	}

	@Override
	public EventMessage getEventMessage() {
		return null;
	}

}
