/*
 * Builds the summary block in code: a heading, then a summary text capped at five lines below it,
 * then a transparent text button below that. Each child is placed by passing the id of an earlier
 * view to the productTextView and productButton helpers.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

/**
 * 活动简介块：简介文字和查看全文按钮
 */
public class ActivityPlug_ActivityDeatilXml extends MyRelativeLayout {
	public TextView activityplug_activitydetail_TextView;
	public Button activityplug_more_Button;

	public ActivityPlug_ActivityDeatilXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setId(230);
		setBackgroundColor(Color.parseColor("#ffffff"));
		TextView activityplug_detailtitle_TextView = productTextView(context, pro, 231, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 15, 12, 0, 0, "活动简介", 16, "#333333", this);
		activityplug_activitydetail_TextView = productTextView(context, pro, 232, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, activityplug_detailtitle_TextView.getId(), 0, 0, 0, 15, 8, 15, 0, null, 14, "#5b5b5b", this);
		// The five-line cap keeps the block's height bounded however long the summary is.
		activityplug_activitydetail_TextView.setMaxLines(5);
		activityplug_more_Button = productButton(context, pro, 233, LayoutParams.WRAP_CONTENT, 36, 0, 0, 0, activityplug_activitydetail_TextView.getId(), 0, 0, 0, 0, 11, 0, 0, 0, 4, 15, 6, "查看全文", 14, "#40c7f4", this);
		activityplug_more_Button.setBackgroundColor(Color.TRANSPARENT);
	}
}
