/*
 * Starts the friends (人脉) screen as a plugin and supplies its main view. onStart creates the
 * plugin, stores the start command, starts its main view under the class name and the instance
 * hash code, then reports the start to the plugin manager. getDefaultMainView depends on the
 * stored command, so setCommand must come first.
 */
package cn.valneza.friendplug;

import cn.valneza.friendplug.common.FriendFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * 
 * 人脉
 * 
 * 
 */
@IUCDPLUG
public class FriendPlug extends IUCD_BasePlug {
    private static final long serialVersionUID = 7117243357806981030L;

    /**
     * 启动
     * 
     * @param sc
     * @throws Exception
     */
    public static void onStart(StartCommand sc) throws Exception {
        FriendPlug plug = new FriendPlug();
        plug.setCommand(sc);
        plug.startPlugMainView(FriendPlug.class.getName(), plug.hashCode());
        IUCD_PlugManager.getInstance(sc.getContext()).onPluginStarted(0, plug, sc);
    }

    @Override
    public EventMessage getEventMessage() {
        // Lazily created once and returned on every later call.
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
        // Start type 2 hands back a fragment tagged with this plugin's hash code; type 1 opens the
        // same class through an intent and returns null; other types return null.
        if (startType == 2) {
            FriendFragment_VC aa = new FriendFragment_VC();
            aa.setPlugHashcode(this.getHashcode());
            return aa;
        } else if (startType == 1) {
            IUCD_Intent intent = new IUCD_Intent(rai.getContext(), FriendFragment_VC.class);
            intent.setHashCode(this.getHashcode());
            rai.getContext().startActivity(intent);
        }
        return null;
    }
}
