/*
 * Title bar for the skill screen. initView reveals the centre title and sets its text, and
 * setListener wires only the left button, so no other control gets a handler from here.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_SingalSkillTitleBarXml;

public class UserCenterPlug_SingalSkillTitleBarXmlView extends
		UserCenterPlug_SingalSkillTitleBarXml {

	public UserCenterPlug_SingalSkillTitleBarXmlView(Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		
	}
	
	public void initView(){
		
		centerTextView.setVisibility(View.VISIBLE);
		centerTextView.setText("技能专才");
	}
	
	public void setListener(View.OnClickListener listener){
		
		leftBtn.setOnClickListener(listener);
	}
	

}
