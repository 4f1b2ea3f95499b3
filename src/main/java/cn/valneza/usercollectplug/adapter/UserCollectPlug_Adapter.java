/*
 * List adapter for collected topics: each row is a new view sized from the LocalApplication screen
 * metrics and filled with the model at its position, with no listener passed to the row.
 */
package cn.valneza.usercollectplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.CollectModel;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_AdapterXmlView;

import java.util.List;

public class UserCollectPlug_Adapter extends BaseAdapter{
	
	private List<CollectModel> models;
	private Context mContext;
	
	private LocalApplication local;
	
	public UserCollectPlug_Adapter(Context context){
		mContext = context;
		local = (LocalApplication)context.getApplicationContext();
	}
	
	/**
	 * Stores the caller's list itself, so additions to it are seen on the next getCount and
	 * getView.
	 */
	public void setModels(List<CollectModel> models){
		this.models = models;
	}
	
	@Override
	public int getCount() {
		// Null and empty lists both give zero rows, so getView is not called before setModels
		// supplies items.
		return (models != null && models.size() > 0)?models.size():0;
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
		
		UserCollectPlug_AdapterXmlView adapter = new UserCollectPlug_AdapterXmlView(
				mContext, local.pro, local.screenW, local.screenH);
		adapter.setAdapterData(models.get(position));
		return adapter;
	}

}
