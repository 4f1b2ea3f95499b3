/*
 * Builds the settings title bar in code as a 44dp-high colored strip. It holds a square back
 * button at the left and a centered white title. Every size is multiplied by pro, so the bar
 * scales the same way as the rest of the layout. The two children are public, so the owning screen
 * attaches its own click handling and text.
 */
package cn.valneza.settingplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

// 设置界面标题栏
public class SettingPlug_TitleBarXml extends MyRelativeLayout {
	public Button leftBtn;
	public TextView centerTextView;

	public SettingPlug_TitleBarXml(Context context, float pro, float screenW, float screenH) {
		super(context);

		// Resources are looked up by type and name at run time instead of through generated
		// constants.
		RUtil R = new RUtil(context);
		// The bar and its children get fixed ids so that sibling views can position themselves
		// relative to them.
		this.setId(10000);
		RelativeLayout.LayoutParams titlebar_params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context, 44)*pro));
		this.setLayoutParams(titlebar_params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));

		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The button is square, using the same 44dp-times-pro size as the bar height.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);

		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("设置");
		// The text size is also scaled by pro, so a pro of 1.2 gives 22.8.
		centerTextView.setTextSize(19*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
	}
}
