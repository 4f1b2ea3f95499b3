/*
 * Read-only list of work entries on the profile detail screen. setDatas hands over a list by
 * reference, and each getView builds a new XmlDetailWorkAdapterLinearlayout_UserCenterPlug filled
 * from one WorkModel. With no list set the count is 0, so the list asks for no rows.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.customviews.XmlDetailWorkAdapterLinearlayout_UserCenterPlug;

import java.util.List;

/**
 * 详细资料页工作经历（只读）的适配器。
 */
public class AdapterDetailWork_UserCenterPlug extends BaseAdapter {

	private List<WorkModel> datas;
	private Context context;
	private float pro;
	private float designWidth;
	private float designHeight;

	public AdapterDetailWork_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		this.context = context;
		this.pro = pro;
		this.designWidth = designWidth;
		this.designHeight = designHeight;
	}

	public void setDatas(List<WorkModel> datas) {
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
		// convertView is ignored, so every visible row is built anew and no state from a previous
		// item can carry into this one.
		XmlDetailWorkAdapterLinearlayout_UserCenterPlug linearLayout = new XmlDetailWorkAdapterLinearlayout_UserCenterPlug(
				context, pro, designWidth, designHeight);
		linearLayout.xmlDetailWorkAdapterView.initData(datas.get(position));
		return linearLayout;
	}
}
