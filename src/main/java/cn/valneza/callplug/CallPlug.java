/*
 * A plugin that opens the phone dialer. The static onStart builds an instance, gives it the start
 * command and asks for its main view. It then registers the instance with the plug manager and
 * finally calls call, which reads the number from the command data. getDefaultMainView returns
 * null, and onClose and sendDataToPlugin do nothing, so the plug's only effect is the dial screen.
 */
package cn.valneza.callplug;

import android.content.Intent;
import android.net.Uri;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class CallPlug extends IUCD_BasePlug{
	private EventMessage eventMessage;
	
	public static void onStart(StartCommand command) throws Exception{
		CallPlug companyPlug = new CallPlug();
		companyPlug.setCommand(command);
		// The instance's hash code is passed along with the class name; getDefaultMainView here
		// always returns null.
		companyPlug.startPlugMainView(CallPlug.class.getName(), companyPlug.hashCode());
		
		IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0, companyPlug, command);
		// The dialer opens only after the plug is registered. If an earlier step throws, onStart
		// ends before dialing.
		call(command);
	}

	@Override
	public EventMessage getEventMessage() {
		// Created lazily on the first request and reused afterwards.
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	@Override
	protected Object getDefaultMainView() {
		return null;
	}

	public void onClose() {
	
	}
	
	public void sendDataToPlugin(Command command) {
	
	}
	
	public static void call(StartCommand command){
		// The cast throws if the "phone" value is not a String. If the key is absent, phone is
		// null and the URI becomes "tel:null".
		String phone = (String) command.getData().get("phone");
		// The dial action opens the dialer with the number filled in but does not place the call.
		Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"+phone));  
		command.getContext().startActivity(phoneIntent);  
	}

}
