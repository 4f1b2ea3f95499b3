/*
 * Supplies the rows for the joined-activities list. setModels stores the list, and getCount
 * reports its size, or zero while it is unset. getView fills a row from the model at that index.
 * getItem and getItemId both return the position itself, not the model.
 */
package cn.valneza.userjoinedplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.JoinedActivityModel;
import cn.valneza.userjoinedplug.customviews.UserJoinPlug_AdapterXmlView;

import java.util.List;

public class UserJoinedPlug_Adapter extends BaseAdapter {

	private Context context;
	private LocalApplication local;
	private List<JoinedActivityModel> models;

	public UserJoinedPlug_Adapter(Context context) {
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
	}

	public void setModels(List<JoinedActivityModel> models) {
		this.models = models;
	}

	@Override
	public int getCount() {
		return models != null && models.size() > 0 ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is built on every call and convertView is ignored, so rows are never
		// recycled.
		UserJoinPlug_AdapterXmlView adapter = new UserJoinPlug_AdapterXmlView(
				context, local.pro, local.screenW, local.screenH);
		adapter.setData(models.get(position));
		return adapter;
	}
}
