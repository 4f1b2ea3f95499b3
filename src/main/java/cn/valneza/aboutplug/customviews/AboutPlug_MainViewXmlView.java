/*
 * Top-level about view that passes setup on to its parts: the constructor gives the click listener
 * to the title bar, and setListener and setData go to the introduce list.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.aboutplug.model.AboutPlugModel;
import cn.valneza.aboutplug.viewsxml.AboutPlug_MainViewXml;

import java.util.List;

public class AboutPlug_MainViewXmlView extends AboutPlug_MainViewXml {
	
	public AboutPlug_MainViewXmlView(Context context, float pro,float screenW, float screenH, View.OnClickListener l) {
		super(context, pro, screenW, screenH);
		// Only the title bar's left button receives l, through setAboutPlug_TitleBarXmlView.
		aboutPlug_TitleBarXmlView.setAboutPlug_TitleBarXmlView(l);
	}
	
	public void setListener(AdapterView.OnItemClickListener itemclickListenr){
		aboutPlug_IntroduceViewXmlView.setListener(itemclickListenr);
	}
	
	public void setData(List<AboutPlugModel> models){
		aboutPlug_IntroduceViewXmlView.setData(models);
	}
}
