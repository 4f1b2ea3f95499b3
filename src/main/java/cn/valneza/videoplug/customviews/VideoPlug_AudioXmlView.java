/*
 * Restyles the volume seek bar. The background and secondary layers share one drawable, and the
 * progress image is wrapped in a ClipDrawable that shows a share of its width matching the bar's
 * progress level.
 */
package cn.valneza.videoplug.customviews;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import cn.valneza.videoplug.viewsxml.VideoPlug_AudioXml;

/**
 * 拖动条
 */
public class VideoPlug_AudioXmlView extends VideoPlug_AudioXml {

	public VideoPlug_AudioXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);

		// The bar's current progress drawable must be a LayerDrawable, or this cast throws
		// ClassCastException.
		LayerDrawable evaluateProgressBarDrawable = (LayerDrawable) audio_SeekBar.getProgressDrawable();

		evaluateProgressBarDrawable.setDrawableByLayerId(android.R.id.background, getResources().getDrawable(cn.valneza.main.R.drawable.video_seekbar_backgruond));

		evaluateProgressBarDrawable.setDrawableByLayerId(android.R.id.secondaryProgress, getResources().getDrawable(cn.valneza.main.R.drawable.video_seekbar_backgruond));

		ClipDrawable progressClios = new ClipDrawable(getResources().getDrawable(cn.valneza.main.R.drawable.video_seekbar_progress), Gravity.LEFT, ClipDrawable.HORIZONTAL);
		evaluateProgressBarDrawable.setDrawableByLayerId(android.R.id.progress, progressClios);
		// Set back after editing so the bar takes the replaced layers.
		audio_SeekBar.setProgressDrawable(evaluateProgressBarDrawable);

	}

}
