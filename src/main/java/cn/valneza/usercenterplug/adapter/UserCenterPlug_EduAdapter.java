/*
 * List adapter that turns each EduModel into a newly built row layout and passes the row its
 * position, its model and the OnClickWorkListener. Layout sizes come from the pro, screenW and
 * screenH fields of the LocalApplication, so the context's application must be that class.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.usercenterplug.customviews.XmlEditEduAdapterLinearlayout_UserCenterPlug;
import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;
import cn.valneza.usercenterplug.model.EduModel;

import java.util.List;

public class UserCenterPlug_EduAdapter extends BaseAdapter {
	private Context context;
	private List<EduModel> workModels;
	private LocalApplication local;
	private OnClickWorkListener onClickWorkListener;
	public UserCenterPlug_EduAdapter(Context context,OnClickWorkListener onClickWorkListener){
		this.context=context;
		this.onClickWorkListener=onClickWorkListener;
		this.local=(LocalApplication) context.getApplicationContext();
	}

	/**
	 * Leaves onClickWorkListener null, and every row then receives that null.
	 */
	public UserCenterPlug_EduAdapter(Context context){
		this.context=context;
		this.local=(LocalApplication) context.getApplicationContext();
	}
	
	
	@Override
	public int getCount() {
		// A null list counts as empty, so setWorkModels need not be called first.
		return workModels==null?0:workModels.size();
	}
	public List<EduModel> getWorkModels() {
		return workModels;
	}

	public void setWorkModels(List<EduModel> workModels) {
		this.workModels = workModels;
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
		XmlEditEduAdapterLinearlayout_UserCenterPlug linearLayout = new XmlEditEduAdapterLinearlayout_UserCenterPlug(
				context, local.pro,
				local.screenW, local.screenH);
		// The layout's inner view is filled, while the outer layout is what the list shows.
		linearLayout.xmlTopicAdapterView.initViewData(position, workModels.get(position), onClickWorkListener);
		return linearLayout;
	}
	
	
}
