/*
 * Builds a compact praise indicator: a 10 dp square icon, centred vertically with a 5 dp left
 * margin. A grey count text sits to its right, also centred vertically, with 5 dp on each side.
 * Every size is a dp value turned to pixels and multiplied by pro, then truncated to int.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 赞和评论项
 */
public class TopicPlug_PraiseandCommentWrapXml extends MyRelativeLayout {

	public ImageView topicplug_praisepic_imageview;
	public TextView topicplug_praisecount_textview;

	public TopicPlug_PraiseandCommentWrapXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		/* Params */
		setId(3300);
		/* 赞的图表 */
		topicplug_praisepic_imageview = new ImageView(context);
		// The icon must get its id before the RIGHT_OF rule below reads getId, or the count would
		// be placed against no view.
		topicplug_praisepic_imageview.setId(59);
		RelativeLayout.LayoutParams topicplug_praisepic_imageview_params = new RelativeLayout.LayoutParams((int) ((DensityUtil.dip2px(context, 10)) * pro), (int) ((DensityUtil.dip2px(context, 10)) * pro));
		topicplug_praisepic_imageview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		topicplug_praisepic_imageview_params.setMargins((int) ((DensityUtil.dip2px(context, 5)) * pro), 0, 0, 0);
		topicplug_praisepic_imageview.setLayoutParams(topicplug_praisepic_imageview_params);
		topicplug_praisepic_imageview.setBackgroundResource(R.getRCode("drawable","topicplug_topiclist_praise"));
		this.addView(topicplug_praisepic_imageview);
		/* 赞 */
		topicplug_praisecount_textview = new TextView(context);
		topicplug_praisecount_textview.setId(60);
		RelativeLayout.LayoutParams topicplug_praisecount_textview_params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		topicplug_praisecount_textview_params.addRule(RelativeLayout.RIGHT_OF,topicplug_praisepic_imageview.getId());
		topicplug_praisecount_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		topicplug_praisecount_textview_params.setMargins((int) ((DensityUtil.dip2px(context, 5)) * pro), 0, (int) ((DensityUtil.dip2px(context, 5)) * pro), 0);
		topicplug_praisecount_textview.setLayoutParams(topicplug_praisecount_textview_params);
		topicplug_praisecount_textview.setTextColor(Color.parseColor("#acacac"));
		// The 11 is multiplied by pro before setTextSize, which reads it as sp; at pro 0.8 that
		// gives 8.8 sp.
		topicplug_praisecount_textview.setTextSize(11 * pro);
		this.addView(topicplug_praisecount_textview);
	}

}
