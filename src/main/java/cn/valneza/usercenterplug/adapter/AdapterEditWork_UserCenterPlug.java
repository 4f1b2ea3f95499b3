/*
 * Rows are new XmlEditWorkAdapterLinearlayout_UserCenterPlug views. Each gets the shared
 * OnClickWorkListener and then its position and WorkModel, so a row can report which entry was
 * chosen. The count is 0 until setDatas is called.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.customviews.XmlEditWorkAdapterLinearlayout_UserCenterPlug;
import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;

import java.util.List;

/**
 * 修改资料页工作经历的适配器，每行的“编辑”交给 onClickWorkListener。
 * 持有传入的列表本身，增删后只需 notifyDataSetChanged。
 */
public class AdapterEditWork_UserCenterPlug extends BaseAdapter {

	private List<WorkModel> datas;
	private Context context;
	private float pro;
	private float screenW;
	private float screenH;
	private OnClickWorkListener onClickWorkListener;

	public AdapterEditWork_UserCenterPlug(Context context, float pro, float screenW, float screenH,
			OnClickWorkListener onClickWorkListener) {
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		this.onClickWorkListener = onClickWorkListener;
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
		// A fresh row is built on every call, so the position passed below always matches the
		// current list, even after items were removed.
		XmlEditWorkAdapterLinearlayout_UserCenterPlug linearLayout = new XmlEditWorkAdapterLinearlayout_UserCenterPlug(
				context, pro, screenW, screenH);
		// Every row shares this one listener. Only the position passed to initDatas tells the rows
		// apart.
		linearLayout.xmlTopicAdapterView.setOnClickWorkListener(onClickWorkListener);
		linearLayout.xmlTopicAdapterView.initDatas(position, datas.get(position));
		return linearLayout;
	}
}
