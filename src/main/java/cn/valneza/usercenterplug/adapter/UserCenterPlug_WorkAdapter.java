/*
 * List adapter that builds one UserCenterPlug_WorkAdapterXmlView per WorkModel row and fills it.
 * It then measures the row and passes the measured height back to the view through setlineHeight.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_WorkAdapterXmlView;

import java.util.List;

/**
 * 工作经历listview适配器
 * */
public class UserCenterPlug_WorkAdapter extends BaseAdapter{

	private Context context;
	private List<WorkModel> workModels;
	private LocalApplication local;
	public UserCenterPlug_WorkAdapter(Context context){
		this.context=context;
		this.local=(LocalApplication) context.getApplicationContext();
	}
	
	@Override
	public int getCount() {
		return workModels==null?0:workModels.size();
	}
	public List<WorkModel> getWorkModels() {
		return workModels;
	}
	public void setWorkModels(List<WorkModel> workModels) {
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
		UserCenterPlug_WorkAdapterXmlView workView=new UserCenterPlug_WorkAdapterXmlView(context, local.pro, local.screenW, local.screenH);
		workView.setViewData(position, workModels.get(position));
		// measure(0, 0) passes 0 for both specs, which MeasureSpec reads as UNSPECIFIED, so the
		// view reports the height its filled content asks for.
		workView.measure(0,0);
		int itmeheight=workView.getMeasuredHeight();
		// The height is taken after setViewData, so it reflects this row's data.
		workView.setlineHeight(itmeheight);
		return workView;
	}

}
