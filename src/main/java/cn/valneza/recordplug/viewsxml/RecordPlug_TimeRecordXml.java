/*
 * Shows a centred hours:minutes:seconds timer as five size-40 text views in one wrap-content
 * group, each number starting at 00. Every piece after the first is given the id of the piece
 * before it, which chains them as hour, colon, minute, colon, second. The group itself is centred
 * in the parent.
 */
package cn.valneza.recordplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 录音计时 时:分:秒, 居中.
 */
public class RecordPlug_TimeRecordXml extends MyRelativeLayout {
	public TextView recordPlug_hour_TextView;
	public TextView recordPlug_minute_TextView;
	public TextView recordPlug_second_TextView;

	public RecordPlug_TimeRecordXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		// The wrapper sizes itself to its content, so centring it centres the whole timer.
		RelativeLayout time_wrap = productRelativeLayout(context, pro, 5020,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, 0, 0, 0,
				0, 0, RelativeLayout.CENTER_IN_PARENT,
				0, 0, 0, 0,
				this);
		// The ids 5021-5025 are referenced by the following piece, so each must stay unique within
		// the group.
		recordPlug_hour_TextView = productTextView(context, pro, 5021,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, 0, 0, 0,
				0, 0, 0,
				0, 0, 0, 0,
				"00", 40, "#929293", time_wrap);
		TextView colon1 = productTextView(context, pro, 5024,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, recordPlug_hour_TextView.getId(), 0, 0,
				0, 0, 0,
				0, 0, 0, 0,
				":", 40, "#929293", time_wrap);
		recordPlug_minute_TextView = productTextView(context, pro, 5022,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, colon1.getId(), 0, 0,
				0, 0, 0,
				0, 0, 0, 0,
				"00", 40, "#929293", time_wrap);
		TextView colon2 = productTextView(context, pro, 5025,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, recordPlug_minute_TextView.getId(), 0, 0,
				0, 0, 0,
				0, 0, 0, 0,
				":", 40, "#929293", time_wrap);
		recordPlug_second_TextView = productTextView(context, pro, 5023,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				0, colon2.getId(), 0, 0,
				0, 0, 0,
				0, 0, 0, 0,
				"00", 40, "#929293", time_wrap);
	}
}
