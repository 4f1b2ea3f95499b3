/*
 * List adapter that draws one WhoAmIPlug_AdapterXmlView for each RuleModel. Its row views are
 * sized from the scale and screen size kept on LocalApplication.
 */
package cn.valneza.whoamiplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.whoamiplug.RuleModel;
import cn.valneza.whoamiplug.customviews.WhoAmIPlug_AdapterXmlView;

import java.util.List;

public class WhoAmIPlug_Adapter extends BaseAdapter {

	List<RuleModel> models;
	private Context mContext;
	private LocalApplication local;

	public WhoAmIPlug_Adapter(Context context) {
		mContext = context;
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setModels(List<RuleModel> models) {
		this.models = models;
	}

	@Override
	public int getCount() {
		// A null or empty list both give a count of 0, so the list shows no rows until setModels
		// supplies tiles.
		return models != null && models.size() > 0 ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// This returns the position itself, not the RuleModel, so callers must index the list they
		// passed to setModels.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call builds a new row view instead of reusing convertView, so the row always shows
		// the current state of the model at that position.
		WhoAmIPlug_AdapterXmlView adapter = new WhoAmIPlug_AdapterXmlView(
				mContext, local.pro, local.screenW, local.screenH);
		adapter.initData(models.get(position));
		return adapter;
	}

}
