/*
 * Controller for the recommended-activity list screen. It requests the first page in onCreate,
 * builds the pull-to-refresh list view and routes plug messages by code to the base-class
 * handlers. Pulling down reloads from offset 0. Pulling up asks for the next page, starting at the
 * current item count. Tapping a row opens the detail screen with that item's URL.
 */
package cn.valneza.activityrecommend.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.valneza.activityrecommend.customviews.ActivityRecommend_MainViewXmlView;
import cn.valneza.activityrecommend.message.ActivityRecommendPlugMessage;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ActivityRecoomend_VC extends ActivityRecoomend_BC implements PullToRefreshBase.OnRefreshListener2<ListView>,ListView.OnItemClickListener{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first page is requested with offset 0 and type "normal", the only type for which
		// start_getData shows the loading view.
		getActivityRecommendDatas("0", "normal");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new ActivityRecommend_MainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		// This fragment serves as the title-bar click listener, the item click listener and the
		// refresh listener all at once.
		mainView.setListener(this, this, this);
		return mainView;
	}

	@Override
	public void transferMsg(Object... arg0) {
	}

	@Override
	public void onMessage(Object arg0) {
	}

	@Override
	public void onMessageBackgroundThread(Object arg0) {
	}

	@Override
	public void onMessageMainThread(Object object) {
		if (object != null && object instanceof ActivityRecommendPlugMessage) {
			ActivityRecommendPlugMessage obj = (ActivityRecommendPlugMessage) object;
			// Code 1 goes to start_getData, 2 to success_getData and 3 to fail_getData; any other
			// code is ignored.
			switch (obj.getCode()) {
			case 1:
				start_getData(obj.getObj());
				break;
			case 2:
				success_getData(obj.getObj());
				break;
            case 3:
				fail_getData(obj.getObj());
				break;
            default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == mainView.titleBarView.leftBtn.getId()) {
			getActivity().finish();
		}
	}

	@Override
	protected void onWindowFocusChanged() {
	}
	
	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getActivityRecommendDatas("0", "refresh");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The offset is the number of items already held. With 20 loaded the request asks from
		// "20". With none it asks from "0", and logic_getDatas then adopts the page as a fresh
		// list.
		if (dataSource != null && dataSource.getData().size() > 0) {
			getActivityRecommendDatas(String.valueOf(dataSource.getData().size()), "loadmore");
		} else {
			getActivityRecommendDatas("0", "loadmore");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		IUCD_Intent it = new IUCD_Intent(getActivity(), ActivityRecommend_DetailFragment_VC.class);
		it.setHashCode(getPlugHashcode());
		// The clicked position is treated as one ahead of the model index, so row 1 opens the
		// first model. The URL travels as the "url" extra that the detail screen reads.
		it.putExtra("url",dataSource.getData().get(position - 1).getUrl());
		getActivity().startActivity(it);
	}
}
