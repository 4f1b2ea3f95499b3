/*
 * Abstract base for the carousel fragment. It holds the public main view and reads the carousel's
 * Attachment from the data of the command that started its plug.
 */
package cn.valneza.carouselplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.Attachment;
import cn.valneza.carouselplug.customviews.CarouselPlug_MainViewXmlView;

/**
 * for 轮播
 */

public abstract class CarouselPlug_CarouselFragment_BC extends Buzz_BaseFragment {
    public CarouselPlug_MainViewXmlView mainView;

    public Attachment getCarousels() {
        // The cast throws if the "attachment" value is not an Attachment. If the key is absent,
        // the method returns null.
        Attachment att = (Attachment) getPlugInstance().getCommand().getData().get("attachment");
        return att;
    }

}
