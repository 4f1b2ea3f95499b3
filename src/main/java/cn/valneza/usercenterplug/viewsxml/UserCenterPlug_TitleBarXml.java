/*
 * Builds a colored title bar 44 dp tall, scaled by pro, with a square left button, a centered
 * white title and a square right button that starts hidden. The button images are found by
 * drawable name at runtime.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class UserCenterPlug_TitleBarXml extends RelativeLayout {
	public Button leftBtn;
	public TextView centerTextView;
	public Button noteBtn;

	public UserCenterPlug_TitleBarXml(Context context, float pro, float widthPx, float heightPx) {
		super(context);
		// R is a local RUtil; getRCode maps a type and a name to the resource id given to
		// setBackgroundResource.
		RUtil R = new RUtil(context);
		this.setId(10000);
		// The height is (int)(pro * dip2px(44)); if dip2px returns 88 and pro is 0.9, the bar is
		// 79 px.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (pro * (DensityUtil.dip2px(context, 44))));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// No rule is added, so the left button sits at the top-left.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (pro * (DensityUtil.dip2px(context, 44))), (int) (pro * (DensityUtil.dip2px(context, 44))));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("个人中心");
		// setTextSize(float) takes sp, so this is 19 sp times pro, without dip2px.
		centerTextView.setTextSize(pro * (19));
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
		noteBtn = new Button(context);
		noteBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams((int) (pro * (DensityUtil.dip2px(context, 44))), (int) (pro * (DensityUtil.dip2px(context, 44))));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		noteBtn.setLayoutParams(rightBtn_params);
		this.noteBtn.setBackgroundResource(R.getRCode("drawable", "usercenterplug_notepic_selector"));
		// The button is added, then set GONE, so it takes no space until outside code shows it.
		this.addView(noteBtn);
		//设置为隐藏状态
		this.noteBtn.setVisibility(View.GONE);
	}

}
