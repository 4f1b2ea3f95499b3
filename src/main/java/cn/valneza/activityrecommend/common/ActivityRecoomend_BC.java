/*
 * Shared list logic for recommended activities: it issues paged requests and applies their results
 * to the list view. Each request carries an operation type of "normal", "refresh" or "loadmore".
 * The subclass routes incoming messages to start_getData, success_getData and fail_getData.
 * dataSource holds the list currently shown, and each type replaces, keeps or extends it.
 */
package cn.valneza.activityrecommend.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.activityrecommend.customviews.ActivityRecommend_MainViewXmlView;
import cn.valneza.activityrecommend.model.ActivityRecommendModel;
import cn.valneza.activityrecommend.model.ActivityRecommend_DataSource;
import cn.valneza.activityrecommend.network.ActivityRecommendPlugNetWork;

import java.util.List;

public abstract class ActivityRecoomend_BC extends Buzz_BaseFragment{

	protected ActivityRecommend_MainViewXmlView mainView;
	protected ActivityRecommend_DataSource dataSource; 
	protected static final int NUM = 10; //每次请求数据的条数

	/**
	 * 请求推荐活动列表
	 * @param from
	 * @param operationtype
	 */
	protected void getActivityRecommendDatas(String from, String operationtype) {
		// NUM becomes the page size "10". The from argument is the offset of the first item
		// wanted, as onPullUpToRefresh shows by passing the current item count.
		ActivityRecommendPlugNetWork.getActivityRecommendDatas(getActivity(), getEventMessage(), "", from,String.valueOf(NUM), operationtype);
	}

	protected void start_getData(Object obj) {
		String type = (String) obj;
		// Only the initial "normal" load shows the loading view; pull-to-refresh and load-more use
		// the list's own indicator instead.
		if (obj != null && type.equals("normal")) {
		     startLoading();
	    }
    }
	
	/**
	 * 
	 * @param obj (ActivityRecommend_DataSource)
	 */
	protected void success_getData(Object obj) {
		stopLoading();
		if (obj != null && obj instanceof ActivityRecommend_DataSource) {
			ActivityRecommend_DataSource mDataSource = (ActivityRecommend_DataSource) obj;
			// An error code of "0" is the only success path. Any other value shows the returned
			// error name and leaves the current list untouched.
			if (mDataSource.getErrorCode().equals("0")) {
				logic_getDatas((ActivityRecommend_DataSource) mDataSource);
			} else {
				Toast.makeText(getActivity(), mDataSource.getErrorName(), Toast.LENGTH_SHORT).show();
			}
		}
    }
	
	protected void fail_getData(Object obj) {
		stopLoading();
		mainView.activityRecommend_ListView.onRefreshComplete();
    }

	protected void logic_getDatas(ActivityRecommend_DataSource mDataSource) {
		String type = mDataSource.getOperationtype();
		if (type.equals("normal")) {
			dataSource = mDataSource;
			mainView.initData(dataSource.getData());
		} else if (type.equals("refresh")) {
			// An empty refresh result keeps the list already shown instead of blanking it. When
			// nothing was held yet, the result is always taken.
			if (dataSource == null || mDataSource.getData().size() > 0) {
				dataSource = mDataSource;
			}
			mainView.activityRecommend_ListView.onRefreshComplete();
			mainView.initData(dataSource.getData());
		} else if (type.equals("loadmore")) {
			List<ActivityRecommendModel> list = mDataSource.getData();
			// A page shorter than NUM is read as the end of the data. For example, 7 items against
			// NUM 10 shows the finished toast, and the 7 are still appended below.
			if (list == null || list.size() < NUM) {
				Toast.makeText(getActivity(), "数据已加载完成", Toast.LENGTH_SHORT).show();
			}
			if (dataSource != null && dataSource.getData() != null && dataSource.getData().size() != 0) {
				if (list != null) {
					// Appends in place to the list dataSource already holds. After this only a
					// notify follows, not initData.
					dataSource.getData().addAll(list);
				}
				mainView.activityRecommend_ListView.onRefreshComplete();
				mainView.refreshAdapter();
			} else {
				// With no list shown yet, the load-more page becomes the whole list.
				dataSource = mDataSource;
				mainView.activityRecommend_ListView.onRefreshComplete();
				mainView.initData(dataSource.getData());
			}
		}
	}
}
