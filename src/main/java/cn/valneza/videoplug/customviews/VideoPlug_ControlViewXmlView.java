/*
 * Restyles the playback seek bar and wires the start and voice buttons to one click listener.
 * Unlike the volume bar, both the secondary and the main progress layers are ClipDrawables, so
 * each shows a share matching its own value. For example, progress 2500 of max 10000 shows a
 * quarter of the image from the left.
 */
package cn.valneza.videoplug.customviews;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;

import cn.valneza.videoplug.viewsxml.VideoPlug_ControlViewXml;

/**
 * 进度条
 */
public class VideoPlug_ControlViewXmlView extends VideoPlug_ControlViewXml {

    public VideoPlug_ControlViewXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        // The progress drawable must be a LayerDrawable, or this cast throws ClassCastException.
        LayerDrawable evaluateProgressBarDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        evaluateProgressBarDrawable.setDrawableByLayerId(android.R.id.background, getResources().getDrawable(cn.valneza.main.R.drawable.video_seekbar_backgruond));
        ClipDrawable secondProgressClios = new ClipDrawable(getResources().getDrawable(cn.valneza.main.R.drawable.video_seekbar_secondprogress), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        evaluateProgressBarDrawable.setDrawableByLayerId(android.R.id.secondaryProgress, secondProgressClios);

        ClipDrawable progressClios = new ClipDrawable(getResources().getDrawable(cn.valneza.main.R.drawable.video_seekbar_progress), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        evaluateProgressBarDrawable.setDrawableByLayerId(android.R.id.progress, progressClios);
        // Reassigned so the bar uses the edited layer set.
        seekBar.setProgressDrawable(evaluateProgressBarDrawable);
    }

    public void setListener(View.OnClickListener onClickListener) {
        start_Button.setOnClickListener(onClickListener);
        voice_ImageView.setOnClickListener(onClickListener);
    }
}
