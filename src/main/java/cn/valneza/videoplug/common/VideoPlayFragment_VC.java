/*
 * Shows a video in landscape. The fragment builds the main view, puts the title from the plug
 * command's data map into the title bar, hands the video view, control bar and title bar to the
 * base class, and passes it the play URL and cover image. It is the one click listener for the
 * title-bar buttons, the centre play button and the control-bar start and voice buttons, and tells
 * them apart by view id in onClick. The message and key hooks are left empty or return null.
 */
package cn.valneza.videoplug.common;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.videoplug.customviews.VideoPlug_MainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class VideoPlayFragment_VC extends VideoPlayFragment_BC {

    @Override
    public void onAttach(Activity activity) {
        // Landscape is requested before super.onAttach, and only when the activity is not already
        // landscape.
        if (activity.getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindows();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mainView = new VideoPlug_MainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH);
        mainView.setListener(this);

        //初始化topbar
        mainView.videoPlug_TitleBarXmlView.centerTextView.setText((String) getPlugInstance().getCommand().getData().get("topictitle"));
        setVideoView(mainView.play_VideoView, mainView.controlView, mainView.videoPlug_TitleBarXmlView);

        // A missing playUrl key gives null, and a value that is not a String throws
        // ClassCastException here.
        setPlayUrl((String) getPlugInstance().getCommand().getData().get("playUrl"));
        setVideoThumb(mainView.play_ImageView);

        return mainView;
    }

    @Override
    public void setHashcode(int hashcode) {
        super.setHashcode(hashcode);
    }

    @Override
    public EventMessage initPlugEventMessage() {
        return null;
    }

    @Override
    public EventMessage initLocalEventMessage() {
        return null;
    }

    @Override
    public void transferMsg(Object... msg) {

    }

    @Override
    public void onMessage(Object msg) {

    }

    @Override
    public void onMessageBackgroundThread(Object msg) {

    }

    @Override
    public void onMessageMainThread(Object msg) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mainView.videoPlug_TitleBarXmlView.leftBtn.getId()) {
            getActivity().finish();
        } else if (id == mainView.videoPlug_TitleBarXmlView.rightBtn.getId()) {

        } else if (id == mainView.play_Button.getId()) {
            // The centre play button plays only when user info is present, otherwise it opens the
            // login plug; the control-bar start button below plays without this check.
            if (getUserInfo() == null) {
                startLoginRegisterPlug();
            } else {
                scaleAnimaton(mainView.play_ImageView, mainView.play_Button);
                play();
            }
        } else if (id == mainView.controlView.start_Button.getId()) {
            scaleAnimaton(mainView.play_ImageView, mainView.play_Button);
            play();
        } else if (id == mainView.controlView.voice_ImageView.getId()) {
            click_voiceBtn();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onWindowFocusChanged() {

    }
}
