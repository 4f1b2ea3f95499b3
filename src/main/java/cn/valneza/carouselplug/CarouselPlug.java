/*
 * A plugin that shows a carousel. The static onStart builds the plug, gives it the start command
 * and asks for its main view, then registers it with the plug manager. getDefaultMainView picks
 * the route from the command's start type. Type 1 launches the carousel screen as an activity.
 * Type 2 hands back a fragment for the host to embed, and both routes pass along this plug's hash
 * code.
 */
package cn.valneza.carouselplug;

import cn.valneza.carouselplug.common.CarouselPlug_CarouselFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

/**
 * 轮播插件
 */

@IUCDPLUG
public class CarouselPlug extends IUCD_BasePlug {

    public static void onStart(StartCommand command) throws Exception {
        CarouselPlug carouselPlug = new CarouselPlug();
        carouselPlug.setCommand(command);
        carouselPlug.startPlugMainView(CarouselPlug.class.getName(),
                carouselPlug.hashCode());
        IUCD_PlugManager.getInstance(command.getContext())
                .onPluginStarted(0, carouselPlug, command);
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
    public void onClose() {

    }

    @Override
    public void sendDataToPlugin(Command command) {

    }

    /**
     * Only a start type of 2 yields a view object. Type 1 starts an activity and still returns
     * null, and any other value does nothing and returns null.
     */
    @Override
    protected Object getDefaultMainView() {
        StartCommand command = this.getCommand();
        int type = command.getStartType();
        if (type == 1) {
            // started by intent: open the carousel screen
            IUCD_Intent it = new IUCD_Intent(command.getContext(), CarouselPlug_CarouselFragment_VC.class);
            // The hash code travels with the intent here, just as setPlugHashcode gives it to the
            // fragment in the other branch, so both routes carry the same plug identity.
            it.setHashCode(this.getHashcode());
            command.getContext().startActivity(it);
        } else if (type == 2) {
            CarouselPlug_CarouselFragment_VC fragment = new CarouselPlug_CarouselFragment_VC();
            fragment.setPlugHashcode(this.getHashcode());
            return fragment;
        }
        return null;
    }
}
