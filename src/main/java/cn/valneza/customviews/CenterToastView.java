/*
 * Builds a new toast layout on every call: a vertical box on a rounded translucent background, an
 * optional mark row and a message row. All sizes are in dp and are multiplied by pro.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * A short toast in the middle of the screen: a mark for the kind ("succ" ✓, "fail" ✕) above the
 * text, on a dark rounded box.
 */
public class CenterToastView {

	/**
	 * pro scales every size, so with pro 1.5 the 16dp padding becomes 24dp and the 15sp message
	 * becomes 22.5sp. A null context shows nothing. Any kind other than the two known ones shows
	 * the message alone.
	 */
	public static void initToast(Context context, String kind, String text, float pro) {
		if (context == null) {
			return;
		}
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		int padding = (int) (DensityUtil.dip2px(context, 16) * pro);
		layout.setPadding(padding, padding, padding, padding);
		layout.setMinimumWidth((int) (DensityUtil.dip2px(context, 120) * pro));
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.parseColor("#cc000000"));
		background.setCornerRadius(DensityUtil.dip2px(context, 8) * pro);
		layout.setBackgroundDrawable(background);

		if ("succ".equals(kind) || "fail".equals(kind)) {
			TextView mark = new TextView(context);
			mark.setText("succ".equals(kind) ? "\u2713" : "\u2715");
			mark.setTextSize(30 * pro);
			mark.setTextColor(Color.WHITE);
			mark.setGravity(Gravity.CENTER);
			layout.addView(mark);
		}
		TextView message = new TextView(context);
		message.setText(text);
		message.setTextSize(15 * pro);
		message.setTextColor(Color.WHITE);
		message.setGravity(Gravity.CENTER);
		layout.addView(message);

		// makeText is given the text only to create the toast; setView then replaces its default
		// view with the custom layout.
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
