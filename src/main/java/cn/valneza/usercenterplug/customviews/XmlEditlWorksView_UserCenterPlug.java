/*
 * Wraps the inflated edit-works layout and fills its single list with either work entries or
 * education entries. Each fill builds a fresh adapter, attaches it to contents_ListView and then
 * re-runs the list height measurement. The refresh methods reuse whichever adapter the matching
 * init call created, so initViewData must come before refreshData and initEduViewData before
 * refreshEduData. Both kinds of data share one ListView, so the most recent init call decides what
 * the list shows.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.adapter.AdapterEditWork_UserCenterPlug;
import cn.valneza.usercenterplug.adapter.UserCenterPlug_EduAdapter;
import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.viewsxml.XmlEditlWorks_UserCenterPlug;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class XmlEditlWorksView_UserCenterPlug extends XmlEditlWorks_UserCenterPlug {
	private Context context;
	private AdapterEditWork_UserCenterPlug adapter;
	private UserCenterPlug_EduAdapter eduAdapter;
	private float pro;
	private float screenW;
	private float screenH;
	private OnClickWorkListener onClickWorkListener;

	public XmlEditlWorksView_UserCenterPlug(Context context, float pro,
			float screenW, float screenH,OnClickWorkListener onClickWorkListener) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		this.onClickWorkListener = onClickWorkListener;
	}
	
	/**
	 * The click listener goes to the add-work row and the item listener goes to the list, so both
	 * work and education rows report taps through the same item listener.
	 */
	public void setListener(View.OnClickListener onClickListener, AdapterView.OnItemClickListener onItemClickListener){
		addWork_RelativeLayout.setOnClickListener(onClickListener);
		contents_ListView.setOnItemClickListener(onItemClickListener);
	}
	
	/**
	 * A new adapter is created on every call, and the previous one is dropped along with any edu
	 * adapter that was attached.
	 */
	public void initViewData(List<WorkModel> models) {
		adapter = new AdapterEditWork_UserCenterPlug(context,
				pro, screenW, screenH , onClickWorkListener);
		contents_ListView.setAdapter(adapter);
		adapter.setDatas(models);
		adapter.notifyDataSetChanged();
		// This runs after notifyDataSetChanged, so the measurement sees the rows of the newly
		// supplied list.
		MeasureViewHeight.measureListViewHeight(contents_ListView);
	}

	/**
	 * This replaces any work adapter on the same ListView; after it, refreshData still targets the
	 * detached work adapter.
	 */
	public void initEduViewData(List<EduModel> models) {
		eduAdapter = new UserCenterPlug_EduAdapter(context,onClickWorkListener);
		contents_ListView.setAdapter(eduAdapter);
		eduAdapter.setWorkModels(models);
		eduAdapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(contents_ListView);
	}
	
	/**
	 * adapter is set only in initViewData, so calling this first hits a null field.
	 */
	public void refreshData(){
		adapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(contents_ListView);
	}
	
	/**
	 * eduAdapter is set only in initEduViewData, so that call has to come first.
	 */
	public void refreshEduData(){
		eduAdapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(contents_ListView);
	}
}
