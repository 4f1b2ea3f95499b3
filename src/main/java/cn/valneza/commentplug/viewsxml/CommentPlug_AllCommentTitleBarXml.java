/*
 * Builds a title bar in code: a colored strip 44 dp tall, scaled by pro, holding a square button
 * on the left, a centered title and a right-side send text that starts hidden.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * 评论布局的标题
 */
public class CommentPlug_AllCommentTitleBarXml extends MyRelativeLayout
{
	
	public Button leftBtn;
	public TextView centerTextView;
	public TextView noteTextView;
	
	public CommentPlug_AllCommentTitleBarXml(Context context, float pro, float screenw, float screenh)
	{
		super(context);
		
		RUtil rutil = new RUtil(context);
		
		// ----------------------root-----------------------//
		
		setId(10000);
		// The left button and the send text use this same 44 dp height, so they fill the bar
		// vertically.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (pro * DensityUtil.dip2px(
				context, 44)));
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#40c7f4"));
		
		// ----------------------左边按钮-----------------------//
		
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// With no position rule, the button sits in the top-left corner as a 44 by 44 dp square
		// scaled by pro.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(
				context, 44) * pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(rutil.getRCode("drawable", "activityplug_titlebar_left_selector"));
		addView(leftBtn);
		
		// ----------------------中间文字-----------------------//
		
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Centered in the whole bar, not between its neighbours, so a long title can run under the
		// button or the send text.
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("全部评论");
		centerTextView.setTextSize(pro * 19);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		addView(centerTextView);
		
		// ----------------------右边发送-----------------------//
		
		noteTextView = new TextView(context);
		noteTextView.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (DensityUtil.dip2px(context, 44) * pro));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// A right margin of 10 dp times pro keeps the send text off the bar's edge.
		rightBtn_params.setMargins(0, 0, (int) (DensityUtil.dip2px(context, 10) * pro), 0);
		noteTextView.setLayoutParams(rightBtn_params);
		noteTextView.setText("发送");
		noteTextView.setTextSize(15*(int)pro);
		noteTextView.setTextColor(Color.parseColor("#ffffff"));
		// Gravity centers the text vertically within its full 44 dp height.
		noteTextView.setGravity(Gravity.CENTER);
		addView(noteTextView);
		
		// Starts hidden; a caller must make it visible for it to appear.
		noteTextView.setVisibility(View.GONE);
		
	}
}
