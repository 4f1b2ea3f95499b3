/*
 * Registers a plugin entry point that wraps a StartCommand in a new plug, opens its main view and
 * reports the start to the plugin manager. The command's start type picks the view. Type 1
 * launches StartupFragment_VC in its own activity through an IUCD_Intent. Type 2 returns the
 * fragment for the caller to host. Any other value yields nothing. In both real cases the plug's
 * hash code goes along with the view.
 */
package cn.valneza.startupplug;

import cn.valneza.startupplug.common.StartupFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

import java.io.Serializable;

@IUCDPLUG
public class StartupPlug extends IUCD_BasePlug implements Serializable{
    private static final long serialVersionUID = 8755290843884942963L;
    
    /**
     * 初始化
     */
    public static void onStart(StartCommand command) throws Exception {
        StartupPlug plug = new StartupPlug();
        // setCommand comes first because getDefaultMainView reads the start type back through
        // getCommand.
        plug.setCommand(command);
        ((StartupPlug)plug).startPlugMainView(StartupPlug.class.getName(), plug.hashCode());
        // If startPlugMainView throws, onStart passes the exception up and the manager is never
        // told of the start.
        IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0, plug,command);
    }
    

    @Override
    public void sendDataToPlugin(Command command) {//由其他插件发送消息给本插件
        
    }
     
    @Override
    public void onClose() {
    }

    @Override
    protected Object getDefaultMainView() {
        StartCommand command = this.getCommand();
        int mode = command.getStartType();
        // Type 1 starts the activity and still falls through to return null, since the activity
        // shows the view itself.
        if (mode == 1) {
            IUCD_Intent it = new IUCD_Intent(command.getContext(), StartupFragment_VC.class);
            it.setHashCode(this.getHashcode());
            command.getContext().startActivity(it);
        } else if (mode == 2) {
            StartupFragment_VC frag = new StartupFragment_VC();
            frag.setPlugHashcode(this.getHashcode());
            return frag;
        }
        return null;
    }

    @Override
    public EventMessage getEventMessage() {
        // This plug hands out no event channel.
        return null;
    }


}
