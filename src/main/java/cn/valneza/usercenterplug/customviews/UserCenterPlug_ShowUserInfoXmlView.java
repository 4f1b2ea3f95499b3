/*
 * Thin subclass of the user-info layout that receives the data source through
 * initUserInfoXmlViewData, which the main view calls once network data is ready.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_ShowUserInfoXml;

public class UserCenterPlug_ShowUserInfoXmlView extends
		UserCenterPlug_ShowUserInfoXml {
	
	public UserCenterPlug_ShowUserInfoXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		
	}

	public void initUserInfoXmlViewData(UserCenterPlug_DataSource datasource) {
		
	}
	
}
