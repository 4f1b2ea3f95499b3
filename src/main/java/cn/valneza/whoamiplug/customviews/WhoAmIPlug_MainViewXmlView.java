/*
 * Builds the main screen and wires its grid to a WhoAmIPlug_GridViewAdapter created once in the
 * constructor. Callers attach listeners with setListener and supply rows with setData. They call
 * refreshData after changing models the adapter already holds.
 */
package cn.valneza.whoamiplug.customviews;

import android.content.Context;
import android.widget.AdapterView;

import cn.valneza.whoamiplug.RuleModel;
import cn.valneza.whoamiplug.adapter.WhoAmIPlug_GridViewAdapter;
import cn.valneza.whoamiplug.viewsxml.WhoAmIPlug_MainViewXml;

import java.util.List;

public class WhoAmIPlug_MainViewXmlView extends WhoAmIPlug_MainViewXml{

	private WhoAmIPlug_GridViewAdapter adapter;

	public WhoAmIPlug_MainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		// Bound to the grid before any data exists, so the grid starts empty until setData runs.
		adapter = new WhoAmIPlug_GridViewAdapter(context);
		
		whoAmIPlug_GridView.setAdapter(adapter);
		
	}

	/**
	 * The same listener l serves both the submit button and the title bar's back button, so it
	 * must tell them apart by the clicked view.
	 */
	public void setListener(OnClickListener l , AdapterView.OnItemClickListener onItemClickListener) {
		whoAmIPlug_submit_Button.setOnClickListener(l);
		whoAmIPlug_TitleBarXmlView.setTitleBarXmlViewListener(l);
		whoAmIPlug_GridView.setOnItemClickListener(onItemClickListener);
	}
	
	public void setData(List<RuleModel> list) {
		adapter.setModels(list);
		adapter.notifyDataSetChanged();
	}
	
	public void refreshData() {
		adapter.notifyDataSetChanged();
	}
}
