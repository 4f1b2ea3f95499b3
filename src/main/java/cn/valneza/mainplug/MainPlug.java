/*
 * Plugin entry point for the main panel. onStart builds an instance, stores the start command,
 * asks the framework to show its main view and then registers the instance with the plugin
 * manager. getDefaultMainView reads the command's start type to decide how that view appears: it
 * either launches MainFragment_VC as an activity or returns a new fragment bound to this plugin's
 * hash code.
 */
package cn.valneza.mainplug;

import cn.valneza.mainplug.common.MainFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class MainPlug extends IUCD_BasePlug{
	
    public static void onStart(StartCommand command)
            throws Exception
    {
        MainPlug mainplug=new MainPlug();
        mainplug.setCommand(command);
        mainplug.startPlugMainView(MainPlug.class.getName(),mainplug.hashCode());
        //更新插件管理器列表
        IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0,mainplug, command);
    }

    @Override
    public EventMessage getEventMessage() {
        return null;
    }

    @Override
    protected Object getDefaultMainView() {
        StartCommand command=this.getCommand();
        int startType=command.getStartType();
        //1: 以Intent方式启动；2: 以Fragment方式启动
        if(startType==1){
            IUCD_Intent it=new IUCD_Intent(command.getContext(), MainFragment_VC.class);
            it.setHashCode(getHashcode());
            command.getContext().startActivity(it);
        }else if(startType==2){
            MainFragment_VC demoplug_mainview = new MainFragment_VC();
            demoplug_mainview.setPlugHashcode(getHashcode());
            return demoplug_mainview;
        }
        return null;
    }

    @Override
    public void sendDataToPlugin(Command command) {
    }

    @Override
    public void onClose() {
    }

}
