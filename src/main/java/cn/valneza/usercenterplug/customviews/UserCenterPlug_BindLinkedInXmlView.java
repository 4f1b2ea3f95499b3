/*
 * Wraps the inflated bind layout and switches its icon, label and label color between a bound and
 * an unbound state. setTextStatus only replaces the label text, and any later refreshBindUI call
 * overwrites it again.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.graphics.Color;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_BindLinkedInXml;

public class UserCenterPlug_BindLinkedInXmlView extends
		UserCenterPlug_BindLinkedInXml {

	public UserCenterPlug_BindLinkedInXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
		
	}
	
	public void setTextStatus(String status){
		userCenterPlug_bind_TextView.setText(status);
	}
	
	/**
	 * Only the exact string "1" counts as bound. Null, empty or any other value, such as "0",
	 * takes the unbound branch with grey text.
	 */
	public void refreshBindUI(String unReadCount){
		if(unReadCount!=null&&unReadCount.equals("1")){
			userCenterPlug_bind_ImageView.setBackgroundResource(R.getRCode("drawable","usercenterplug_linkedin_ready"));
			userCenterPlug_bind_TextView.setText("已绑定");
			userCenterPlug_bind_TextView.setTextColor(Color.parseColor("#262626"));
		}else{
			userCenterPlug_bind_TextView.setTextColor(Color.parseColor("#bbbbbb"));
			userCenterPlug_bind_ImageView.setBackgroundResource(R.getRCode("drawable", "usercenterplug_linkedin"));
			userCenterPlug_bind_TextView.setText("未绑定");
		}
	}

}
