/*
 * Fills one list row from the activity detail inside a joined-activity model. It sets the title,
 * publisher, city and collected count, plus a start-to-end time range. A days label is then set
 * from TimeUtils.convertToDay, counting from the current time in seconds to the start and to the
 * end; the list size minus one is used as the day count.
 */
package cn.valneza.userjoinedplug.customviews;

import android.content.Context;

import cn.valneza.activityplug.model.ActivityDetailModel;
import cn.valneza.beans.JoinedActivityModel;
import cn.valneza.beans.TimeModel;
import cn.valneza.userjoinedplug.viewsxml.UserJoinPlug_AdapterXml;
import cn.valneza.util.TimeUtils;

import java.util.List;

public class UserJoinPlug_AdapterXmlView extends UserJoinPlug_AdapterXml {

	public UserJoinPlug_AdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * A null model, or one with no activity detail, leaves the row as built.
	 */
	public void setData(JoinedActivityModel joinmodel) {
		if(joinmodel != null){
			ActivityDetailModel model = joinmodel.getActivity();
			if(model != null){
				userJoinPlug_title_TextView.setText(model.getActivitytitle());
				activityplug_publisher_TextView.setText(model.getPublisher());
				activityplug_location_TextView.setText(model.getCity());
				activityplug_commentcounts_TextView.setText(model.getCollectedcount());
				activityplug_time_TextView.setText(TimeUtils.getActivityDetailTime(model.getStarttime()) + "-" + TimeUtils.getActivityDetailTime(model.getEndtime()));
				List<TimeModel> list = TimeUtils.convertToDay(String.valueOf(System.currentTimeMillis() / 1000), model.getEndtime());
				List<TimeModel> leavelist = TimeUtils.convertToDay(String.valueOf(System.currentTimeMillis() / 1000), model.getStarttime());
				// If the start list has 4 entries, the label reads "还剩3天" with the first
				// background.
				if(leavelist != null && leavelist.size() > 0){
					int leave = leavelist.size() - 1;
					if(leave > 0){
						activityplug_leavedays_TextView.setText("还剩" + leave+"天");
						activityplug_leavedays_TextView.setBackgroundResource(R.getRCode("drawable", "joinedplug_leavebackpic"));
					}
				}
				// This check runs after the countdown, so an ended activity's "已结束" label and
				// second background replace any countdown. If neither case applies, the label
				// keeps its layout text.
				if(list != null && list.size() > 0){
					int leave = list.size() - 1;
					if(leave <= 0){
						activityplug_leavedays_TextView.setText("已结束");
						activityplug_leavedays_TextView.setBackgroundResource(R.getRCode("drawable", "joinedplug_leavebackpic2"));
					}
				}
			}
		}
	}

}
