/*
 * Builds an audio bar in code from three children: a white strip, a play button, and a TimeSeekBar
 * to the right of the button and centred vertically. Sizes are passed with the scale factor pro.
 * Callers reach the button and seek bar through the public fields. The fixed ids set here are what
 * the RelativeLayout rules use to place one child against another.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.valneza.customviews.TimeSeekBar;
import cn.valneza.util.MyRelativeLayout;

public class TopicPlug_AudioXml extends MyRelativeLayout {

	public Button topicplug_play_Button;
	public TimeSeekBar topicplug_audio_SeekBar;
	
	@SuppressWarnings("deprecation")
	public TopicPlug_AudioXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		RelativeLayout.LayoutParams param;
		setId(3600);
		setBackgroundResource(R.getRCode("drawable","topicplug_audio_back"));
		
		View view = productView(context, pro, 3602, -1, 3, 0, 0, 0, 0, 0, 0,13, 36, 0, 16, 0,this);
		view.setBackgroundColor(Color.WHITE);
		topicplug_play_Button = productButton(context, pro, 3601, 28, 28, 0, 0, 0, 0, 15, 0, 0, 8, 0, 0, 0, "", 0,"",this);
		topicplug_play_Button.setBackgroundResource(R.getRCode("drawable","topicplug_audio_play"));
		
		topicplug_audio_SeekBar = new TimeSeekBar(context, pro);
		topicplug_audio_SeekBar.setId(3603);
		param = getParam(context, pro, 170, -2);
		// The seek bar is placed by the play button's id, so the button must already exist with id
		// 3601 when this rule is added.
		param.addRule(RelativeLayout.RIGHT_OF,topicplug_play_Button.getId());
		param.addRule(RelativeLayout.CENTER_VERTICAL);
		topicplug_audio_SeekBar.setLayoutParams(param);
		this.addView(topicplug_audio_SeekBar);
	}

}
