/*
 * Builds the three-slot control bar with the product helpers of MyRelativeLayout. Within each
 * slot, the buttons share one position because they are built with identical layout arguments, and
 * they are switched by visibility. The left slot holds play and pause-play, the centre holds
 * start-record and recording, and the right holds finish. Play and finish start disabled, and
 * pause-play and recording start GONE.
 */
package cn.valneza.recordplug.viewsxml;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 录音控制: 左边试听/暂停试听, 中间开始录音/录音中(点击暂停), 右边完成. 同一位置的两个按钮靠显示隐藏切换.
 */
public class RecordPlug_RecordControlXml extends MyRelativeLayout {
	public ImageView recordplug_playRecord_ImageView;
	public ImageView recordplug_pausePlay_ImageView;
	public ImageView recordplug_startRecord_ImageView;
	public ImageView recordplug_recording_ImageView;
	public TextView recordplug_pauseRecord_TextView;
	public ImageView recordplug_recordFinish_ImageView;

	public RecordPlug_RecordControlXml(Context mContext, float pro, float screenW, float screenH) {
		super(mContext);
		recordplug_playRecord_ImageView = productImageView(mContext, pro, 5041, 56, 56,
				0, 0, 0, 0,
				RelativeLayout.CENTER_VERTICAL, 0, 0,
				30, 0, 0, 0,
				this);
		recordplug_playRecord_ImageView.setImageResource(R.getRCode("drawable", "recordplug_play_false"));
		recordplug_playRecord_ImageView.setEnabled(false);

		recordplug_pausePlay_ImageView = productImageView(mContext, pro, 5042, 56, 56,
				0, 0, 0, 0,
				RelativeLayout.CENTER_VERTICAL, 0, 0,
				30, 0, 0, 0,
				this);
		recordplug_pausePlay_ImageView.setImageResource(R.getRCode("drawable", "video_pauseplay_selector"));
		// Built with the same layout arguments as the play button, so it covers the same spot; it
		// is hidden at start.
		recordplug_pausePlay_ImageView.setVisibility(View.GONE);

		recordplug_startRecord_ImageView = productImageView(mContext, pro, 5043, 70, 70,
				0, 0, 0, 0,
				0, RelativeLayout.CENTER_HORIZONTAL, 0,
				0, 10, 0, 0,
				this);
		recordplug_startRecord_ImageView.setImageResource(R.getRCode("drawable", "topic_audio"));

		recordplug_recording_ImageView = productImageView(mContext, pro, 5044, 70, 70,
				0, 0, 0, 0,
				0, RelativeLayout.CENTER_HORIZONTAL, 0,
				0, 10, 0, 0,
				this);
		recordplug_recording_ImageView.setImageResource(R.getRCode("drawable", "video_pauseplay_selector"));
		// Built with the same layout arguments as the start button and hidden at start.
		recordplug_recording_ImageView.setVisibility(View.GONE);

		recordplug_pauseRecord_TextView = productTextView(mContext, pro, 5045,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, 0, 0, recordplug_startRecord_ImageView.getId(),
				0, RelativeLayout.CENTER_HORIZONTAL, 0,
				0, 4, 0, 0,
				"录音", 13, "#929293", this);

		recordplug_recordFinish_ImageView = productImageView(mContext, pro, 5046, 56, 56,
				0, 0, 0, 0,
				RelativeLayout.CENTER_VERTICAL, 0, 0,
				0, RelativeLayout.ALIGN_PARENT_RIGHT, 0, 0,
				0, 0, 30, 0,
				this);
		recordplug_recordFinish_ImageView.setImageResource(R.getRCode("drawable", "recordplug_record_finish_false"));
		// Starts disabled, like the play button.
		recordplug_recordFinish_ImageView.setEnabled(false);
	}
}
