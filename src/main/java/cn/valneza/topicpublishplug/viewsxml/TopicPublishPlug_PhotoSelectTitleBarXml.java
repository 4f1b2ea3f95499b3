/*
 * Builds in code the blue title bar of the photo picker: a cancel button on the left, a centred
 * title and a done button on the right. Each button is as tall as the bar and shares its colour,
 * so it looks like plain text on the bar. Text sizes are 17 scaled by pro. The two buttons are
 * public so the picker screen can attach click handlers.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TextButton;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class TopicPublishPlug_PhotoSelectTitleBarXml extends MyRelativeLayout {

	public TopicPublishPlug_PhotoSelectTitleBarXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		
		int id = 10000;
		new RUtil(context);
		setId(id);
		// The bar height is the dip2px result for 44 times pro, cut to int. The buttons below use
		// the same value so they fill the bar vertically.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context,
				  44) * pro));

		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#40c7f4"));
		leftBtn = new TextButton(context);
		leftBtn.setId(10001);
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (DensityUtil.dip2px(context, 
				 44) * pro));

		// No rule is added, so RelativeLayout puts the cancel button at the top-left.
		leftBtn.setLayoutParams(leftBtn_params);

		leftBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		// setTextSize(float) takes sp, so 17 * pro is a scaled sp size, not pixels.
		leftBtn.setTextSize(17 * pro);
		leftBtn.setTextColor(Color.WHITE);

		leftBtn.setText("取消");
		addView(leftBtn);
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		 // The title is centred on the whole bar, not between the buttons, so long text can run
		 // under them.
		 centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);

		centerTextView.setText("图片选择");
		centerTextView.setTextSize(17 * pro);
		int centerTextView_textColor_color = Color.parseColor("#ffffff");
		centerTextView.setTextColor(centerTextView_textColor_color);
		addView(centerTextView);
		publishBtn = new TextButton(context);
		publishBtn.setId(10003);
		RelativeLayout.LayoutParams publishBtn_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (DensityUtil.dip2px(context, 
				 44) * pro));

		 // Pins the done button to the right edge, opposite the cancel button.
		 publishBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		publishBtn.setLayoutParams(publishBtn_params);
 
 		publishBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		publishBtn.setTextSize(17 * pro);
		publishBtn.setTextColor(Color.WHITE);
		publishBtn.setText("完成");
		addView(publishBtn);
	}

	/**
	 * 取消按钮
	 */
	public TextButton leftBtn;

	/**
	 * 居中textView
	 */
	public TextView centerTextView;

	/**
	 * 编辑完成按钮
	 */
	public TextButton publishBtn;

}
