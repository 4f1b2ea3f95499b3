/*
 * Shows two counters taken from the user model and sends taps on the two left-hand items to one
 * listener.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_PraiseandJoinedXml;

public class UserCenterPlug_PraiseandJoinedXmlView extends
		UserCenterPlug_PraiseandJoinedXml {

	public UserCenterPlug_PraiseandJoinedXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		
	}

	public void setPraiseandJoinedXmlViewData(
			UserCenterPlug_DataSource datasource) {
		
		// With a null source or a null user model, both counters keep their previous text.
		if(datasource!=null&&datasource.getUsermodel()!=null){
			UserInfoModel usermodel = datasource.getUsermodel();
			// The first view receives the praised-topic count and the second the joined-activity
			// count, exactly as the model getters return them.
			userCenterPlug_usertopiccount_TextView.setText(usermodel.getPraisetopiccount());
			userCenterPlug_userpraisetopiccount_TextView.setText(usermodel.getJoinedactivitycount());
			
		}
		
	}

	public void setListener(View.OnClickListener l) {
			
			left_topic.setOnClickListener(l);
			left_praisetopic.setOnClickListener(l);
	}
	
	
}
