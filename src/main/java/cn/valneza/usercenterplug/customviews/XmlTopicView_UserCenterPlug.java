/*
 * Topic list section with a title text, a more button and a list whose adapter is built once in
 * the constructor. The init methods only swap the adapter's data, notify it and re-run the list
 * height measurement, so the section keeps the same adapter instance for its whole life.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.adapter.AdapterTopic_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.model.UserHistory;
import cn.valneza.usercenterplug.viewsxml.XmlTopic_UserCenterPlug;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class XmlTopicView_UserCenterPlug extends XmlTopic_UserCenterPlug {
	private AdapterTopic_UserCenterPlug adapter;

	/**
	 * Creating the adapter here lets initViewData and initMyTopicsViewData be called in any order
	 * without a null adapter.
	 */
	public XmlTopicView_UserCenterPlug(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		adapter = new AdapterTopic_UserCenterPlug(
				context, pro, screenW, screenH);
		content_ListView.setAdapter(adapter);
	}

	public void setListener(View.OnClickListener onClickListener, AdapterView.OnItemClickListener onItemClickListener){
		more_Button.setOnClickListener(onClickListener);
		content_ListView.setOnItemClickListener(onItemClickListener);
	}
	
	/**
	 * desctext becomes the section title as given, and historys replaces the adapter's current
	 * data.
	 */
	public void initViewData(String desctext, List<UserHistory> historys) {
		desc_TextView.setText(desctext);
		adapter.setDatas(historys);
		adapter.notifyDataSetChanged();
		MeasureViewHeight.measureListViewHeight(content_ListView);
	}

	/**
	 * The title is built from the topic count, so a count of 3 gives "我的话题(3)". A null source or
	 * user model leaves the section unchanged.
	 */
	public void initMyTopicsViewData(UserCenterPlug_DataSource datasource) {
		if (datasource != null) {
			UserInfoModel userModel = datasource.getUsermodel();
			if (userModel != null) {
				desc_TextView.setText("我的话题" + "(" + userModel.getUsertopiccount() + ")");
				adapter
						.setDatas(userModel.getUsertopics());
				adapter.notifyDataSetChanged();
				MeasureViewHeight.measureListViewHeight(content_ListView);
			}
		}
	}
}
