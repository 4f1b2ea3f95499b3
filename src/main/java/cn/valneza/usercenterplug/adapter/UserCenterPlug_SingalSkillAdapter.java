/*
 * List adapter showing one row per AuthPeople entry. Each call to getView builds a new layout
 * sized from the LocalApplication values and fills its inner view with the entry at that position.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.usercenterplug.model.AuthPeople;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_LinearLayoutXml;

import java.util.List;

/**
 * 用户中心旗下用户所有的该技能类别鉴定师列表
 * */
public class UserCenterPlug_SingalSkillAdapter extends BaseAdapter {
	private Context context;
	private List<AuthPeople> models;
	private LocalApplication local;
	public UserCenterPlug_SingalSkillAdapter(Context context){
		this.context=context;
		// Requires the application context to be a LocalApplication.
		local=(LocalApplication) context.getApplicationContext();
	}
	public void setModels(List<AuthPeople> models){
		this.models=models;
	}
	@Override
	public int getCount() {
		// Null and empty lists both give a count of zero.
		return models!=null&&models.size()>0?models.size():0;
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
		UserCenterPlug_LinearLayoutXml linearLayout=new UserCenterPlug_LinearLayoutXml(context, local.pro, local.screenW, local.screenH);
		// Only the model is passed to the inner view, not the position.
		linearLayout.userCenterPlug_SingalSkillAdapterXmlView.setViewData(models.get(position));
		return linearLayout;
	}

}
