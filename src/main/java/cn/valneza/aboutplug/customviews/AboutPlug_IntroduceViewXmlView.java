/*
 * Wraps the about list: the constructor creates the adapter and attaches it to the ListView,
 * setListener forwards row taps, and setData swaps in new models and refreshes the list.
 */
package cn.valneza.aboutplug.customviews;

import android.content.Context;
import android.widget.AdapterView;

import cn.valneza.aboutplug.adapter.AboutPlug_Adapter;
import cn.valneza.aboutplug.model.AboutPlugModel;
import cn.valneza.aboutplug.viewsxml.AboutPlug_IntroduceViewXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class AboutPlug_IntroduceViewXmlView extends AboutPlug_IntroduceViewXml {

	private AboutPlug_Adapter adapter;
	
	public AboutPlug_IntroduceViewXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		adapter=new AboutPlug_Adapter(context);
		aboutplug_introduce_ListView.setAdapter(adapter);
	}
	public void setListener(AdapterView.OnItemClickListener itemclickListenr) {
		aboutplug_introduce_ListView.setOnItemClickListener(itemclickListenr);
	}

	public void setData(List<AboutPlugModel> models) {
		adapter.setModels(models);
		adapter.notifyDataSetChanged();
		// Runs after the adapter refresh so the measurement sees the new rows.
		MeasureViewHeight.measureListViewHeight(aboutplug_introduce_ListView);
	}
}
