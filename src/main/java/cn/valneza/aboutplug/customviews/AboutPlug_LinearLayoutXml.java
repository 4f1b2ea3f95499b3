/*
 * A LinearLayout sized to act as one list row, holding a single
 * AboutPlug_IntroduceViewAdapterXmlView that fills its width and wraps its height.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.LinearLayout;

public class AboutPlug_LinearLayoutXml extends LinearLayout
{
	//	控件实例声明区
	public AboutPlug_IntroduceViewAdapterXmlView userCenterPlug_SingalSkillAdapterXmlView;
	//	控件实例设置区
	public AboutPlug_LinearLayoutXml(Context context, float pro,float screenW,float screenH){
		super(context);
		{
			setId(290);
			// A ListView child needs AbsListView.LayoutParams, which is why this row does not use
			// LinearLayout params for itself.
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			this.setLayoutParams(params);
			userCenterPlug_SingalSkillAdapterXmlView = new AboutPlug_IntroduceViewAdapterXmlView(context , pro,screenW,screenH);
			// Weight 0 keeps the inner view at its own wrapped height.
			LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0);
			userCenterPlug_SingalSkillAdapterXmlView.setLayoutParams(param);
			this.addView(userCenterPlug_SingalSkillAdapterXmlView);
		}
	}
}
