/*
 * Photo-picking screen that builds its selection view and returns the chosen paths to the calling
 * activity. The back button finishes without a result. The publish button returns the selected
 * paths under "files" with result code 100, the list read by handlerDatOfPhoto. The message
 * callbacks do nothing.
 */
package cn.valneza.topicpublishplug.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_PhotoSelectXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.ArrayList;

public class TopicPublishFragment_SelectPhotos_VC extends TopicPublishFragment_SelectPhotos_BC {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = new TopicPublishPlug_PhotoSelectXmlView(getActivity(), local.pro, local.screenW, local.screenH);
        mainView.setListener(this);
        return mainView;
    }

    @Override
    public void transferMsg(Object... arg0) {

    }

    @Override
    public void onMessage(Object arg0) {

    }

    @Override
    public void onMessageBackgroundThread(Object arg0) {

    }

    @Override
    public void onMessageMainThread(Object arg0) {

    }

    /**
     * 一:设置回调参数<br/>
     * 二:退出返回位置<br/>
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both branches finish the activity; only the publish branch sets a result first.
        if (id == mainView.photoSelectTitleBarXmlView.leftBtn.getId()) {
            getActivity().finish();
        } else if (id == mainView.photoSelectTitleBarXmlView.publishBtn.getId()) {
            ArrayList<String> pics = mainView.getSelectedPic();
            Intent it = new Intent();
            it.putStringArrayListExtra("files", pics);
            // Result code 100 is what the caller receives alongside the "files" list.
            getActivity().setResult(100, it);
            getActivity().finish();
        }
    }

    @Override
    protected void onWindowFocusChanged() {

    }

    @Override
    public EventMessage initLocalEventMessage() {
        return null;
    }

    @Override
    public EventMessage initPlugEventMessage() {
        return null;
    }




}
