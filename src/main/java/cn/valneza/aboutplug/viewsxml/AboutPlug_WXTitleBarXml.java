/*
 * Builds a title bar with a blue background, 44 dp high scaled by pro. A square left button takes
 * its look from a selector drawable, and a centered white label shows a fixed title. Drawables are
 * looked up by name through a local RUtil. The button and label are public so callers can reach
 * them after construction.
 */
package cn.valneza.aboutplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * ClassName:AboutPlug_WXTitleBarXml
 * FileName:AboutPlug_WXTitleBarXml.java
 * Description:
 * <ul>
 * <li>关于插件的标题栏填充视图</li>
 * </ul>
 */
public class AboutPlug_WXTitleBarXml extends MyRelativeLayout {
	
	public Button leftBtn;
	public TextView centerTextView;
	
	public AboutPlug_WXTitleBarXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);
		// This local R is the RUtil created here. It resolves the selector drawable by name when
		// the bar is built.
		RUtil R = new RUtil(context);
		
		setId(10000);
		RelativeLayout.LayoutParams new_rl_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44.0f) * pro));
		setLayoutParams(new_rl_params);
		setBackgroundColor(Color.parseColor("#40c7f4"));
		
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// Both sides equal the bar's height, 44 dp times pro, so the button is square. With no
		// position rules it sits at the top-left corner.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44.0f) * pro), (int) (DensityUtil.dip2px(context, 44.0f) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable",
				"activityplug_titlebar_left_selector"));
		addView(leftBtn);
		
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centers the label on both axes of the bar, independent of where the
		// button is.
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("官方微信");
		// The size is treated as sp and scaled by pro. For example, a pro of 0.8 gives 15.2 sp.
		centerTextView.setTextSize(19.0f*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
	}

}
