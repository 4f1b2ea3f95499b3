/*
 * Shows the activity's main facts and the join button. The caller wires the join button's click
 * listener and sets its joined state. The title, address, publisher, location and time are filled
 * from the data source's model. The address text belongs to the nested map view, so this view
 * writes into that view's text field.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.valneza.activityplug.model.ActivityDetailModel;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.viewsxml.ActivityPlug_IntroduceXml;
import cn.valneza.util.TimeUtils;

public class ActivityPlug_IntroduceXmlView extends ActivityPlug_IntroduceXml{

	public ActivityPlug_IntroduceXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setIntroduceXmlViewListener(View.OnClickListener onClickListener){
		activityplug_join_Button.setOnClickListener(onClickListener);
	}
	
	/**设置参加按钮状态
	 * 
	 * @param status true为已参加  false为未参加
	 */
	public void setJoinedBtnStatus(boolean status){
		// The joined state changes the background, label and text color. The not-joined branch
		// only resets the background, so the text and color stay as they were.
		if(status){
			activityplug_join_Button.setBackgroundResource(R.getRCode("drawable", "activityplug_joinedbtn"));
			activityplug_join_Button.setText("已参加");
			activityplug_join_Button.setTextColor(Color.WHITE);
		}else{
			activityplug_join_Button.setBackgroundResource(R.getRCode("drawable", "activityplug_joinbtn_selector"));
		}
	}
	
	public void setIntroduceXmlViewData(ActivityPlug_DataSource datasource){
		ActivityDetailModel model=datasource.getActivitymodel();
		// A null model leaves every text field unchanged.
		if(model != null){
			activityplug_title_TextView.setText(model.getActivitytitle());
			activityPlug_MapXmlView.activityplug_address_TextView.setText(model.getActivityaddress());
			activityplug_publisher_TextView.setText(model.getPublisher());
			// Location reads as the city, a middle dot, then the short address. For example, city
			// "A" and short address "B" give "A·B".
			activityplug_location_TextView.setText(model.getCity()+"·"+model.getActivityshortaddress());
			
			// Both ends go through the same formatter and are joined with a hyphen, giving
			// "start-end".
			String starttime = TimeUtils.getActivityDetailTime(model.getStarttime());
			String endtime = TimeUtils.getActivityDetailTime(model.getEndtime());
			activityplug_time_TextView.setText(starttime+"-"+endtime);
		}
	}
	
}
