/*
 * Builds the detail-page title bar in code: a square back button on the left, the centred title
 * "详细资料", and a square right button that starts hidden. Every size is 44 dp in pixels times pro.
 * The public fields let the screen wire clicks and decide when the right button appears.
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

/**
 * 详细资料页的标题栏：左侧返回，中间“详细资料”，右侧编辑按钮（只对自己显示）。
 */
public class XmlDetailTitleBar_UserCenterPlug extends RelativeLayout {
	public Button leftBtn;
	public TextView centerTextView;
	public Button noteBtn;

	public XmlDetailTitleBar_UserCenterPlug(Context context, float pro, float widthPx, float heightPx) {
		super(context);
		RUtil R = new RUtil(context);
		this.setId(10000);
		// Bar height is 44 dp times pro, truncated to int. For example, 88 px times 1.1 gives 96.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (pro * (DensityUtil.dip2px(context, 44))));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The button has the same 44 dp × pro width and height, with no alignment rule, so it is
		// square and sits in the top-left corner.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (pro * (DensityUtil.dip2px(context, 44))), (int) (pro * (DensityUtil.dip2px(context, 44))));
		leftBtn.setLayoutParams(leftBtn_params);
		// The drawable is named by a string, so a renamed resource is not caught at compile time.
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT keeps the title in the middle of the whole bar, whether or not the
		// right button is shown.
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("详细资料");
		// setTextSize takes sp, so the 19 is only scaled by pro.
		centerTextView.setTextSize(pro * (19));
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
		noteBtn = new Button(context);
		noteBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams((int) (pro * (DensityUtil.dip2px(context, 44))), (int) (pro * (DensityUtil.dip2px(context, 44))));
		// The button is pinned to the right edge at full bar height.
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		noteBtn.setLayoutParams(rightBtn_params);
		this.noteBtn.setBackgroundResource(R.getRCode("drawable", "usercenterplug_notepic_selector"));
		// The button is added first and hidden just after, so showing it only needs a visibility
		// change. While it is GONE it takes no space.
		this.addView(noteBtn);
		//设置为隐藏状态
		this.noteBtn.setVisibility(View.GONE);
	}

}
