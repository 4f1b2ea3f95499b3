/*
 * One list row that shows an AboutPlugModel's title and description in its two text views.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;

import cn.valneza.aboutplug.model.AboutPlugModel;
import cn.valneza.aboutplug.viewsxml.AboutPlug_IntroduceViewAdapterXml;

public class AboutPlug_IntroduceViewAdapterXmlView extends AboutPlug_IntroduceViewAdapterXml{

	public AboutPlug_IntroduceViewAdapterXmlView(Context context,float pro, float screenW,float screenH) {
		super(context, pro, screenW,screenH);
	}
	public void setData(AboutPlugModel model){
		// A null model leaves whatever text the row already shows.
		if(model!=null){
			aboutplug_title_TextView.setText(model.getTitle());
			aboutplug_desc_TextView.setText(model.getDesc());
		}
	}
	
}
