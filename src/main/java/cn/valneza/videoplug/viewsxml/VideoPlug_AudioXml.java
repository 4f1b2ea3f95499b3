/*
 * Builds a layout holding one vertical seek bar, id 4951, with the shared seek-bar thumb image.
 */
package cn.valneza.videoplug.viewsxml;

import android.content.Context;

import cn.valneza.util.MyRelativeLayout;
import cn.valneza.videoplug.customviews.VerticalSeekBar;

/**
 * 拖动条
 */
public class VideoPlug_AudioXml extends MyRelativeLayout{
	public VerticalSeekBar audio_SeekBar;
	public VideoPlug_AudioXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(4950);	
		
		audio_SeekBar = productVerticalSeekBar(context, pro, 4951, MyRelativeLayout.LayoutParams.MATCH_PARENT, 320, 0, 0,
				                              0,  0, 0, 0, 0, 0, 0,0,0, this);
		audio_SeekBar.setThumb(getResources().getDrawable(R.getRCode("drawable", "video_seekbar_btn")));
		// A zero offset keeps the thumb within the ends of the track instead of extending past
		// them.
		audio_SeekBar.setThumbOffset(0);
	}
}
