/*
 * Builds the page's title bar as a coloured RelativeLayout with a back label at the left, a
 * centred title and a delete label at the right. All three fill the bar's height and centre their
 * text with Gravity.CENTER, so vertical alignment comes from gravity rather than from layout
 * rules. Text size is 17 scaled by pro, and each side margin is 10 dip scaled by pro.
 */
package cn.valneza.recordplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TextTextView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 录音页标题栏: 左边返回, 中间标题, 右边删除全部录音.
 */
public class RecordPlug_TitleBarXml extends MyRelativeLayout {
	public TextTextView leftBtn;
	public TextView centerTextView;
	public TextTextView delBtn;

	public RecordPlug_TitleBarXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));

		leftBtn = new TextTextView(context);
		leftBtn.setId(5011);
		LayoutParams leftBtn_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// No alignment rule is needed, because a RelativeLayout child sits at the top-left by
		// default.
		leftBtn_params.setMargins((int) (pro * DensityUtil.dip2px(context, 10)), 0, 0, 0);
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setTextSize(17 * pro);
		leftBtn.setTextColor(Color.WHITE);
		leftBtn.setText("返回");
		leftBtn.setGravity(Gravity.CENTER);
		this.addView(leftBtn);

		centerTextView = new TextView(context);
		centerTextView.setId(5012);
		LayoutParams centerTextView_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// Centred on the bar's full width, independent of the two side labels.
		centerTextView_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("录音");
		centerTextView.setTextSize(17 * pro);
		centerTextView.setTextColor(Color.WHITE);
		centerTextView.setGravity(Gravity.CENTER);
		this.addView(centerTextView);

		delBtn = new TextTextView(context);
		delBtn.setId(5013);
		LayoutParams delBtn_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		delBtn_params.setMargins(0, 0, (int) (pro * DensityUtil.dip2px(context, 10)), 0);
		// The right margin mirrors the left label's margin.
		delBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		delBtn.setLayoutParams(delBtn_params);
		delBtn.setTextSize(17 * pro);
		delBtn.setTextColor(Color.WHITE);
		delBtn.setText("删除");
		delBtn.setGravity(Gravity.CENTER);
		this.addView(delBtn);
	}
}
