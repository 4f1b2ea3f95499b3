/*
 * Builds a description card with a named background: a white strip at the top, a text view below
 * it with a blue hint, and a divider under the text. The text view is public so the caller can set
 * or read the description.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.valneza.customviews.MeasureTextView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlTopicDesc_DescXml_TopicPublishPlug extends MyRelativeLayout{
	
	public MeasureTextView desc_TextView ;

	public XmlTopicDesc_DescXml_TopicPublishPlug(Context context,final float densityDpi, float widthPixels,
			float heightPixels) {
		super(context);
		this.setBackgroundResource(R.getRCode("drawable", "umeng_fb_list_item"));
		
		// The local variable is named View, so later View.getId() calls refer to this instance,
		// not to the View class.
		View View = productView(context, densityDpi,
				6002,
				LayoutParams.MATCH_PARENT, 27,
				0, 0, 0, 0,
				0, 0, 0, 0,
				this);
		View.setBackgroundColor(Color.parseColor("#ffffff"));
	
	desc_TextView =  productMeasureTextView(context, densityDpi,
			6001,
			300, LayoutParams.WRAP_CONTENT,
			0, 0, 0, View.getId(),
			0, 0, 0,
			10, 10,10,
			0, "",12, "#333333",
			this);
	// The minimum height of dip2px(80) times densityDpi keeps the empty text area tall enough to
	// tap, even when the text is blank.
	desc_TextView.setMinimumHeight((int) (DensityUtil.dip2px(context, 80.0F) * densityDpi));
	desc_TextView.setHint("请点击此处添加话题文字描述");
	desc_TextView.setHintTextColor(Color.parseColor("#00a0e9"));
	// These padding values are raw pixels and are not passed through dip2px.
	desc_TextView.setPadding(10, 10, 0, 0);
	
	
	// The divider is anchored below the text view, so it moves down as the description grows.
	View line = productView(context, densityDpi, 
			6003,
			300, 1,
			0, 0, 0, desc_TextView.getId(),
			10, 20, 10,
			0,
			this );

	
	
	}
	
	
	

}
