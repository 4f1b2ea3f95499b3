/*
 * Lays out one carousel page in code: a full-size zoomable image view, with a loading spinner and
 * a message label stacked over its center. The public fields give the owner direct access to the
 * image, so it can fill it, show the spinner while loading and put text in the label.
 */
package cn.valneza.carouselplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.carouselplug.customviews.TouchImageView;
import cn.valneza.util.MyRelativeLayout;

public class CarouselPlug_ViewPagerAdapterXml extends MyRelativeLayout {

	/**
	 * 一个大图页面中的主view类
	 */
	public TouchImageView carouselplug_TouchImageView;

	// 等待加载的进度条
	public ProgressBar progress;

	// 居中显示的提示文字
	public TextView current_TextView;

	public CarouselPlug_ViewPagerAdapterXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		this.setId(3400);

		// Added first so it sits at the bottom of the stack; the spinner and label, added later,
		// draw over it.
		carouselplug_TouchImageView = new TouchImageView(context);
		carouselplug_TouchImageView.setId(3401);
		LayoutParams carouselplug_TouchImageView_param = new LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		carouselplug_TouchImageView
				.setLayoutParams(carouselplug_TouchImageView_param);
		addView(carouselplug_TouchImageView);

		progress = new ProgressBar(context);
		progress.setId(3403);
		LayoutParams progress_param = new LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// Centered over the image; the label below uses the same rule, so the two overlap when
		// both are shown.
		progress_param.addRule(RelativeLayout.CENTER_IN_PARENT);
		progress.setProgressDrawable(getResources().getDrawable(
				R.getRCode("drawable","spinner_76_outer_holo")));
		progress.setLayoutParams(progress_param);
		addView(progress);
		// Starts GONE, so the spinner appears only when the owner makes it visible.
		progress.setVisibility(View.GONE);

		current_TextView = new TextView(context);
		current_TextView.setId(3404);
		LayoutParams current_param = new LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		current_param.addRule(RelativeLayout.CENTER_IN_PARENT);
		current_TextView.setLayoutParams(current_param);
		addView(current_TextView);
		// The label has no text until one is set, so by default nothing shows over the image.
		current_TextView.setTextColor(Color.parseColor("#bcbcbc"));
	}

}
