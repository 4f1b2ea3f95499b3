/*
 * Builds a fixed-height title bar in code: a square back button at the top-left, a centred title,
 * and a "完成" text at the right, all sized from dp values multiplied by pro. The three children are
 * public, so the owning screen attaches click handlers and replaces the title text. Nothing in
 * this class reacts to input.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * 添加/编辑工作经历、教育经历的标题栏：左侧返回，中间标题（由界面设置），右侧“完成”提交。
 */
public class UserCenterPlug_AddWorkTitleBarXml extends MyRelativeLayout {

	public  Button leftBtn;
	public  TextView centerTextView,noteTextView;

	public UserCenterPlug_AddWorkTitleBarXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		RUtil R = new RUtil(context);
		this.setId(10000);
		// Height is 44 dp converted to pixels, then multiplied by pro and truncated to int. For
		// example, 88 px times a pro of 1.1 gives 96.8, which is stored as 96.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44) * pro));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));

		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// This has no alignment rule, so RelativeLayout puts the button at its top-left corner.
		// Width equals height, so the button is square and exactly bar height.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		// The drawable is named by a string, so no compile-time check catches a renamed resource.
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);

		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		// This is a default title only; the field is public so the screen can overwrite it.
		centerTextView.setText("工作经历");
		// setTextSize takes sp, so the 16 is scaled by pro but not passed through dip2px.
		centerTextView.setTextSize(16 * pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);

		noteTextView = new TextView(context);
		noteTextView.setId(10003);
		// Giving it the full bar height plus Gravity.CENTER keeps the text vertically centred and
		// makes the whole strip height tappable.
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (DensityUtil.dip2px(context, 44) * pro));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The right margin of 10 dp times pro keeps the text off the right edge of the bar.
		rightBtn_params.setMargins(0, 0, (int) (DensityUtil.dip2px(context, 10) * pro), 0);
		noteTextView.setLayoutParams(rightBtn_params);
		noteTextView.setText("完成");
		noteTextView.setTextSize(15 * pro);
		noteTextView.setTextColor(Color.parseColor("#ffffff"));
		noteTextView.setGravity(Gravity.CENTER);
		this.addView(noteTextView);
	}

}
