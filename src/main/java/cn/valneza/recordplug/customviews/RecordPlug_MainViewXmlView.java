/*
 * Builds the recorder's main screen from its sub-views and keeps them in step with the recorder.
 * setListener hands one click listener to the title bar, delete area and record controls, and the
 * seek-bar listener to the visualizer. updateUI reads the recorder's state and sets each sub-view
 * accordingly. Record names live in one static list, so every instance and the fragment's full
 * delete share and clear the same list.
 */
package cn.valneza.recordplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import cn.valneza.recordplug.consts.RecordPlug_Const;
import cn.valneza.recordplug.utils.Recorder;
import cn.valneza.recordplug.viewsxml.RecordPlug_MainViewXml;

import java.util.ArrayList;
import java.util.List;

public class RecordPlug_MainViewXmlView extends RecordPlug_MainViewXml {
    /**
     * Static and mutable: names added by getRecordName stay for the life of the process unless
     * cleared, as the fragment's full delete does.
     */
    public static List<String> records = new ArrayList<String>();

    public RecordPlug_MainViewXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
    }

    /**
     * 设置按钮的监听器
     * @param listener1：按钮的监听器
     * @param listener2：滑动条的监听器
     */
    public void setListener(View.OnClickListener listener1, SeekBar.OnSeekBarChangeListener listener2) {
        recordPlug_TitleBarXmlView.setListener(listener1);
        recordPlug_deleteXmlView.setListener(listener1);
        recordPlug_RecordControlXmlView.setListener(listener1);
        recordplug_VisualizerXmlView.setListener(listener2);
    }

    /**
     * 刷新见面的操作
     * @param isSeekBarChanging
     * @param mRecorder
     */
    public void updateUI(boolean isSeekBarChanging, Recorder mRecorder) {
        // The seek bar shows in every state except idle and recording; the delete area shows only
        // in the four paused or finished states; the title delete button is clickable except while
        // recording or playing. A state with no case leaves all views unchanged.
        switch (mRecorder.state()) {
            case RecordPlug_Const.IDLE_STATE:
                recordPlug_RecordControlXmlView.idle();
                recordplug_VisualizerXmlView.showSeekbar(false);
                recordPlug_deleteXmlView.isShow(false);
                recordPlug_TitleBarXmlView.setDelBtnStatus(true);
                break;
            case RecordPlug_Const.RECORDING_STATE:
                recordPlug_RecordControlXmlView.recording();
                recordplug_VisualizerXmlView.showSeekbar(false);
                recordPlug_deleteXmlView.isShow(false);
                recordPlug_TitleBarXmlView.setDelBtnStatus(false);
                break;
            case RecordPlug_Const.PLAYING_STATE:
                recordPlug_RecordControlXmlView.playing();
                recordplug_VisualizerXmlView.showSeekbar(true);
                recordPlug_deleteXmlView.isShow(false);
                recordPlug_TitleBarXmlView.setDelBtnStatus(false);
                break;
            case RecordPlug_Const.PLAYING_PAUSED_STATE:
                recordPlug_RecordControlXmlView.playPause();
                recordplug_VisualizerXmlView.showSeekbar(true);
                recordPlug_deleteXmlView.isShow(true);
                recordPlug_TitleBarXmlView.setDelBtnStatus(true);
                break;
            case RecordPlug_Const.RECORDING_PAUSE_STATE:
                recordPlug_RecordControlXmlView.recordPause();
                recordplug_VisualizerXmlView.showSeekbar(true);
                recordPlug_deleteXmlView.isShow(true);
                recordPlug_TitleBarXmlView.setDelBtnStatus(true);
                break;
            case RecordPlug_Const.RECORDING_FINISH_STATE:
                // Finished recording reuses the record-pause layout of the controls.
                recordPlug_RecordControlXmlView.recordPause();
                recordplug_VisualizerXmlView.showSeekbar(true);
                recordPlug_deleteXmlView.isShow(true);
                recordPlug_TitleBarXmlView.setDelBtnStatus(true);
                break;
            case RecordPlug_Const.PLAYING_FINISH_STATE:
                recordPlug_RecordControlXmlView.playFinish();
                recordplug_VisualizerXmlView.showSeekbar(true);
                recordPlug_deleteXmlView.isShow(true);
                recordPlug_TitleBarXmlView.setDelBtnStatus(true);
                break;
        }
    }


    public void resetFileNameEditText() {
    }

    public static List<String> getRecords() {
        return records;
    }
    public String getRecordName(){
        // The name is the current time in whole seconds since the epoch, for example 1700000000123
        // ms gives "1700000000"; two calls within the same second add the same name twice.
        int getTime = (int) (System.currentTimeMillis()/1000);
        String name = String.valueOf(getTime);
        records.add(name);
        return name;
    }

    public void updateTimeView(long sum) {
        // sum is handed on unchanged; the time view reads it as seconds.
        recordPlug_TimeRecordXmlView.updateTimeView(sum);
    }
}
