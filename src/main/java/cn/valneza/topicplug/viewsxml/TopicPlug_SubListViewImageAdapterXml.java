/*
 * Builds a row holding one LineImageView, 290 dp wide times pro and centred horizontally, with its
 * height taken from content.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.topicplug.customviews.LineImageView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPlug_SubListViewImageAdapterXml extends MyRelativeLayout {
	
	public LineImageView topicplug_pptimg_ImageView;

	public TopicPlug_SubListViewImageAdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		/* Params */
		setId(3300);
		
		/* 图片ImageView */
		topicplug_pptimg_ImageView = new LineImageView(context, pro);
		topicplug_pptimg_ImageView.setId(3301);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ((DensityUtil.dip2px(context, 290)) * pro), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		topicplug_pptimg_ImageView.setLayoutParams(params);
		this.addView(topicplug_pptimg_ImageView);
		topicplug_pptimg_ImageView.setBackgroundColor(Color.parseColor("#ffffff"));
		// CENTER_CROP scales the image to cover the view's bounds and crops what overflows,
		// keeping the aspect ratio; the white background shows only while no image is drawn.
		topicplug_pptimg_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

}
