/*
 * Shows the friends screen as a fragment: onCreateView builds the main layout using screen values
 * from the inherited local field and registers the fragment as its click listener. The
 * event-message hooks return null and the message callbacks do nothing.
 */
package cn.valneza.friendplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.friendplug.customviews.FriendPlug_MainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/**
 * 人脉
 */
public class FriendFragment_VC extends FriendFragment_BC {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = new FriendPlug_MainViewXmlView(this.getActivity(), local.pro, local.screenW, local.screenH);
        // The fragment itself is the OnClickListener, so title bar clicks arrive in onClick below.
        mainView.setListener(this);
        return mainView;
    }

    @Override
    public EventMessage initLocalEventMessage() {
        return null;
    }

    @Override
    public EventMessage initPlugEventMessage() {
        return null;
    }

    @Override
    public void transferMsg(Object... params) {

    }

    @Override
    public void onMessage(Object message) {

    }

    @Override
    public void onMessageBackgroundThread(Object message) {

    }

    @Override
    public void onMessageMainThread(Object message) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mainView.FriendPlug_TitleBarXmlView.leftBtn.getId()) {
            // Finishes whatever activity hosts this fragment, not only the fragment.
            this.getActivity().finish();
        }
    }

    @Override
    protected void onWindowFocusChanged() {

    }

}
