/*
 * Adapter for the topic blocks in the user center. Each getView builds a new
 * XmlTopicAdapterLinearlayout_UserCenterPlug and passes it the position and the UserHistory at
 * that position. The list is held by reference, so changes to it show after the owning list
 * refreshes. With no list set there are no rows.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.usercenterplug.customviews.XmlTopicAdapterLinearlayout_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserHistory;

import java.util.List;

/**
 * 个人中心话题块（学习历史、讲师话题、我的话题）的适配器。
 */
public class AdapterTopic_UserCenterPlug extends BaseAdapter {

	private List<UserHistory> datas;
	private Context context;
	private float pro;
	private float screenW;
	private float screenH;

	public AdapterTopic_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Built fresh each time, since convertView is not reused. The returned view is the row
		// layout, and its inner xmlTopicAdapterView holds the data.
		XmlTopicAdapterLinearlayout_UserCenterPlug adapter = new XmlTopicAdapterLinearlayout_UserCenterPlug(
				context, pro, screenW, screenH);
		adapter.xmlTopicAdapterView.initDatas(position, datas.get(position));
		return adapter;
	}
}
