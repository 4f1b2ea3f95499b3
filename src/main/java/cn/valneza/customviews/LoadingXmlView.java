/*
 * Builds the body of a loading indicator: a centred vertical box at least 100dp square, with a
 * progress bar and a percentage label that both start hidden. The owner shows and hides the bar
 * with startLoading and stopLoading. It passes text to setPercent, which also decides whether the
 * label is visible.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * Content of the loading dialog: a spinning progress bar on a dark rounded box, with an optional
 * percentage under it.
 */
public class LoadingXmlView extends LinearLayout {

	private ProgressBar progressBar;
	private TextView percent_TextView;

	public LoadingXmlView(Context context, float pro, float screenW, float screenH) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// All sizes are dp multiplied by pro, so with pro 0.8 the box is at least 80dp and the bar
		// is 32dp.
		int size = (int) (DensityUtil.dip2px(context, 100) * pro);
		setMinimumWidth(size);
		setMinimumHeight(size);
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.parseColor("#99000000"));
		background.setCornerRadius(DensityUtil.dip2px(context, 8) * pro);
		setBackgroundDrawable(background);

		progressBar = new ProgressBar(context);
		int barSize = (int) (DensityUtil.dip2px(context, 40) * pro);
		progressBar.setLayoutParams(new LinearLayout.LayoutParams(barSize, barSize));
		// Hidden until startLoading, so a new view shows only its background.
		progressBar.setVisibility(View.GONE);
		addView(progressBar);

		percent_TextView = new TextView(context);
		percent_TextView.setTextSize(13 * pro);
		percent_TextView.setTextColor(Color.WHITE);
		percent_TextView.setGravity(Gravity.CENTER);
		percent_TextView.setVisibility(View.GONE);
		addView(percent_TextView);
	}

	public void startLoading() {
		progressBar.setVisibility(View.VISIBLE);
	}

	public void stopLoading() {
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * e.g. "45%"; null or empty hides the text.
	 */
	public void setPercent(String percent) {
		percent_TextView.setText(percent);
		percent_TextView.setVisibility(percent == null || percent.equals("") ? View.GONE : View.VISIBLE);
	}
}
