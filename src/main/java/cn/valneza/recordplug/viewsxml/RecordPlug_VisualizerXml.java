/*
 * Stacks a seek bar over a WaveView, both filling the same box, so a position on the bar lines up
 * with a point on the drawn wave.
 */
package cn.valneza.recordplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import cn.valneza.customviews.WaveView;
import cn.valneza.util.MyRelativeLayout;

/**
 * 录音波形, 上面盖一条同样大小的滑动条(时间标尺), 试听时拖动.
 */
public class RecordPlug_VisualizerXml extends MyRelativeLayout {
	public WaveView recordplug_VisualizerView;
	public SeekBar recordplug_SeekBar;

	public RecordPlug_VisualizerXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		recordplug_VisualizerView = new WaveView(context);
		recordplug_VisualizerView.setId(5031);
		recordplug_VisualizerView.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(recordplug_VisualizerView);

		recordplug_SeekBar = productSeekBar(context, pro, 5032,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				0, 0, 0, 0,
				0, 0, 0,
				0, 0, 0, 0,
				this);
		// Zero padding and zero thumb offset let the bar's track span the whole box, matching the
		// wave's edges.
		recordplug_SeekBar.setPadding(0, 0, 0, 0);
		recordplug_SeekBar.setThumbOffset(0);
	}
}
