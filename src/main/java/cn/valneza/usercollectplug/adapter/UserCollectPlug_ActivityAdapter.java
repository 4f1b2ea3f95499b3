/*
 * List adapter for collected activities: each row is a freshly built view sized from the
 * LocalApplication screen metrics, filled with the model at its position and given the shared
 * sign-button listener.
 */
package cn.valneza.usercollectplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.CollectModel;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_CollectActivityAdapterXmlView;
import cn.valneza.usercollectplug.interfaces.OnSignBtnClickListener;

import java.util.List;

public class UserCollectPlug_ActivityAdapter extends BaseAdapter{
	
	private List<CollectModel> models;
	private OnSignBtnClickListener onSignBtnClickListener;
	private Context mContext;
	private LocalApplication local;
	
	/**
	 * The application context must be a LocalApplication, otherwise the cast throws
	 * ClassCastException.
	 */
	public UserCollectPlug_ActivityAdapter(Context context){
		mContext = context;
		local = (LocalApplication)context.getApplicationContext();
	}
	
	public void setOnSignBtnClickListener(OnSignBtnClickListener onSignBtnClickListener){
		this.onSignBtnClickListener = onSignBtnClickListener;
	}
	
	/**
	 * Keeps the caller's list itself, not a copy, so items later added to it are read by getCount
	 * and getView.
	 */
	public void setModels(List<CollectModel> models){
		this.models = models;
	}
	
	@Override
	public int getCount() {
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
		UserCollectPlug_CollectActivityAdapterXmlView adapter = new UserCollectPlug_CollectActivityAdapterXmlView(
				mContext, local.pro, local.screenW, local.screenH, onSignBtnClickListener);
		// The row gets its position along with the listener, matching signBtnClick(int position)
		// on the fragment that receives sign clicks.
		adapter.setAdapterData(position, models.get(position));
		return adapter;
	}

}
