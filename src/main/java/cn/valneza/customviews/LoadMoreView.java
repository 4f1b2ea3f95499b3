/*
 * Builds a fixed-height list footer holding one left-aligned, clickable text line that fills it.
 * The public more field is where callers hook clicks and change the text.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * Footer of a reply list: one tappable "more" line; its owner sets the listener and the text.
 */
public class LoadMoreView extends RelativeLayout {

	public TextView more;

	public LoadMoreView(Context context, float pro, float screenW, float screenH) {
		super(context);
		// AbsListView params suit a list row or footer. The height is 30dp times pro, for example
		// 45dp with pro 1.5.
		setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (DensityUtil.dip2px(context, 30) * pro)));
		more = new TextView(context);
		more.setId(3701);
		RelativeLayout.LayoutParams more_params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		more.setLayoutParams(more_params);
		more.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		more.setPadding((int) (DensityUtil.dip2px(context, 10) * pro), 0, 0, 0);
		more.setTextSize(12 * pro);
		more.setTextColor(Color.parseColor("#576c89"));
		more.setText("查看更多回复");
		more.setClickable(true);
		addView(more);
	}
}
