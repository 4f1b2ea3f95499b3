/*
 * List adapter for SkillModel rows. Its getView builds a new row view on each call, gives it the
 * current type and click listener, then fills it with the model. Each built view is also recorded
 * in the public map under its position, so outside code can reach the latest row view for a
 * position. The type and the listener must be set before rows are built to take effect on them.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.SkillModel;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_SkillAdapterXmlView;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户中心模块用户认证技能的listview adapter
 * */
public class UserCenterPlug_SkillAdapter extends BaseAdapter {
	private OnClickAuthSkillListener onClickAuthSkillListener;
	/**
	 * Keyed by list position; a later getView for the same position replaces the earlier entry.
	 */
	public Map<Integer, UserCenterPlug_SkillAdapterXmlView> map = new HashMap<Integer, UserCenterPlug_SkillAdapterXmlView>();
	// 获得数据
	private List<SkillModel> skillModels;
	// 上下文
	private Context context;
	private LocalApplication local;
	private String type;

	public void setOnClickAuthSkillListener(
			OnClickAuthSkillListener onClickAuthSkillListener) {
		this.onClickAuthSkillListener = onClickAuthSkillListener;
	}

	public UserCenterPlug_SkillAdapter(Context context) {
		this.context = context;
		this.local = (LocalApplication) context.getApplicationContext();
	}

	@Override
	public int getCount() {
		return skillModels == null ? 0 : skillModels.size();
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<SkillModel> getSkillModels() {
		return skillModels;
	}

	public void setSkillModels(List<SkillModel> skillModels) {
		this.skillModels = skillModels;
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
		UserCenterPlug_SkillAdapterXmlView skillAdapterXmlView = new UserCenterPlug_SkillAdapterXmlView(
				context, local.pro, local.screenW, local.screenH);
		map.put(position, skillAdapterXmlView);
		// Type and listener are set before setViewData, so both are already in place when the
		// row's data is bound.
		skillAdapterXmlView.setType(type);
		skillAdapterXmlView
				.setOnClickAuthSkillListener(onClickAuthSkillListener);
		skillAdapterXmlView.setViewData(position, skillModels.get(position));
		return skillAdapterXmlView;
	}

}
