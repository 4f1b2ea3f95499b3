/*
 * Builds a title bar entirely in code: a coloured RelativeLayout holding a left button, a centred
 * title, share and collect buttons on the right, and a loading image stacked where the collect
 * button sits. Each 44-unit size is converted with DensityUtil.dip2px and then multiplied by pro,
 * so one factor scales the whole bar. The children are public fields, so code holding the bar can
 * reach each child directly.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class ActivityPlug_TitleBarXml extends MyRelativeLayout{
	public Button leftBtn;
	public TextView centerTextView;
	public Button shareBtn;
	public Button collectBtn;
	public ImageView collect_loading;
	public ActivityPlug_TitleBarXml(Context context,float pro,float screenW,float screenH) {
		super(context);
		RUtil R = new RUtil(context);
		// A fixed id lets sibling views in a parent RelativeLayout position themselves against
		// this bar.
		setId(10000);
		// The dip2px result is multiplied by pro and truncated to int; if dip2px returns 88 and
		// pro is 1.5, the bar is 132 pixels high.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)( DensityUtil.dip2px(context, 44)*pro));//设置参数自适应
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#40c7f4"));
		
		leftBtn=new Button(context);
		leftBtn.setId(10001);
		// No placement rule is added, so RelativeLayout puts this square button at the top-left
		// corner.
		RelativeLayout.LayoutParams leftBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));//设置参数自适应
		leftBtn.setLayoutParams(leftBtn_params);
		// The drawable id is looked up by name at runtime through the RUtil instance named R, not
		// through a generated R class.
		leftBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_left_selector"));
		this.addView(leftBtn);
		
		centerTextView=new TextView(context);
		centerTextView.setId(10002);
		RelativeLayout.LayoutParams centerTextView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerTextView_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		centerTextView.setLayoutParams(centerTextView_params);
		centerTextView.setText("活动详情");
		// The single-argument setTextSize takes scaled pixels, so the 19 base size is scaled again
		// by pro.
		centerTextView.setTextSize(19*pro);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		this.addView(centerTextView);
		
		shareBtn=new Button(context);
		shareBtn.setId(10003);
		RelativeLayout.LayoutParams rightBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));//设置参数自适应
		rightBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		shareBtn.setLayoutParams(rightBtn_params);
		shareBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_share_selector"));
		this.addView(shareBtn);
		
		collectBtn=new Button(context);
		collectBtn.setId(10004);
		RelativeLayout.LayoutParams collectBtn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));//设置参数自适应
		// The collect button is placed by shareBtn's id, so that id must be set, as it is above,
		// before this rule is built.
		collectBtn_params.addRule(RelativeLayout.LEFT_OF, shareBtn.getId());
		collectBtn.setLayoutParams(collectBtn_params);
		collectBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_collect_selector"));
		this.addView(collectBtn);
		
		collect_loading=new ImageView(context);
		collect_loading.setId(10005);
		RelativeLayout.LayoutParams collect_loading_param = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro), (int)(DensityUtil.dip2px(context, 44)*pro));//设置参数自适应
		// The loading image takes the same slot as the collect button, left of share, so the two
		// overlap.
		collect_loading_param.addRule(RelativeLayout.LEFT_OF, shareBtn.getId());
		collect_loading_param.addRule(RelativeLayout.CENTER_VERTICAL);
		collect_loading.setLayoutParams(collect_loading_param);
		collect_loading.setBackgroundResource(R.getRCode("drawable", "topicplug_collect_loading"));
		this.addView(collect_loading);
		// The image is added but hidden; GONE also keeps it out of layout until its visibility is
		// changed.
		collect_loading.setVisibility(View.GONE);
	}

}
