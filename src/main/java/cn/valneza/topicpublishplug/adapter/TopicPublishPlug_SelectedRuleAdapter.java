/*
 * Feeds a ListView of roles, where each row is a TopicPublishPlug_SelectedRuleAdapterLinearLayout
 * filled from one RuleModel and its position. setRuleModels hands over the list by reference, so
 * the caller changes the models in place and then refreshes the list. Until a list is set, the
 * adapter reports no rows.
 */
package cn.valneza.topicpublishplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.topicpublishplug.model.RuleModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_SelectedRuleAdapterLinearLayout;

import java.util.List;

/**
 * 角色列表, 每行一个角色, 选中的角色带勾.
 */
public class TopicPublishPlug_SelectedRuleAdapter extends BaseAdapter {
	private Context context;
	private float pro;
	private float screenW;
	private float screenH;
	private List<RuleModel> models;

	public TopicPublishPlug_SelectedRuleAdapter(Context context, float pro, float screenW, float screenH) {
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
	}

	public void setRuleModels(List<RuleModel> models) {
		this.models = models;
	}

	@Override
	public int getCount() {
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row of the same type is refilled instead of rebuilt. Any other view,
		// including null, gets a new row sized by pro, screenW and screenH.
		TopicPublishPlug_SelectedRuleAdapterLinearLayout row = convertView instanceof TopicPublishPlug_SelectedRuleAdapterLinearLayout
				? (TopicPublishPlug_SelectedRuleAdapterLinearLayout) convertView
				: new TopicPublishPlug_SelectedRuleAdapterLinearLayout(context, pro, screenW, screenH);
		row.selectRulesAdapterXmlView.initData(position, models.get(position));
		return row;
	}
}
