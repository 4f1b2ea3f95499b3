/*
 * Builds a light-blue title bar in code. It holds a left "取消" button, a centred title text and a
 * right "完成" button, each kept in a public field so callers can attach listeners or change the
 * text. Every margin and text size is multiplied by pro, so the whole bar scales with the given
 * ratio.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TextTextView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * 创建标题栏
 * @category TextTextView:左侧按钮，编辑的时候是取消按钮 ,右侧按钮  中间是TextView
 * @param context : context
 * @param pro : 屏幕宽度比例
 * @param screenW : 屏幕宽度
 * @param screenH : 屏幕高度
 */
public class XmlTopicDesc_TitleBarXml extends MyRelativeLayout {
	public TextTextView leftBtn;
	public TextView centerTextView;
	public TextTextView publishBtn;
	
	public XmlTopicDesc_TitleBarXml(Context context,float pro,float screenW,float screenH) {
		super(context);
		
		new RUtil(context);
		
		// Fixed ids let RelativeLayout rules, here or in an enclosing layout, refer to the bar and
		// its children; each child gets its own id, from 10001 to 10003.
		this.setId(10000);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		//左侧按钮
		leftBtn = new TextTextView(context);
		leftBtn.setId(10001);
		// No alignment rule is added, so the button takes RelativeLayout's default top-left
		// position. MATCH_PARENT height makes it fill the bar's height, and the centre gravity
		// then centres its text vertically.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		// The left margin is the converted 10 dp scaled by pro, so pro 1.5 gives one and a half
		// times the converted width; the int cast drops any fraction.
		leftBtn_params.setMargins((int)(pro*DensityUtil.dip2px(context,10)), 0, 0, 0);
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		// The text size is 17 scaled by pro, so pro 1.2 gives 20.4.
		leftBtn.setTextSize(pro*17);
		leftBtn.setTextColor(Color.WHITE);
		leftBtn.setText("取消");
		leftBtn.setGravity(Gravity.CENTER);
		this.addView(leftBtn);
		
		//中间TextView
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		// The title is centred on the parent's full width, whatever the widths of the two buttons.
		centerTextView_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("新话题描述");
		centerTextView.setTextSize(pro*17);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		centerTextView.setGravity(Gravity.CENTER);
		this.addView(centerTextView);
		
		//右侧按钮按钮
		publishBtn = new TextTextView(context);
		publishBtn.setId(10003);
		RelativeLayout.LayoutParams publishBtn_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		// The right margin mirrors the left button's margin, so both buttons sit the same scaled
		// distance from their edges.
		publishBtn_params.setMargins(0, 0, (int)(pro*DensityUtil.dip2px(context,10)), 0);
		publishBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		publishBtn.setLayoutParams(publishBtn_params);
		publishBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		publishBtn.setTextSize(pro*17);
		publishBtn.setTextColor(Color.WHITE);
		publishBtn.setText("完成");
		this.addView(publishBtn);
		publishBtn.setGravity(Gravity.CENTER);
	}
}
