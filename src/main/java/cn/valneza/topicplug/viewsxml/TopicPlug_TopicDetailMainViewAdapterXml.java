/*
 * Builds one PPT row in code. It holds a bordered image 290dp wide and centered, a description
 * below the image that starts hidden, and a text view of the same width. All three views are
 * public, so whatever fills the row decides which of them to show.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.topicplug.customviews.LineImageView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * PPT的一行：文字，或图片加图片下方的描述
 */
public class TopicPlug_TopicDetailMainViewAdapterXml extends MyRelativeLayout {

	public LineImageView topicplug_pptimg_ImageView;
	public TextView topicplug_content_TextView;
	public TextView topicplug_pic_desc_TextView;

	public TopicPlug_TopicDetailMainViewAdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setId(3700);
		setBackgroundColor(Color.parseColor("#ffffff"));

		/* 图片ImageView，宽度固定，高度按图片比例算 */
		topicplug_pptimg_ImageView = new LineImageView(context, pro);
		topicplug_pptimg_ImageView.setId(3701);
		// The width is 290dp scaled by pro and matches the 290 given to both text views, so all
		// three line up.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ((DensityUtil.dip2px(context, 290)) * pro), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Only the top margin is set, which puts 10dp scaled by pro above the image.
		params.setMargins(0, (int) (DensityUtil.dip2px(context, 10) * pro), 0, 0);
		topicplug_pptimg_ImageView.setLayoutParams(params);
		this.addView(topicplug_pptimg_ImageView);
		// A white background shows under any part the image does not cover.
		topicplug_pptimg_ImageView.setBackgroundColor(Color.parseColor("#ffffff"));
		// CENTER_CROP fills the set width and crops any overflow instead of leaving letterbox
		// gaps.
		topicplug_pptimg_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		/* 图片描述 */
		topicplug_pic_desc_TextView = productTextView(context, pro, 3702, 290, -2, 0, 0, 0, topicplug_pptimg_ImageView.getId(),
				0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 8, 0, 10, "", 13, "#717171", this);
		// The description starts hidden, so it takes no space until it is shown.
		topicplug_pic_desc_TextView.setVisibility(View.GONE);

		/* 文字内容 */
		topicplug_content_TextView = productTextView(context, pro, 3703, 290, -2, 0, 0, 0, 0,
				0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 10, 0, 10, "", 15, "#505050", this);
	}

}
