/*
 * Fills the About list with one freshly built row per model, ignoring convertView, and sizes each
 * row with the application's pro, screenW and screenH values. setModels only swaps the list
 * reference.
 */
package cn.valneza.aboutplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.aboutplug.customviews.AboutPlug_LinearLayoutXml;
import cn.valneza.aboutplug.model.AboutPlugModel;

import java.util.List;

/**
 * 
* @ClassName: AboutPlug_Adapter 
* @Description: 关于界面列表适配器
*
 */
public class AboutPlug_Adapter extends BaseAdapter {
	private Context context;
	private LocalApplication local;
	private List<AboutPlugModel> models;

	/**
	 * 
	 * @Description 設置數據
	 * @param models
	 */
	public void setModels(List<AboutPlugModel> models) {
		this.models = models;
	}

	public AboutPlug_Adapter(Context context) {
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
	}

	@Override
	public int getCount() {
		// A null or empty list gives zero rows, so getView is never asked for a row.
		return models != null && models.size() > 0 ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the model at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AboutPlug_LinearLayoutXml adapter = new AboutPlug_LinearLayoutXml(context, local.pro, local.screenW,
				local.screenH);
		// The position is always below models.size(), because getCount gives the row count.
		adapter.userCenterPlug_SingalSkillAdapterXmlView.setData(models.get(position));
		return adapter;
	}

}
