/*
 * Wraps one topic-list card as a list row. The card view fills the width inside small margins on a
 * grey background. A circular user picture of fixed size sits over the card's top-right corner.
 * Both children are public fields.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.topicplug.customviews.TopicPlug_TopicList_AdapterxmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPlug_TopicList_AdapterWrapxml  extends MyRelativeLayout{

	public TopicPlug_TopicList_AdapterxmlView adapterxmlview;
	public TopicList_CircularImage topicplug_userpic_imageview;
	
	
	public TopicPlug_TopicList_AdapterWrapxml(Context context, float pro, float w, float h) {
		super(context);
		setId(200);
		
		// AbsListView.LayoutParams is the type a ListView or GridView requires of its direct
		// children, so this layout is built to be a row of such a list.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT);
		
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#e5e5e5"));
		
		adapterxmlview = new TopicPlug_TopicList_AdapterxmlView(context, pro, w, h);
		adapterxmlview.setId(201);
		RelativeLayout.LayoutParams adapterxmlview_param = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The top margin of 10 pushes the card down, while the picture below has no top margin, so
		// the picture overhangs the card's top edge by that scaled amount.
		adapterxmlview_param.setMargins(
				(int) (DensityUtil.dip2px(context, 2) * pro), 
				(int) (DensityUtil.dip2px(context, 10)*pro), 
				(int) (DensityUtil.dip2px(context, 9) * pro), 
				0);
		adapterxmlview.setLayoutParams(adapterxmlview_param);
		addView(adapterxmlview);
		
		
		topicplug_userpic_imageview = new TopicList_CircularImage(context, pro, DensityUtil
				.dip2px(context, 3) * pro);
		topicplug_userpic_imageview.setId(203);
		RelativeLayout.LayoutParams topicplug_userpic_imageview_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 61) * pro),
				(int) (DensityUtil.dip2px(context, 61) * pro));
		topicplug_userpic_imageview_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		topicplug_userpic_imageview_params.setMargins(0, 0, (int) (DensityUtil.dip2px(context, 2) * pro), 0);
		topicplug_userpic_imageview.setLayoutParams(topicplug_userpic_imageview_params);
		// Added after the card, so it is drawn on top where they overlap. Its right margin of 2
		// against the card's 9 lets it reach 7 scaled units past the card's right edge.
		addView(topicplug_userpic_imageview);
		
		topicplug_userpic_imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
	}

}
