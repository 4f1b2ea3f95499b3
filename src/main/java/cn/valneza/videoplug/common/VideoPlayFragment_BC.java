/*
 * Abstract subclass of VideoPlayFragment that adds a protected main-view field for its subclasses.
 */
package cn.valneza.videoplug.common;

import cn.valneza.videoplug.customviews.VideoPlug_MainViewXmlView;

public abstract class VideoPlayFragment_BC extends VideoPlayFragment {

	protected VideoPlug_MainViewXmlView mainView;

}
