/*
 * Starts the new-user guide as a plugin and supplies its main view. onStart creates the plugin,
 * stores the start command, starts its main view under the class name and the instance hash code,
 * then reports the start to the plugin manager. getDefaultMainView reads the stored command, so
 * setCommand has to run before anything asks for the view.
 */
package cn.valneza.firststartplug.plug;

import cn.valneza.firststartplug.common.FirstStartFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * 新用户引导页
 * 
 * 
 */
@IUCDPLUG
public class FirstStartPlug extends IUCD_BasePlug {
    private static final long serialVersionUID = 7117243357806981030L;

    /**
     * 启动
     * 
     * @param sc
     * @throws Exception
     */
    public static void onStart(StartCommand sc) throws Exception {
        FirstStartPlug plug = new FirstStartPlug();
        plug.setCommand(sc);
        plug.startPlugMainView(FirstStartPlug.class.getName(), plug.hashCode());
        IUCD_PlugManager.getInstance(sc.getContext()).onPluginStarted(0, plug, sc);
    }

    @Override
    public EventMessage getEventMessage() {
        // Created on the first call and reused afterwards, so every caller gets the same instance.
        if (this.eventMessage == null) {
            this.eventMessage = new EventMessage();
        }
        return this.eventMessage;
    }

    @Override
    public void onClose() {

    }

    @Override
    public void sendDataToPlugin(Command command) {
    }

    /**
     * 启动类型 1 以 Activity 打开，2 返回 Fragment
     */
    @Override
    protected Object getDefaultMainView() {
        StartCommand rai = this.getCommand();
        int startType = rai.getStartType();
        // Type 2 returns the fragment; type 1 starts an activity and still returns null; any other
        // type shows nothing and returns null.
        if (startType == 2) {
            FirstStartFragment_VC aa = new FirstStartFragment_VC();
            aa.setPlugHashcode(this.getHashcode());
            return aa;
        } else if (startType == 1) {
            IUCD_Intent intent = new IUCD_Intent(rai.getContext(), FirstStartFragment_VC.class);
            intent.setHashCode(this.getHashcode());
            rai.getContext().startActivity(intent);
        }
        return null;
    }
}
