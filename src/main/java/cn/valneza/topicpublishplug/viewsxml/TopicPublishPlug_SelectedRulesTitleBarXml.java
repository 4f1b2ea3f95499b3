/*
 * Builds the blue 44-high title bar of the role picker: a square back button at the left and a
 * centred white title. Each size is a dp value passed through DensityUtil.dip2px and multiplied by
 * screenRatio.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class TopicPublishPlug_SelectedRulesTitleBarXml extends MyRelativeLayout {
	public Button leftBtn;
	public TextView centerTextView;

	public TopicPublishPlug_SelectedRulesTitleBarXml(Context context,
			float screenRatio, float screenYPI, float screenXPI) {
		super(context);
		// This local RUtil supplies the getRCode lookups of drawables by type and name used in
		// this constructor.
		RUtil R = new RUtil(context);
		this.setId(10000);
		LayoutParams params = new LayoutParams(
				LayoutParams.FILL_PARENT, (int)(screenRatio*DensityUtil.dip2px(context,44)));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));

		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The same scaled 44 is used for width and height, so the button is a square as tall as
		// the bar; with no rules it sits at the top left.
		LayoutParams leftBtn_params = new LayoutParams((int)(screenRatio*DensityUtil.dip2px(context,44)),(int)(screenRatio*DensityUtil.dip2px(context,44)));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);
		
		
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		LayoutParams centerTextView_params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centres the wrap-content title both ways, whatever the button beside it
		// does.
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("选择适合角色");
		// setTextSize(float) takes scaled pixels, so with screenRatio 1.2 the title is 22.8 sp.
		centerTextView.setTextSize(19*screenRatio);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
		
	}
}
