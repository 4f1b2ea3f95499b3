/*
 * Builds the recording page in code as a white RelativeLayout holding five child views. Each child
 * gets an id so that later siblings can be placed BELOW it. Each size is a dip value converted by
 * dip2px, multiplied by pro and truncated to int. The title, timer, waveform and delete row chain
 * downward from the top, while the record controls are pinned to the bottom on their own.
 */
package cn.valneza.recordplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.recordplug.customviews.RecordPlug_RecordControlXmlView;
import cn.valneza.recordplug.customviews.RecordPlug_TimeRecordXmlView;
import cn.valneza.recordplug.customviews.RecordPlug_TitleBarXmlView;
import cn.valneza.recordplug.customviews.RecordPlug_VisualizerXmlView;
import cn.valneza.recordplug.customviews.RecordPlug_deleteXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 录音页: 标题栏, 计时, 波形(320x175), 删除标尺后的录音, 底部录音控制.
 */
public class RecordPlug_MainViewXml extends MyRelativeLayout {
	public RecordPlug_TitleBarXmlView recordPlug_TitleBarXmlView;
	public RecordPlug_TimeRecordXmlView recordPlug_TimeRecordXmlView;
	public RecordPlug_VisualizerXmlView recordplug_VisualizerXmlView;
	public RecordPlug_deleteXmlView recordPlug_deleteXmlView;
	public RecordPlug_RecordControlXmlView recordPlug_RecordControlXmlView;

	public RecordPlug_MainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setBackgroundColor(Color.WHITE);

		recordPlug_TitleBarXmlView = new RecordPlug_TitleBarXmlView(context, pro, screenW, screenH);
		// The ids 5001-5005 are what the BELOW rules refer to, so changing an id means changing
		// every rule that points at it.
		recordPlug_TitleBarXmlView.setId(5001);
		RelativeLayout.LayoutParams title_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44) * pro));
		recordPlug_TitleBarXmlView.setLayoutParams(title_param);
		addView(recordPlug_TitleBarXmlView);

		recordPlug_TimeRecordXmlView = new RecordPlug_TimeRecordXmlView(context, pro, screenW, screenH);
		recordPlug_TimeRecordXmlView.setId(5002);
		RelativeLayout.LayoutParams time_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 90) * pro));
		time_param.addRule(RelativeLayout.BELOW, recordPlug_TitleBarXmlView.getId());
		recordPlug_TimeRecordXmlView.setLayoutParams(time_param);
		addView(recordPlug_TimeRecordXmlView);

		recordplug_VisualizerXmlView = new RecordPlug_VisualizerXmlView(context, pro, screenW, screenH);
		recordplug_VisualizerXmlView.setId(5003);
		RelativeLayout.LayoutParams visualizer_param = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 320) * pro), (int) (DensityUtil.dip2px(context, 175) * pro));
		visualizer_param.addRule(RelativeLayout.BELOW, recordPlug_TimeRecordXmlView.getId());
		visualizer_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		recordplug_VisualizerXmlView.setLayoutParams(visualizer_param);
		addView(recordplug_VisualizerXmlView);

		recordPlug_deleteXmlView = new RecordPlug_deleteXmlView(context, pro, screenW, screenH);
		recordPlug_deleteXmlView.setId(5004);
		RelativeLayout.LayoutParams delete_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44) * pro));
		// Placed below the waveform, so its position follows the waveform's height.
		delete_param.addRule(RelativeLayout.BELOW, recordplug_VisualizerXmlView.getId());
		recordPlug_deleteXmlView.setLayoutParams(delete_param);
		addView(recordPlug_deleteXmlView);

		recordPlug_RecordControlXmlView = new RecordPlug_RecordControlXmlView(context, pro, screenW, screenH);
		recordPlug_RecordControlXmlView.setId(5005);
		RelativeLayout.LayoutParams control_param = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 110) * pro));
		// Anchored to the bottom rather than chained to the rows above; with RelativeLayout it can
		// overlap them if the screen is short.
		control_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		recordPlug_RecordControlXmlView.setLayoutParams(control_param);
		recordPlug_RecordControlXmlView.setBackgroundColor(Color.parseColor("#f6f6f6"));
		addView(recordPlug_RecordControlXmlView);
	}
}
