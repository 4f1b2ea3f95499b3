/*
 * Plugin entry point that shows the recommended activities screen. The static onStart creates a
 * plugin, stores the StartCommand, builds the main view, and then reports the start to
 * IUCD_PlugManager. getDefaultMainView picks the view from the command's start type. Type 1 starts
 * ActivityRecoomend_VC as an Activity through an IUCD_Intent and returns null. Type 2 returns a
 * new ActivityRecoomend_VC fragment. Any other type returns null. The plugin's hash code is handed
 * to the activity or fragment.
 */
package cn.valneza.activityrecommend;

import cn.valneza.activityrecommend.common.ActivityRecoomend_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * 向外部提供启动函数onStart（插件启动函数） 重写getEventMessage()函数（提供订阅消息）
 * onClose（插件关闭时调用） sendDataToPlugin（其它插件向该插件发送信息时）
 */
@IUCDPLUG
public class ActivityRecommendPlug extends IUCD_BasePlug {

    public static void onStart(StartCommand command) throws Exception {
        ActivityRecommendPlug plug = new ActivityRecommendPlug();
        plug.setCommand(command);
        // getDefaultMainView reads getCommand(), so setCommand must run before the main view is
        // built.
        plug.startPlugMainView(ActivityRecommendPlug.class.getName(), plug.hashCode());
        IUCD_PlugManager.getInstance(command.getContext()).onPluginStarted(0, plug, command);
    }

    @Override
    public EventMessage getEventMessage() {
        // The message object is created lazily on first request and reused on every later call.
        if (eventMessage == null) {
            eventMessage = new EventMessage();
        }
        return eventMessage;
    }

    @Override
    public void onClose() {

    }

    @Override
    public void sendDataToPlugin(Command cmd) {

    }

    @Override
    protected Object getDefaultMainView() {
        StartCommand command = getCommand();
        int intentcode = command.getStartType();
        switch (intentcode) {
        case 1:
            IUCD_Intent itent = new IUCD_Intent(command.getContext(), ActivityRecoomend_VC.class);
            // The hash code travels in the intent so the started activity can be tied to this
            // plugin instance.
            itent.setHashCode(getHashcode());
            command.getContext().startActivity(itent);
            break;
        case 2:
            ActivityRecoomend_VC fragment = new ActivityRecoomend_VC();
            fragment.setPlugHashcode(getHashcode());
            return fragment;
        // Unknown start types fall through to return null, the same result as type 1.
        default:
            break;
        }
        return null;
    }
}
