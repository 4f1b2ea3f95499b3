/*
 * Grid adapter that draws one WhoAmIPlug_GridViewAdapterXmlView for each RuleModel. Its cells are
 * sized from the scale and screen size kept on LocalApplication.
 */
package cn.valneza.whoamiplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.whoamiplug.RuleModel;
import cn.valneza.whoamiplug.customviews.WhoAmIPlug_GridViewAdapterXmlView;

import java.util.List;

public class WhoAmIPlug_GridViewAdapter extends BaseAdapter {

	List<RuleModel> models;
	private Context mContext;
	private LocalApplication local;

	public WhoAmIPlug_GridViewAdapter(Context context) {
		mContext = context;
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setModels(List<RuleModel> models) {
		this.models = models;
	}

	@Override
	public int getCount() {
		// A null or empty list both give a count of 0, so the grid stays empty until setModels is
		// called.
		return models != null && models.size() > 0 ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// This returns the position, not the model, so any lookup has to go through the models
		// list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call builds a new cell view without using convertView, so every cell reflects the
		// model's current picture and flag.
		WhoAmIPlug_GridViewAdapterXmlView adapter = new WhoAmIPlug_GridViewAdapterXmlView(
				mContext, local.pro, local.screenW, local.screenH);
		adapter.initData(models.get(position));
		return adapter;
	}

}
