/*
 * Builds the title bar in code: a full-width bar whose height is 44 dp scaled by pro, a square
 * button at the left edge, and a white title centered in the bar.
 */
package cn.valneza.activityrecommend.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class ActivityRecommendPlug_TitleBarXml extends MyRelativeLayout {
	
	public Button leftBtn;
	public TextView centerTextView;

	public ActivityRecommendPlug_TitleBarXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		RUtil R = new RUtil(context);
		
		setId(10000);
		// -1 is MATCH_PARENT. The height is the dip2px result times pro, so a conversion of 88 px
		// with pro 1.5 gives 132 px.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				-1,
				(int) (DensityUtil.dip2px(context, 44.0F) * pro));
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#40c7f4"));
		
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		
		// The button is the same size as the bar height, so it is square and fills the bar
		// vertically.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 44.0F) * pro),
				(int) (DensityUtil.dip2px(context, 44.0F) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		addView(leftBtn);
		
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		
		// -2 is WRAP_CONTENT, and with CENTER_IN_PARENT the title stays centered whatever the
		// width of its text.
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(
				-2, -2);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("活动推荐");
		centerTextView.setTextSize(pro * 19);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
		
	}

}
