/*
 * Builds a dark playback bar 45 units tall. At its left, a record button, a start button and a
 * pause button all sit at the same spot, because none of them gets a positioning rule. To the
 * right of the record button is a seek bar, and a time label sits at the far end. Only the record
 * button is visible at first. The caller swaps which of the three buttons is visible, moves the
 * seek bar and updates the time text through the public fields.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlSeekBar_TopicPublishPlug extends MyRelativeLayout {
	  
	public Button record_Button;
	public SeekBar seekBar;
	public Button start_Button;
	public Button pause_Button;
	
	public TextView time_TextView;
	public XmlSeekBar_TopicPublishPlug(Context context,
			final float densityDpi, float widthPixels, float heightPixels) {
		super(context);
				RelativeLayout po = productRelativeLayout(context, densityDpi,
						2701, LayoutParams.MATCH_PARENT,45,
						0, 0, 0, 0,
						0, 0, 0, 
						0, 0, 0, 
						0, 0, 
						0,0, 0,this);
				po.setBackgroundColor(Color.parseColor("#4c4c4c"));
				
				
				record_Button = productButton(context, densityDpi, 
						2702,
						45, 45,
						0, 0, 0, 0,
						0, 0, 0,
						0, 0, 0,
						0,
						"", 0, null,
						po);
				record_Button.setBackgroundResource(R.getRCode("drawable", "topic_audio"));
				
				
				// The start and pause buttons share the record button's position and start as
				// GONE, so only one control should be shown at a time.
				start_Button = productButton(context, densityDpi, 
						2704, 
						45, 45,
						0, 0, 0, 0,
						0, 0, 0, 
						0, 0, 0,
						0,
						"", 0, null,
						po);
				start_Button.setBackgroundResource(R.getRCode("drawable", "video_startplay_selector"));
				start_Button.setVisibility(View.GONE);
				
				
				pause_Button = productButton(context, densityDpi, 
						2705, 
						45, 45,
						0, 0, 0, 0,
						0, 0, 0,
						0, 0, 0,
						0,
						"", 0, null,
						po);
				pause_Button.setBackgroundResource(R.getRCode("drawable", "video_pauseplay_selector"));
				pause_Button.setVisibility(View.GONE);
				
				// The seek bar is built by hand rather than through a helper. Its base size comes
				// from getParam, and its rules are added afterwards.
				seekBar = new SeekBar(context);
				seekBar.setId(2703);
				RelativeLayout.LayoutParams seekBar_param = getParam(context, densityDpi, 150, LayoutParams.WRAP_CONTENT);
				// It is anchored to record_Button's id, so the record button has to be created and
				// given an id first.
				seekBar_param.addRule(RelativeLayout.RIGHT_OF,record_Button.getId());
				seekBar_param.addRule(RelativeLayout.CENTER_VERTICAL);
				// The 15 dp left gap is scaled the same way as the other measurements, with dip2px
				// times densityDpi.
				seekBar_param.setMargins((int) (DensityUtil.dip2px(context, 15.0F) * densityDpi), 0, 0, 0);
				seekBar.setLayoutParams(seekBar_param);
				po.addView(seekBar);
				
				// The label starts at 00:00/00:00, a current/total pair that the caller
				// overwrites.
				time_TextView = productTextView(context, densityDpi, 2706,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						0, 0, 0, 0,
						15, 0, 0,
						0, 11, 0, 0,
						0, 0, 13, 0,
						"00:00/00:00", 9, "#ffffff",
						po);

	}
}
