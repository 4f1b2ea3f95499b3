/*
 * Builds the fixed-height title bar in code: a left image button, a centred title, a right text
 * button, a search button and a search bar that starts hidden. Each child size is a dip value
 * converted by DensityUtil.dip2px, multiplied by pro, then truncated by the int cast. Children
 * placed with relative rules find their siblings through getId(), so a referenced view must be
 * created and given its id before the rule that names it. All children are public fields, so the
 * owning screen can attach listeners, change text and show the search bar.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.valneza.topicplug.customviews.TopicPlug_SearchXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * Description 标题栏
 */
public class TopicPlug_TitleBarXml extends MyRelativeLayout{
	public Button leftBtn,centerTextView,rightBtn ;
	public Button search;
	public TopicPlug_SearchXmlView search_mainView;
	public TopicPlug_TitleBarXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		RUtil R = new RUtil(context);
		this.setId(10000);
		// Width -1 is MATCH_PARENT. Height is 44dp scaled by pro: if dip2px returns 132 and pro is
		// 0.5, the bar is 66 px tall.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, (int)(DensityUtil.dip2px(context, 44)*pro));
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));

		leftBtn = new Button(context);
		leftBtn.setId(10001);
		RelativeLayout.LayoutParams leftBtn_params =new RelativeLayout.LayoutParams(
				(int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundResource(R.getRCode("drawable", "topicplug_titlebar_leftbtn_selector"));
		addView(leftBtn);

		centerTextView = new Button(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The title is a Button with the bar's own background colour. It is centred in the whole
		// bar, not in the space left between the side buttons.
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("拔丝");
		// setTextSize(float) takes sp, so pro scales the font along with the layout sizes.
		centerTextView.setTextSize(19*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		centerTextView.setBackgroundColor(Color.parseColor("#40c7f4"));
		addView(centerTextView);

		rightBtn = new Button(context);
		rightBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rightBtn_params.addRule(RelativeLayout.CENTER_VERTICAL);
		rightBtn.setLayoutParams(rightBtn_params);

		rightBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		rightBtn.setText("发布");
		rightBtn.setGravity(Gravity.CENTER_VERTICAL);
		rightBtn.setTextColor(Color.WHITE);
		rightBtn.setTextSize(17*pro);
		addView(rightBtn);

		int BTNWIDTH=44;
		// rightBtn's id is read here, so rightBtn must have its id set before this call.
		search=productButton(context,pro,10004,BTNWIDTH,BTNWIDTH,rightBtn.getId(),
				0,0,0, RelativeLayout.CENTER_VERTICAL,0,0,0,0,0,0,"",0,
				"",this);
		search.setBackgroundResource(R.getRCode("drawable","topicplug_search_selector"));

		//搜索栏
		search_mainView = new TopicPlug_SearchXmlView(context,pro,screenW,screenH);//搜索栏的视图部分
		search_mainView.setId(10005);
		RelativeLayout.LayoutParams search_mainView_param = new RelativeLayout.LayoutParams(
				(int)(DensityUtil.dip2px(context, 214)*pro), (int)(DensityUtil.dip2px(context, 32)*pro));
		// Placed left of rightBtn and vertically centred, at 214 by 32 dp before scaling by pro.
		search_mainView_param.addRule(RelativeLayout.LEFT_OF,rightBtn.getId());
		search_mainView_param.addRule(RelativeLayout.CENTER_VERTICAL);
		search_mainView.setLayoutParams(search_mainView_param);
		addView(search_mainView);
		// GONE rather than INVISIBLE, so the hidden search bar takes no space until a caller makes
		// it visible.
		search_mainView.setVisibility(View.GONE);
	}
}
