/*
 * Abstract base of the friends fragment, holding its root view for subclasses to build and use.
 */
package cn.valneza.friendplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.friendplug.customviews.FriendPlug_MainViewXmlView;

/**
 * 人脉
 */
public abstract class FriendFragment_BC extends Buzz_BaseFragment {
    public FriendPlug_MainViewXmlView mainView;
}
