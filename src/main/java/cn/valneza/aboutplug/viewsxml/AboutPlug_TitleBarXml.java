/*
 * Builds a title bar in code. The bar spans the full width and is 44dp high, scaled by pro, with a
 * square left button and a centered white title. The ids 10000, 10001 and 10002 are fixed, so
 * other views can be placed relative to the bar by its id.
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
 * ClassName:AboutPlug_TitleBarXml
 * FileName:AboutPlug_TitleBarXml.java
 * Description:
 * <ul>
 * <li>关于插件的标题栏填充视图</li>
 * </ul>
 */
public class AboutPlug_TitleBarXml extends MyRelativeLayout {
	
	public Button leftBtn;
	public TextView centerTextView;
	
	public AboutPlug_TitleBarXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);
		// getRCode resolves a resource id by type and name at run time; here it supplies the left
		// button's drawable.
		RUtil R = new RUtil(context);
		
		setId(10000);
		// The height is dip2px(44) times pro, truncated to int. For example, density 1.5 gives 66
		// px at pro 1.0 and 33 px at pro 0.5.
		RelativeLayout.LayoutParams new_rl_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44.0f) * pro));
		setLayoutParams(new_rl_params);
		setBackgroundColor(Color.parseColor("#40c7f4"));
		
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The button is a 44dp square scaled the same way, so it fills the bar's full height.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44.0f) * pro), (int) (DensityUtil.dip2px(context, 44.0f) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable",
				"activityplug_titlebar_left_selector"));
		addView(leftBtn);
		
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("关于");
		// The text size is 19 times pro, in setTextSize's default sp unit.
		centerTextView.setTextSize(19.0f*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
	}

}
