/*
 * Fills one collected-activity row from the Activity inside a CollectModel and wires its sign-up
 * button. The text fields come straight from the activity, and the time line joins the formatted
 * start and end. The button reports the row's position to the OnSignBtnClickListener given at
 * construction, so the list owner decides what a click does.
 */
package cn.valneza.usercollectplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.CollectModel;
import cn.valneza.topicplug.model.Activity;
import cn.valneza.usercollectplug.interfaces.OnSignBtnClickListener;
import cn.valneza.usercollectplug.viewsxml.UserCollectPlug_JoinedActivityAdapterXml;
import cn.valneza.util.TimeUtils;

/**
 * 收藏的活动适配器
 * 
 */
public class UserCollectPlug_CollectActivityAdapterXmlView extends
		UserCollectPlug_JoinedActivityAdapterXml {
	private Context mContext;

	private OnSignBtnClickListener onSignBtnClickListener;

	public UserCollectPlug_CollectActivityAdapterXmlView(Context context,
			float pro, float screenw, float screenh,
			OnSignBtnClickListener onSignBtnClickListener) {
		super(context, pro, screenw, screenh);
		this.mContext = context;
		this.onSignBtnClickListener = onSignBtnClickListener;
	}

	/**
	 * position is final so that the click listener created below can capture it.
	 */
	public void setAdapterData(final int position, CollectModel model) {
		if (model != null && model.getActivity() != null) {

			Activity activity = model.getActivity();
			userJoinPlug_title_TextView.setText(activity.getActivitytitle());
			activityplug_publisher_TextView.setText(activity.getPublisher());
			activityplug_location_TextView.setText(activity
					.getActivityshortaddress());
			// Both ends use the same formatter and are joined by a hyphen, which gives text of the
			// form start-end.
			activityplug_time_TextView
					.setText(TimeUtils.getActivityDetailTime(activity
							.getStarttime())
							+ "-"
							+ TimeUtils
									.getActivityDetailTime(activity.getEndtime()));
			activityplug_desc_TextView.setText(activity.getActivitydesc());
		}

		// This runs even when the model or its activity is null, and it replaces the listener on
		// each call, so a click reports the position from the latest bind.
		activityplug_submit_Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击我要报名
				if (onSignBtnClickListener != null) {

					onSignBtnClickListener.signBtnClick(position);
				}
			}
		});

	}
}
