/*
 * Builds an audio card from top to bottom: a white strip, a thumbnail box under it, an add prompt
 * (icon plus grey text) in its own container, a seek bar block below the thumbnail, and a bottom
 * line. Later views are anchored to the ids of earlier ones, so this creation order has to be
 * kept. The thumbnail, the add container and the seek bar are public so a caller can load an
 * image, handle taps and drive playback.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.topicpublishplug.customviews.XmlSeekBarView_TopicPublishPlug;
import cn.valneza.util.MyRelativeLayout;

public class XmlAudio_TopicPublishPlug extends MyRelativeLayout {
	public ImageView thumb_ImageView;
	public RelativeLayout add_RelativeLayout;
	public XmlSeekBarView_TopicPublishPlug seekBarView;

	public XmlAudio_TopicPublishPlug(Context context,final float densityDpi, float widthPixels,
			float heightPixels) {
		super(context);
		
		// The white strip sits at the top, and the thumbnail is anchored to its id.
		View TimeView = productView(context, densityDpi, 2610,
				LayoutParams.MATCH_PARENT, 27,
				0, 0, 0, 0,
				0, 0, 0, 0,
				this);
		TimeView.setBackgroundColor(Color.parseColor("#ffffff"));

		thumb_ImageView = productImageView(context, densityDpi, 2604, 300,
				200, 0, 0, 0, TimeView.getId(),
				0, 14,
				0, 0, 0, 0,
				0, 0,
				10, 0, 0,
				this);
		
		thumb_ImageView.setBackgroundColor(Color.parseColor("#f6f6f6"));
		// CENTER_CROP scales the image to fill the whole box and crops the overflow instead of
		// leaving empty bands around it.
		thumb_ImageView.setScaleType(ScaleType.CENTER_CROP);
		
		// The prompt sits in its own wrapper so the caller can show, hide or click the icon and
		// text as one unit.
		add_RelativeLayout = productRelativeLayout(
				context,densityDpi ,
				2605,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, 0, 0, 0,
				0, 0, 13,
				0, 0, 0,
				0, 0,
				0, 0, 0,
				this);
		
		
		ImageView add_ImageView = productImageView(context, densityDpi, 2606, 29, 29,
				0, 0, 0,
				0, 0, 14,
				0, 0, 0,
				0, 0, 0,
				0, 0,
				0,
				add_RelativeLayout);
		add_ImageView.setImageResource(R.getRCode("drawable", "topicpic_add"));
		

     	// The text is anchored to the icon's id, so the icon must be created first.
     	TextView add_TextView =productTextView(context, densityDpi, 2607, 
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 
				0, 0, 0, add_ImageView.getId(),
				0,0, 
				0, 0, 10, 0, 0, 
				"点击添加音频图片", 16, "#888888",
				 add_RelativeLayout);
				
      // The seek bar block is built directly instead of through a helper. It gets an explicit id
      // so that the bottom line can reference it, and it is placed below the thumbnail through a
      // BELOW rule.
      seekBarView = new XmlSeekBarView_TopicPublishPlug(context,densityDpi, widthPixels, heightPixels);
		seekBarView.setId(2608);
		RelativeLayout.LayoutParams seekBarView_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		seekBarView_param.setMargins(0,0, 0, 0);
		seekBarView_param.addRule(RelativeLayout.BELOW,thumb_ImageView.getId());
		seekBarView.setLayoutParams(seekBarView_param);
		this.addView(seekBarView);
		
		//===============================底部横线
		View line = productView(context, densityDpi, 2611,
				LayoutParams.MATCH_PARENT, 1, 
				0, 0, 0, seekBarView.getId(),
				0, 10, 0,
				0,
				this);
				
	}

}
