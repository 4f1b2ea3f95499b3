/*
 * Adapter behind the full history and lecturer topic lists. It returns a new
 * XmlTopicsAdapterLinearlayout_UserCenterPlug per position, filled through its xmlTopicAdapterView
 * with the index and one UserHistory. Items appended to the list passed to setDatas appear after
 * the list refreshes, while a different list needs another setDatas call.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.usercenterplug.customviews.XmlTopicsAdapterLinearlayout_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserHistory;

import java.util.List;

/**
 * 全部学习历史、讲师话题列表的适配器（下拉刷新列表）。
 */
public class AdapterTopics_UserCenterPlug extends BaseAdapter {

	private List<UserHistory> datas;
	private Context context;
	private float pro;
	private float screenW;
	private float screenH;

	public AdapterTopics_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
	}

	public void setDatas(List<UserHistory> datas) {
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		XmlTopicsAdapterLinearlayout_UserCenterPlug adapter = new XmlTopicsAdapterLinearlayout_UserCenterPlug(
				context, pro, screenW, screenH);
		adapter.xmlTopicAdapterView.initDatas(position, datas.get(position));
		return adapter;
	}
}
