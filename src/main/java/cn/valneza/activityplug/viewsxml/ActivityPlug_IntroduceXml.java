/*
 * Builds the activity header in code as a column of views chained by id: title, time, location, a
 * publisher label with its value beside it, a full-width join button, and the map block. Each
 * helper call passes the id of a view built earlier (201, 202, 203, 205) as an anchor, so the
 * creation order must keep each anchor ahead of the view that uses it.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.activityplug.customviews.ActivityPlug_MapXmlView;
import cn.valneza.util.MyRelativeLayout;

/**
 * 活动详情头部：标题、时间、地点、主办方、参加按钮、地图
 */
public class ActivityPlug_IntroduceXml extends MyRelativeLayout {
	public TextView activityplug_title_TextView;
	public TextView activityplug_publisher_TextView;
	public TextView activityplug_location_TextView;
	public TextView activityplug_time_TextView;
	public Button activityplug_join_Button;
	public ActivityPlug_MapXmlView activityPlug_MapXmlView;

	public ActivityPlug_IntroduceXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setId(200);
		setBackgroundColor(Color.parseColor("#ffffff"));
		activityplug_title_TextView = productTextView(context, pro, 201, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 15, 15, 15, 0, null, 18, "#333333", this);
		activityplug_time_TextView = productTextView(context, pro, 202, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 201, 0, 0, 0, 15, 10, 15, 0, null, 13, "#8c8c8c", this);
		activityplug_location_TextView = productTextView(context, pro, 203, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 202, 0, 0, 0, 15, 6, 15, 0, null, 13, "#8c8c8c", this);
		TextView publisher_label = productTextView(context, pro, 204, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, 203, 0, 0, 0, 15, 6, 0, 0, "主办方：", 13, "#8c8c8c", this);
		// Anchored to both the label's id and 203, so the label and the value sit on one row under
		// the location text.
		activityplug_publisher_TextView = productTextView(context, pro, 205, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, publisher_label.getId(), 0, 203, 0, 0, 0, 0, 6, 15, 0, null, 13, "#8c8c8c", this);
		activityplug_join_Button = productButton(context, pro, 206, LayoutParams.MATCH_PARENT, 40, 0, 0, 0, 205, 0, 0, 0, 15, 12, 15, 12, "我要报名", 16, "#ffffff", this);
		// The selector drawable replaces the button's default background.
		activityplug_join_Button.setBackgroundResource(R.getRCode("drawable", "activityplug_joinbtn_selector"));
		activityPlug_MapXmlView = new ActivityPlug_MapXmlView(context, pro, screenW, screenH);
		RelativeLayout.LayoutParams map_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The map block is the last link of the chain, placed under the join button by that
		// button's id.
		map_param.addRule(RelativeLayout.BELOW, activityplug_join_Button.getId());
		activityPlug_MapXmlView.setLayoutParams(map_param);
		addView(activityPlug_MapXmlView);
	}
}
