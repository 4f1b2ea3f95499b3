/*
 * Binds the activity-detail section to data. The caller attaches one click listener to the more
 * button, then fills the detail text from the data source's activity model.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.activityplug.model.ActivityDetailModel;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.viewsxml.ActivityPlug_ActivityDeatilXml;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class ActivityPlug_ActivityDeatilXmlView extends ActivityPlug_ActivityDeatilXml{

	private Context context;
	public ActivityPlug_ActivityDeatilXmlView(Context context, float pro,
			float screenW, float ScreenH) {
		super(context, pro, screenW, ScreenH);
		this.context = context;
	}

	public void setListener(View.OnClickListener l){
		activityplug_more_Button.setOnClickListener(l);
	}
	
	public void initActivityDeatilXmlViewData(ActivityPlug_DataSource datasource,EventMessage eventMessage){
		ActivityDetailModel model=datasource.getActivitymodel();
		// The data source must already hold a model here, because a null model makes this line
		// throw.
		activityplug_activitydetail_TextView.setText(model.getActivitydesc());
	}
	
}
