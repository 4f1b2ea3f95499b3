/*
 * Builds a title bar in code: a coloured strip 44 scaled units tall, with a square back button at
 * the left, a centred title and a square edit button at the right. Unlike the other layouts it
 * extends plain RelativeLayout, so it sets its own layout params and looks up drawables through a
 * local RUtil. The title and the edit button start GONE, and a caller shows them by changing
 * visibility on the public fields.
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
 * 描述:用户的技能详情标题栏
 */
public class UserCenterPlug_SingalSkillTitleBarXml extends RelativeLayout{
	
	public Button leftBtn;//返回按钮
	
	public TextView centerTextView;//标题文本
	
	public Button noteBtn;//可以编辑
	
	@SuppressWarnings("deprecation")
	public UserCenterPlug_SingalSkillTitleBarXml(Context context, float pro,final float screenW, final float screenH) {
		super(context);
		// The local is named R, so every R.getRCode call below goes to this RUtil instance and
		// asks it for the code of a named drawable.
		final RUtil R = new RUtil(context);
		this.setId(10000);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				(int)(pro*DensityUtil.dip2px(context, 44)));
		this.setLayoutParams(param);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		///返回键
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(pro*DensityUtil.dip2px(context, 44)),(int)(pro*DensityUtil.dip2px(context, 44)));
		// The button has no position rule, so RelativeLayout places it at the top-left. Its 44 by
		// 44 size equals the bar height, so it fills the bar vertically.
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);
		
		//上显示的标题
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("个人主页");
		// The size is not cast to int here, unlike the list rows, so a fractional size such as 19
		// times 0.9, which is 17.1 sp, is kept.
		centerTextView.setTextSize(19*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
		// GONE removes the title from layout. Its text is already set but stays unseen until the
		// caller makes it visible.
		centerTextView.setVisibility(View.GONE);
		
		//可编辑图标
		noteBtn = new Button(context);
		noteBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams((int)(pro*DensityUtil.dip2px(context, 44)),(int)(pro*DensityUtil.dip2px(context, 44)));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		noteBtn.setLayoutParams(rightBtn_params);
		noteBtn.setBackgroundResource(R.getRCode("drawable", "usercenterplug_notepic_selector"));
		this.addView(noteBtn);
		// The edit button is hidden like the title; once visible, it sits at the right edge
		// because of ALIGN_PARENT_RIGHT.
		noteBtn.setVisibility(View.GONE);
	}
}
