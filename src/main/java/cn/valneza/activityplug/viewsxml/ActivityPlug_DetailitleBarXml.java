/*
 * Builds the detail screen's title bar in code: a full-width bar 44dp high scaled by pro, a square
 * left button, and a centered white title. It uses the same fixed ids, 10000 to 10002, as the
 * about title bar.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 活动全文界面的Title条：返回按钮和居中的标题
 */
public class ActivityPlug_DetailitleBarXml extends MyRelativeLayout {
	public Button leftBtn;
	public TextView centerTextView;

	public ActivityPlug_DetailitleBarXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setId(10000);
		// The height is dip2px(44) times pro, truncated to int. For example, density 2 and pro 1
		// give 88 px.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44) * pro));
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#40c7f4"));

		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The button is the same scaled 44dp on both sides, so it is square and as tall as the
		// bar.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);

		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("活动详情");
		// 19 times pro in sp, the same size as the about title bar.
		centerTextView.setTextSize(19 * pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
	}
}
