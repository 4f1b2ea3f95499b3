/*
 * Builds the translucent control bar: a start button, a progress seek bar, current and total time
 * labels, and a voice icon at the right edge. Views are created in order because later views take
 * the id of an earlier view when they are built. A view must therefore exist before any view that
 * uses its id.
 */
package cn.valneza.videoplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 进度条
 */
public class VideoPlug_ControlViewXml extends MyRelativeLayout{
	public Button start_Button;
	public SeekBar seekBar;
	public ImageView voice_ImageView;
	public TextView time_TextView;
	public TextView totaltime_TextView;
	public VideoPlug_ControlViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(5000);
		// The alpha byte e0 makes the black background about 88 percent opaque.
		this.setBackgroundColor(Color.parseColor("#e0000000"));

		//播放
		start_Button = productButton(context, pro, 4906, 45, 45, 0, 0, 0, 0, 
				                    0, 0, 0,  0, 0, 0, 0, "", 0, null, this);
		start_Button.setBackgroundResource(R.getRCode("drawable", "video_startplay_selector"));
		
		//声音
		voice_ImageView = productImageView(context, pro, 4907, 19, 19, 0, 0, 0, 0,
				                         15, 0, 0,  0, MyRelativeLayout.ALIGN_PARENT_RIGHT, 0, 0,0,0,10,0, this);
		voice_ImageView.setImageResource(R.getRCode("drawable", "videoplug_voice"));
		// INVISIBLE rather than GONE keeps the icon's space in the layout, so the total-time label
		// built from its id stays in place.
		voice_ImageView.setVisibility(View.INVISIBLE);
		//总时间显示
		totaltime_TextView = productTextView(context, pro, 4908, MyRelativeLayout.LayoutParams.WRAP_CONTENT, MyRelativeLayout.LayoutParams.WRAP_CONTENT, voice_ImageView.getId(), 0, 0, 0,
				                            15, 0, 0, 0, 0,10,0, "/00:00", 9, "#cecfd1", this);
				
		//当前播放时间
		time_TextView = productTextView(context, pro, 4909, MyRelativeLayout.LayoutParams.WRAP_CONTENT, MyRelativeLayout.LayoutParams.WRAP_CONTENT, totaltime_TextView.getId(), 0, 0, 0,
				                            15,0, 0, 0,0,10,0, "00:00", 9, "#cecfd1", this);
		
		
		//拖动条
		seekBar = productSeekBar(context, pro, 4910, LayoutParams.MATCH_PARENT, 32, time_TextView.getId(), start_Button.getId(), 0, 0,
				                       15,0,0,MyRelativeLayout.END_OF,0,10,0,this);
		seekBar.setThumb(getResources().getDrawable(R.getRCode("drawable", "video_seekbar_btn")));
		seekBar.setThumbOffset(0);
        // Progress runs from 0 to 10000, so a bar filled halfway holds 5000.
        seekBar.setMax(10000);
	}
	
}
