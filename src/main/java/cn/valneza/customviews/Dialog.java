/*
 * Lays out two full-width, 50-high, tappable text rows separated by a thin grey divider, on a
 * white box at least 80% of the screen width. Callers attach click listeners to the public local
 * and pic fields.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * Content of the two-choice dialog: "从相册选择" (local) above "拍照" (pic); setText relabels
 * them, e.g. "男" and "女" for the sex chooser.
 */
public class Dialog extends MyRelativeLayout {

	public TextView local;
	public TextView pic;

	public Dialog(Context context, float pro, float screenW, float screenH) {
		super(context);
		// The rows get fixed ids 3801 to 3803. The divider and pic are each passed the id of the
		// view before them.
		setId(3800);
		setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.WHITE);
		setMinimumWidth((int) (screenW * 0.8f));
		local = productTextView(context, pro, 3801, LayoutParams.MATCH_PARENT, 50, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, "从相册选择", 16, "#262626", this);
		local.setGravity(Gravity.CENTER);
		local.setClickable(true);
		productView(context, pro, 3802, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, local.getId(), 0, 0, 0, 0, this)
				.setBackgroundColor(Color.parseColor("#d4d4d4"));
		pic = productTextView(context, pro, 3803, LayoutParams.MATCH_PARENT, 50, 0, 0, 0, 3802, 0, 0, 0,
				0, 0, 0, 0, "拍照", 16, "#262626", this);
		pic.setGravity(Gravity.CENTER);
		pic.setClickable(true);
	}

	/**
	 * Changes only the labels; click handling already set on local and pic stays in place.
	 */
	public void setText(String localText, String picText) {
		local.setText(localText);
		pic.setText(picText);
	}
}
