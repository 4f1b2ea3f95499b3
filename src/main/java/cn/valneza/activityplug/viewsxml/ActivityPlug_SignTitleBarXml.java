/*
 * Builds the sign-up title bar directly on RelativeLayout, without the factory helpers: a 44-high
 * blue strip holding a left button, a centred "报名填写" title, and share and collect buttons on the
 * right. Sizes are dip2px values scaled by consPro, and drawables are resolved by name through a
 * local RUtil. The four child views are public so the hosting screen can attach click handlers or
 * reveal the hidden buttons.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class ActivityPlug_SignTitleBarXml extends RelativeLayout {
	public Button leftBtn;
	public TextView centerTextView;
	public Button shareBtn;
	public Button collectBtn;

	public ActivityPlug_SignTitleBarXml(Context context, float consPro,float widthPro, float heightPro) {
		super(context);
		// The RUtil is built from the context and used only during construction, to turn drawable
		// names into resource ids.
		RUtil R = new RUtil(context);
		this.setId(10000);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (DensityUtil.dip2px(context, 44) * consPro));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The button is square, 44 scaled on both sides, and has no position rule, so it sits at
		// the parent's top-left.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * consPro),(int) (DensityUtil.dip2px(context, 44) * consPro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centres the title on both axes independently of the buttons, so a long
		// title can overlap them.
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("报名填写");
		// setTextSize(float) works in sp, so the 19 × consPro value is further scaled by the
		// user's font-size setting.
		centerTextView.setTextSize(19 * consPro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
		shareBtn = new Button(context);
		shareBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * consPro),(int) (DensityUtil.dip2px(context, 44) * consPro));
		// ALIGN_PARENT_RIGHT pins the share button to the bar's right edge.
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		shareBtn.setLayoutParams(rightBtn_params);
		shareBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_share_selector"));
		this.addView(shareBtn);
		// INVISIBLE keeps the button's space, unlike GONE, so collectBtn's LEFT_OF rule still
		// places it one button-width in from the right edge.
		shareBtn.setVisibility(View.INVISIBLE);
		collectBtn = new Button(context);
		collectBtn.setId(10004);
		RelativeLayout.LayoutParams collectBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * consPro), (int) (DensityUtil.dip2px(context, 44) * consPro));
		collectBtn_params.addRule(RelativeLayout.LEFT_OF,shareBtn.getId());
		collectBtn.setLayoutParams(collectBtn_params);
		collectBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_collect_selector"));
		this.addView(collectBtn);
		// Both right-hand buttons start hidden; the caller has to set them VISIBLE to show them.
		collectBtn.setVisibility(View.INVISIBLE);

	}
}
