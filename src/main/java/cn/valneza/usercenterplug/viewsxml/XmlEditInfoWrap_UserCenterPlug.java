/*
 * Builds one white edit row in code. Inside a 44-high wrap sit a grey fixed-width title, a
 * single-line input, a read-only text for the gender case and a divider, and a multi-line input
 * sits on the row root. Only value_EditText is visible at first; callers switch the other two on
 * as needed.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 修改资料的一行：左边标题，右边单行输入框；长内容用多行输入框 value2_EditText，
 * 它放在本行根布局里，量出的高度再撑开 44 高的 wrap；性别用不可输入的 value_TextView。
 */
public class XmlEditInfoWrap_UserCenterPlug extends MyRelativeLayout {

	public RelativeLayout wrap;
	public TextView key_TextView;// 标题
	public EditText value_EditText;// 单行输入
	public EditText value2_EditText;// 多行输入
	public TextView value_TextView;// 性别

	public XmlEditInfoWrap_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));

		wrap = productRelativeLayout(context, pro, 3701, -1, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);

		key_TextView = productTextView(context, pro, 3702, 70, -1, 0, 0, 0, 0, 0, 0, 0, 15, 0, 0, 0, "", 13, "#9b9b9c", wrap);
		key_TextView.setGravity(Gravity.CENTER_VERTICAL);

		// Same horizontal placement as value_TextView below (right of the title, 21 in, 15 from
		// the right), so swapping which one is visible keeps the value column fixed.
		value_EditText = productEditText(context, pro, 3703, -1, -2, 0, key_TextView.getId(), 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 21, 0, 15, 0, "", 14, "#262626", wrap, false);
		// Replaces the EditText's own background drawable with the row colour.
		value_EditText.setBackgroundColor(Color.parseColor("#ffffff"));

		value_TextView = productTextView(context, pro, 3704, -1, -2, 0, key_TextView.getId(), 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 21, 0, 15, 0, "", 14, "#262626", wrap);
		value_TextView.setVisibility(View.GONE);

		View line = productView(context, pro, 3705, -1, 1, 0, 0, 0, 0, 0, 0, 0, 12, 15, 0, 15, 0, wrap);
		line.setBackgroundColor(Color.parseColor("#ececec"));

		// 与单行输入框左边对齐：15 + 70 + 21
		value2_EditText = productEditText(context, pro, 3706, -1, -2, 0, 0, 0, 0, 0, 0, 0, 106, 0, 15, 0, "", 14, "#262626", this, true);
		value2_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
		value2_EditText.setMinHeight((int) (pro * DensityUtil.dip2px(context, 44)));
		// Overrides the top-left gravity that productEditText gives multi-line fields, so a single
		// line sits in the middle of the 44 minimum height.
		value2_EditText.setGravity(Gravity.CENTER_VERTICAL);
		value2_EditText.setVisibility(View.GONE);
	}
}
