/*
 * Full-screen topics list with a title bar and a pull-to-refresh list whose adapter is created
 * once and exposed publicly. The title is set before the network call, and list data is pushed in
 * later through initMainViewData, with refreshViewData re-notifying the adapter after outside
 * changes to its data.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.usercenterplug.adapter.AdapterTopics_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserHistory;
import cn.valneza.usercenterplug.viewsxml.XmlTopicsMain_UserCenterPlug;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class XmlTopicsMainView_UserCenterPlug extends
		XmlTopicsMain_UserCenterPlug {
	public AdapterTopics_UserCenterPlug adapter;

	public XmlTopicsMainView_UserCenterPlug(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		adapter = new AdapterTopics_UserCenterPlug(context,
				pro, screenW, screenH);
		content_ListView.setAdapter(adapter);
	}

	/**
	 * content_ListView takes a two-way refresh listener, so both pull directions report to the
	 * same callback.
	 */
	public void setListener(View.OnClickListener onClickListener, AdapterView.OnItemClickListener onItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener2){
		usercenterplug_titlebarxmlview.setListener(onClickListener);
		content_ListView.setOnItemClickListener(onItemClickListener);
		content_ListView.setOnRefreshListener(onRefreshListener2);
	}
	
	/**
	 * A non-empty user id wins and sets the history title. The topics title is used only when
	 * there is no user id and the teacher model is non-null, and otherwise the title is left as it
	 * was.
	 */
	public void initViewDataBeforeNetWork(String userid, TeacherInfoModel teacherModel){
		if (userid != null && !userid.equals("")) {//用户信息
			usercenterplug_titlebarxmlview.centerTextView.setText("学习历史");
		} else {//老师信息
			if (teacherModel != null) {
				usercenterplug_titlebarxmlview.centerTextView.setText("我的话题");
			}
		}
	}
	
	/**
	 * The adapter holds the list passed here, and refreshViewData then notifies it.
	 */
	public void initMainViewData(List<UserHistory> datas){
		adapter.setDatas(datas);
		refreshViewData();
	}
	
	public void refreshViewData(){
		adapter.notifyDataSetChanged();
	}
}
