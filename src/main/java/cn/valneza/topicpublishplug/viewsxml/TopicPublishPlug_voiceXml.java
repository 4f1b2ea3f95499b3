/*
 * Builds a fixed-height voice row with three parts: a grey title label, a pill-shaped box placed
 * against that label, and a one-unit grey divider. The pill holds an icon and a white duration
 * label. Each child comes from a MyRelativeLayout product* helper, which attaches it to the parent
 * passed as the last argument. Callers reach the pill and the label through the public fields.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class TopicPublishPlug_voiceXml extends MyRelativeLayout{
	
	public TextView duration_TextView;
	
	public RelativeLayout voiceXml_wrap_RelativeLayout;
	
	public TopicPublishPlug_voiceXml(Context context,final float densityDpi,float widthPixels,float heightPixels) {
		super(context);
		// The row's own id is what a parent layout can use to anchor other views to this row.
		this.setId(3320);
		RelativeLayout.LayoutParams thisparm = getParam(context,densityDpi,
				LayoutParams.MATCH_PARENT,66);
		this.setLayoutParams(thisparm);
		
		TextView voiceXml_title_TextView = productTextView(context, densityDpi, 
				3321,LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT, 
				0, 0, 0, 0,
				15, 0, 0, 
				12, 0, 0, 0, "语音", 16, "#b8b8b9",
				this);
		voiceXml_title_TextView.setGravity(Gravity.CENTER);
		
		// The pill is created after the title because the title's id is passed in as an anchor,
		// and that id must already exist when the rule is set.
		voiceXml_wrap_RelativeLayout = productRelativeLayout(context, densityDpi,
				 3323,
				 99,36,
				 0, voiceXml_title_TextView.getId(), 0, 0,
				 15, 0, 0,
				 0, 0, 0, 0,
				 21, 0, 0, 0, this);
		
		// The drawable is looked up by type and name through R.getRCode, not through a generated
		// constant.
		voiceXml_wrap_RelativeLayout.setBackgroundResource(R.getRCode("drawable", "topicpublishplug_voice_background_selector"));
		
		ImageView voiceXml_start_ImageView = productImageView(context, densityDpi, 
				3324,
				28, 28,
				0, 0, 0, 0,
				15, 0, 0, 
				0, 0, 0, 0,
				6, 0, 0, 0, voiceXml_wrap_RelativeLayout);
		voiceXml_start_ImageView.setBackgroundResource(R.getRCode("drawable", "topicpublishplug_voice"));
		
		// The label shows placeholder text until code holding this public field replaces it.
		duration_TextView = productTextView(context, densityDpi, 
				3324, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, 0, 0, 0,
				15, 0, 0,
				0, 11, 0, 0,
				0, 0, 15,
				0, "录制", 16, "#ffffff"
				, voiceXml_wrap_RelativeLayout);
		
		
		// The divider is attached to the row itself, not to the pill, so it spans the full row
		// width.
		View view = productView(context, densityDpi,
				3322,
				LayoutParams.MATCH_PARENT, 1,
				0, 0, 0, 0,
				0, 0, 0,
				12, 0, 0, 0, 0, this);
		view.setBackgroundColor(Color.parseColor("#c8c8c8"));
		
	}

}
