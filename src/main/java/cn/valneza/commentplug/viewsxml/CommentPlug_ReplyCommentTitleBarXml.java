/*
 * Builds a 44 dp title bar in code with a blue background: a square back button on the left, a
 * centred title and a right-aligned "发送" label. The title is INVISIBLE and the send label is GONE,
 * so by default only the left button shows until a caller changes their visibility. All sizes are
 * dip2px values times pro.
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

public class CommentPlug_ReplyCommentTitleBarXml extends MyRelativeLayout{
	public Button leftBtn;
	public TextView centerTextView;
	public TextView noteTextView;
	
	public CommentPlug_ReplyCommentTitleBarXml(Context context,float pro ,float screenWeight,float screenHeight) {
		super(context);
		RUtil R = new RUtil(context);
		/**设置主视图*/
		this.setId(10000);
		// The bar's height is 44 dp times pro, and the left button and right label use the same
		// height.
		android.widget.RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(pro*DensityUtil.dip2px(context, 44)));
		this.setLayoutParams(param1);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		/**设置左按钮*/
		leftBtn = new Button(context);
		leftBtn.setId(10001);
		// The left button is a 44 dp square in the top-left corner, since it has no placement
		// rules.
		android.widget.RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro),(int)(DensityUtil.dip2px(context, 44)*pro));
		leftBtn.setLayoutParams(param2);
		// The button's background comes from a selector drawable found by name, so its pressed
		// state looks different.
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);
		
		/**设置标题*/
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		android.widget.RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		param3.addRule(RelativeLayout.CENTER_IN_PARENT);// 设置在父亲元素的中心
		centerTextView.setLayoutParams(param3);
		// "登陆" is placeholder text; callers are expected to replace it.
		centerTextView.setText("登陆");
		centerTextView.setTextSize(19*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
		// INVISIBLE still lays the title out at its centred spot, so showing it later causes no
		// re-layout of the other views.
		centerTextView.setVisibility(View.INVISIBLE);
		
		noteTextView = new TextView(context);
		noteTextView.setId(10003);
		android.widget.RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,(int)(pro*DensityUtil.dip2px(context, 44)));
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The label is pinned right with a 10 dp end margin; its centred gravity and full bar
		// height keep the text vertically centred.
		rightBtn_params.setMargins(0,0,(int)(DensityUtil.dip2px(context, 10)*pro), 0);
		noteTextView.setLayoutParams(rightBtn_params);
		noteTextView.setText("发送");
		noteTextView.setTextSize(pro*15);
		noteTextView.setTextColor(Color.parseColor("#ffffff"));
		noteTextView.setGravity(Gravity.CENTER);
		this.addView(noteTextView);
		// The send label is GONE, so it takes no space until a caller makes it visible.
		noteTextView.setVisibility(View.GONE);
	}
}
