/*
 * Builds a video player block. A black container with base size 300 by 230 holds a video view, an
 * image view of the same base size, a 67-square play button and a control bar pinned to the
 * container's bottom. The video view, image, button and control bar are public fields.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.valneza.videoplug.customviews.VideoPlug_ControlViewXmlView;
import cn.valneza.videoplug.customviews.VideoView;

public class TopicPlug_VideoXml extends MyRelativeLayout {
	public VideoPlug_ControlViewXmlView controlView;
	public VideoView play_VideoView;
	public ImageView play_ImageView;
	public Button play_Button;
	public TopicPlug_VideoXml(Context context, float pro, float w,float h) {
		super(context);
		
		setId(4800);
		RelativeLayout wrap = productRelativeLayout(context, pro, 4801, 300, 230, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		wrap.setBackgroundColor(Color.parseColor("#000000"));
		// 视屏
		play_VideoView = productVideoView(context, pro, 4802, 300, 230, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, wrap);
		play_ImageView = productImageView(context, pro, 4803, 300, 230, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, wrap);
		// CENTER_CROP scales the image to fill the whole frame, keeping its aspect ratio and
		// cropping any overflow.
		play_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// 播放、暂停按钮
		play_Button = productButton(context, pro, 4804, 67, 67, 0, 0, 0, 0, 0, 0, 13, 0, 0, 0, 0, "", 0, null, wrap);
		play_Button.setBackgroundResource(R.getRCode("drawable", "video_start_selector"));
		controlView = new VideoPlug_ControlViewXmlView(context, pro, w, h);
		controlView.setId(4805);
		RelativeLayout.LayoutParams controlView_param = getParam(context, pro, -1, 44);
		// ALIGN_PARENT_BOTTOM pins the control bar to the bottom edge of wrap, over anything else
		// in wrap that reaches that edge.
		controlView_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		controlView.setLayoutParams(controlView_param);
		wrap.addView(controlView);
		// In this layout the bar's voice_ImageView slot is forced visible and shows the
		// video_full_selector drawable.
		controlView.voice_ImageView.setVisibility(VISIBLE);
		controlView.voice_ImageView.setImageResource(R.getRCode("drawable", "video_full_selector"));
		
		
	}
	
}
