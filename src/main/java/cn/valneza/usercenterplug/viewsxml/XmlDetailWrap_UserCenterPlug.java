/*
 * Builds one white detail row in code: a 44-high inner layout, wrap, holds a grey fixed-width
 * title, a single-line value and a divider. A multi-line value is added to the row root and starts
 * hidden. Callers fill the public views and choose which value view to show.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 详细资料的一行：左边标题，右边内容。内容较长时用 value2_TextView（多行），
 * 它放在本行根布局里，量出的高度再撑开 44 高的 wrap。
 */
public class XmlDetailWrap_UserCenterPlug extends MyRelativeLayout {

	public RelativeLayout wrap;
	public TextView key_TextView;// 标题
	public TextView value_TextView;// 内容
	public TextView value2_TextView;// 多行内容

	public XmlDetailWrap_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));

		wrap = productRelativeLayout(context, pro, 2501, -1, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);

		key_TextView = productTextView(context, pro, 2502, 70, -1, 0, 0, 0, 0, 0, 0, 0, 15, 0, 0, 0, "", 13, "#9b9b9c", wrap);
		key_TextView.setGravity(Gravity.CENTER_VERTICAL);

		// Sits right of the title with a left margin of 20, so its text starts at 15 + 70 + 20 =
		// 105 from the row's left edge.
		value_TextView = productTextView(context, pro, 2503, -1, -2, 0, key_TextView.getId(), 0, 0, 15, 0, 0, 20, 0, 15, 0, "", 14, "#262626", wrap);
		value_TextView.setSingleLine();

		// The left margin of 105 repeats that sum, so multi-line text lines up with
		// value_TextView.
		value2_TextView = productTextView(context, pro, 2504, -1, -2, 0, 0, 0, 0, 0, 0, 0, 105, 0, 15, 0, "", 14, "#262626", this);
		// Uses the same 44 times pro as wrap's height, so a one-line value is exactly one row
		// high.
		value2_TextView.setMinHeight((int) (pro * DensityUtil.dip2px(context, 44)));
		value2_TextView.setGravity(Gravity.CENTER_VERTICAL);
		value2_TextView.setVisibility(View.GONE);

		View line = productView(context, pro, 2505, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, wrap);
		line.setBackgroundColor(Color.parseColor("#ececec"));
	}
}
