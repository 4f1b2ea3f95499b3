/*
 * List adapter that renders each SkillModel as its own row view, sized from the pro, screenW and
 * screenH values held by the LocalApplication. The two click listeners are stored on the adapter
 * and passed to every row in getView. They must therefore be set before rows are built to reach
 * them; rows already on screen keep what they were given.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.SkillModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_AllSkillShowAdapterXmlView;
import cn.valneza.usercenterplug.interfaces.OnClickAuthPeoplesListener;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;

import java.util.List;

/**
 * 技能认证所有显示Adapter
 * */
public class UserCenterPlug_AllSkillShowAdapter extends BaseAdapter{
	private Context context;
	private List<SkillModel> models;
	private OnClickAuthSkillListener onClickAuthSkillListener;
	private OnClickAuthPeoplesListener onClickAuthPeoplesListener;
	private LocalApplication local;
	public void setOnClickAuthSkillListener(OnClickAuthSkillListener onClickAuthSkillListener){
		this.onClickAuthSkillListener=onClickAuthSkillListener;
	}
	public void setOnClickAuthPeoplesListener(OnClickAuthPeoplesListener onClickAuthPeoplesListener){
		this.onClickAuthPeoplesListener=onClickAuthPeoplesListener;
	}
	public UserCenterPlug_AllSkillShowAdapter(Context context){
		this.context=context;
		// The application context must be a LocalApplication, or this cast throws
		// ClassCastException.
		local=(LocalApplication) context.getApplicationContext();
	}
	public void setModels(List<SkillModel> models){
		this.models=models;
	}
	@Override
	public int getCount() {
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
		// A new row view is made on each call and convertView is ignored.
		UserCenterPlug_AllSkillShowAdapterXmlView view=new UserCenterPlug_AllSkillShowAdapterXmlView(context, local.pro, local.screenW, local.screenH);
		view.setViewData(position, models.get(position));
		view.setOnClickAuthSkillListener(onClickAuthSkillListener);
		view.setOnClickAuthPeoplesListener(onClickAuthPeoplesListener);
		return view;
	}

}
