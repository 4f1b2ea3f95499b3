/*
 * List adapter that builds one settings row view per model, sized with the screen values held by
 * the application.
 */
package cn.valneza.settingplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.settingplug.customviews.SettingPlug_AdapterXmlView;
import cn.valneza.settingplug.model.SettingModel;

import java.util.List;

public class SettingPlug_Adapter extends BaseAdapter{
	private Context context;
	private List<SettingModel> models;
	private LocalApplication local;

	
	public SettingPlug_Adapter(Context context) {
		super();
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
	}
	
	public void setModels(List<SettingModel> models) {
		this.models = models;
	}
	
	@Override
	public int getCount() {
		// A null or empty list counts as zero rows, so getView is only reached after setModels has
		// supplied a list.
		if(models!=null&&models.size()>0){
			return models.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the model at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is built on every call, and convertView is not reused.
		SettingPlug_AdapterXmlView xmlview = new SettingPlug_AdapterXmlView(context, local.pro, local.screenW, local.screenH);
		xmlview.setData(models.get(position));
		return xmlview;
	}

}
