/*
 * Main list view. It owns the adapter created in its constructor and attached to the
 * pull-to-refresh list, and it forwards listeners to the title bar and the list. initData replaces
 * the adapter's models and then notifies. refreshAdapter only notifies, for use after the list was
 * changed in place.
 */
package cn.valneza.activityrecommend.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.valneza.activityrecommend.adapter.ActivityRecommend_Adapter;
import cn.valneza.activityrecommend.model.ActivityRecommendModel;
import cn.valneza.activityrecommend.viewsxml.ActivityRecommend_MainViewXml;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class ActivityRecommend_MainViewXmlView extends
		ActivityRecommend_MainViewXml {

	public ActivityRecommend_Adapter adapter;
	
	public ActivityRecommend_MainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		adapter = new ActivityRecommend_Adapter(context,pro,screenW, screenH);
		activityRecommend_ListView.setAdapter(adapter);
	}
	
	/**
	 * Clicks go to the title bar's left button, while item clicks and pull refresh callbacks go to
	 * the list.
	 */
	public void setListener(View.OnClickListener listener,AdapterView.OnItemClickListener itemlistener,PullToRefreshBase.OnRefreshListener2<ListView> refreshListener) {
		titleBarView.setListener(listener);
		activityRecommend_ListView.setOnItemClickListener(itemlistener);
		activityRecommend_ListView.setOnRefreshListener(refreshListener);
	}
	
    public void initData(List<ActivityRecommendModel> models) {
		adapter.setModels(models);
		refreshAdapter();
	}
    
	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}
}
