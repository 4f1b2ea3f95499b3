/*
 * Builds a 44-dp title bar straight on RelativeLayout, setting every LayoutParams by hand. It
 * holds a square button at the left, a centred title and a square note button at the right that
 * starts GONE. Sizes are 44 dp scaled by pro and truncated to int. Drawables are looked up by type
 * and name through RUtil.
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

public class XmlTopicsTitleBar_UserCenterPlug extends RelativeLayout {

	public Button leftBtn;
	public TextView centerTextView;
	public Button noteBtn;

	public XmlTopicsTitleBar_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		super(context);
		// This local R hides any R class in scope, so the getRCode calls below go through RUtil.
		// Their results are used as drawable resource ids.
		RUtil R = new RUtil(context);
		LayoutParams params;
		this.setId(10000);
		// The width is MATCH_PARENT and only the height is scaled. If dip2px gives 88 and pro is
		// 0.75, the bar is 66 px high.
		params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44) * pro));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));

		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The button has no position rule, so RelativeLayout puts it in the top-left corner.
		LayoutParams leftBtn_params = new LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);

		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		LayoutParams centerTextView_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("个人中心");
		// setTextSize(float) takes sp. With pro at 1.2 this is 22.8 sp, so the title scales with
		// pro as the sizes do.
		centerTextView.setTextSize(19 * pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);

		noteBtn = new Button(context);
		noteBtn.setId(10003);
		LayoutParams rightBtn_params = new LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		noteBtn.setLayoutParams(rightBtn_params);
		noteBtn.setBackgroundResource(R.getRCode("drawable", "usercenterplug_notepic_selector"));
		this.addView(noteBtn);
		// The button is added and then hidden, so its space on the right stays empty until a
		// caller sets it VISIBLE.
		noteBtn.setVisibility(View.GONE);
	}
}
