/*
 * Builds a fixed 44dp-high colored title bar in code, with a back button on the left, a centered
 * title and a save button on the right. Sizes are dp values converted by DensityUtil and
 * multiplied by p. The three buttons are public, so callers attach click handling after
 * construction.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class XmlEditTitleBar_UserCenterPlug extends RelativeLayout {
	public Button leftBtn;// 返回
	public Button centerTextView;// 标题
	public Button noteBtn;// 保存
	
	@SuppressWarnings("deprecation")
	public XmlEditTitleBar_UserCenterPlug(Context context,float p,float w,float h) {
		super(context);
		
		RUtil R = new RUtil(context);
		
		// The bar takes id 10000 and its children take 10001 to 10003, so they stay apart from the
		// ids used by the layouts it may be placed in.
		this.setId(10000);
		// FILL_PARENT is the deprecated name for MATCH_PARENT, which is why the constructor
		// suppresses deprecation warnings. The height is 44dp converted and then scaled by p.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, (int)(p*DensityUtil.dip2px(context, 44)));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		// 返回
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(p*DensityUtil.dip2px(context, 44)), (int)(p*DensityUtil.dip2px(context, 44)));
		leftBtn.setLayoutParams(leftBtn_params);
		// getRCode turns a resource type and name into the id that setBackgroundResource needs, so
		// the drawable is looked up by name at run time.
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		addView(leftBtn);

		// 标题
		centerTextView = new Button(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("详细资料");
		// Button.setTextSize treats the value as sp, so a p of 1.5 gives 28.5sp for the title.
		centerTextView.setTextSize(19 * p);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
		// The title is a Button, so it gets the bar's own color as its background; without this it
		// would show the default button look.
		centerTextView.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		// 保存
		noteBtn = new Button(context);
		noteBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,(int)(p*DensityUtil.dip2px(context, 44)));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		noteBtn.setLayoutParams(rightBtn_params);
		addView(noteBtn);
		noteBtn.setText("保存");
		noteBtn.setTextSize(16 * p);
		noteBtn.setTextColor(Color.parseColor("#ffffff"));
		noteBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		// The save button fills the full 44dp height, so this keeps its text vertically centered
		// in the bar.
		noteBtn.setGravity(Gravity.CENTER_VERTICAL);
	}

}
