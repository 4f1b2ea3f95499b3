/*
 * Switches the six buttons of the record controls between the recorder's states. setListener gives
 * all six the same click listener, so the receiver tells them apart by view. Each state method
 * sets visibility, enabled state and image of only the buttons it names, so buttons it leaves out
 * keep whatever the previous state set; the order in which states are applied therefore shapes the
 * final look.
 */
package cn.valneza.recordplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.recordplug.viewsxml.RecordPlug_RecordControlXml;

public class RecordPlug_RecordControlXmlView extends RecordPlug_RecordControlXml {


    public RecordPlug_RecordControlXmlView(Context mContext, float pro, float screenW, float screenH) {
        super(mContext, pro, screenW, screenH);
    }

    public void setListener(View.OnClickListener listener) {
        recordplug_pauseRecord_TextView.setOnClickListener(listener);//暂停录制按钮
        recordplug_startRecord_ImageView.setOnClickListener(listener);//开始录制按钮
        recordplug_recording_ImageView.setOnClickListener(listener);//录制中的中间的按钮
        recordplug_recordFinish_ImageView.setOnClickListener(listener);//录制完成
        recordplug_playRecord_ImageView.setOnClickListener(listener);//开始播放按钮
        recordplug_pausePlay_ImageView.setOnClickListener(listener);//播放暂停按钮
    }

    //空状态的图片状态
    public void idle() {
    	
    }

    //清除音频文件后的状态
    public void deleAudioStatus() {
        // Only the play button changes; enabled state and image are set together so the disabled
        // look matches.
        recordplug_playRecord_ImageView.setEnabled(false);
        recordplug_playRecord_ImageView.setImageResource(R.getRCode("drawable", "recordplug_play_false"));
    }

    //录制中的状态
    public void recording() {
        // While recording the start and pause-record buttons give way to the recording button,
        // playback is blocked and finishing stays possible.
        recordplug_playRecord_ImageView.setEnabled(false);
        recordplug_playRecord_ImageView.setImageResource(R.getRCode("drawable", "recordplug_play_false"));
        recordplug_startRecord_ImageView.setVisibility(View.GONE);
        recordplug_pauseRecord_TextView.setVisibility(View.GONE);
        recordplug_recording_ImageView.setVisibility(View.VISIBLE);
        recordplug_recordFinish_ImageView.setEnabled(true);
        recordplug_recordFinish_ImageView.setImageResource(R.getRCode("drawable", "recordplug_recordfinish"));
    }

    //录制暂停的状态
    public void recordPause() {
        // Restores the record buttons and shows an enabled play button in place of pause-play;
        // updateUI also calls this for a finished recording.
        recordplug_playRecord_ImageView.setEnabled(true);
        recordplug_playRecord_ImageView.setVisibility(View.VISIBLE);
        recordplug_playRecord_ImageView.setImageResource(R.getRCode("drawable", "recordplug_playrecord"));
        recordplug_pausePlay_ImageView.setVisibility(View.GONE);
        recordplug_startRecord_ImageView.setVisibility(View.VISIBLE);
        recordplug_pauseRecord_TextView.setVisibility(View.VISIBLE);
        recordplug_recording_ImageView.setVisibility(View.GONE);
        recordplug_recordFinish_ImageView.setEnabled(true);
        recordplug_recordFinish_ImageView.setImageResource(R.getRCode("drawable", "recordplug_recordfinish"));
    }

    //播放状态
    public void playing() {
        // Record buttons are not touched here, so they keep the layout from the state before
        // playback.
        recordplug_playRecord_ImageView.setVisibility(View.GONE);
        recordplug_pausePlay_ImageView.setEnabled(true);
        recordplug_pausePlay_ImageView.setVisibility(View.VISIBLE);
        recordplug_recordFinish_ImageView.setEnabled(true);
        recordplug_recordFinish_ImageView.setImageResource(R.getRCode("drawable", "recordplug_recordfinish"));
    }

    //播放暂停状态
    public void playPause() {
        recordplug_playRecord_ImageView.setVisibility(View.VISIBLE);
        recordplug_pausePlay_ImageView.setVisibility(View.GONE);
        // Finishing is blocked while playback is paused, and its image is swapped to match.
        recordplug_recordFinish_ImageView.setEnabled(false);
        recordplug_recordFinish_ImageView.setImageResource(R.getRCode("drawable", "recordplug_record_finish_false"));
    }

    //播放完成的状态。停留在待录制的状态
    public void playFinish(){
        // Same layout as recordPause, except the hidden pause-play button is also disabled and the
        // play button's image and enabled state are left as they were.
        recordplug_playRecord_ImageView.setVisibility(View.VISIBLE);
        recordplug_pausePlay_ImageView.setEnabled(false);
        recordplug_pausePlay_ImageView.setVisibility(View.GONE);
        recordplug_startRecord_ImageView.setVisibility(View.VISIBLE);
        recordplug_pauseRecord_TextView.setVisibility(View.VISIBLE);
        recordplug_recording_ImageView.setVisibility(View.GONE);
        recordplug_recordFinish_ImageView.setEnabled(true);
        recordplug_recordFinish_ImageView.setImageResource(R.getRCode("drawable", "recordplug_recordfinish"));
    }
}
