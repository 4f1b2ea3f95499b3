/*
 * Header of the sign-up form, showing the activity title and its time span.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;

import cn.valneza.activityplug.viewsxml.ActivityPlug_Signinfoxml;
import cn.valneza.util.TimeUtils;

public class ActivityPlug_SigninfoxmlView extends ActivityPlug_Signinfoxml{

	
	public ActivityPlug_SigninfoxmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}
	
	
	public void setData(String activitytitle,String starttime,String endtime){
		activityplug_sign_activitytitle_TextView.setText(activitytitle);
		// Each raw time goes through getActivityDetailTime, and the two are joined as "start-end",
		// the same format as the introduce view.
		activityplug_sign_activitytime_TextView.setText(TimeUtils.getActivityDetailTime(starttime)+"-"+TimeUtils.getActivityDetailTime(endtime));
	}
}
