/*
 * Concrete activity detail screen. onCreate sends the detail request, onCreateView builds the main
 * view from the locally stored collected and joined states, and onMessageMainThread turns numbered
 * plugin messages into calls on the shared logic. Clicks are matched by view id against the title
 * bar buttons, the join button and the more button. onDestroy unregisters this fragment from the
 * local event message.
 */
package cn.valneza.activityplug.common;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.activityplug.customviews.ActivityPlug_MainViewXmlView;
import cn.valneza.activityplug.message.ActivityPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class ActivityDetailFragment_VC extends ActivityDetailFragment_BC {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 从网络中更新数据
		getDataSourceByNetWork();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new ActivityPlug_MainViewXmlView(getActivity(), local.pro,
				local.screenW, local.screenH);
		// 获取FragmentManager
		FragmentManager fm = getActivity().getSupportFragmentManager();
		mainView.setListener(this);
		// 初始化主的数据
		mainView.initDataBeforeNetwork(fm, isCollected(), isJoinedActivity());
		return mainView;
	}

	@Override
	public void onMessageMainThread(Object message) {
		if (message != null && message instanceof ActivityPlugMessage) {
			ActivityPlugMessage activityPlugMessage = (ActivityPlugMessage) message;
			// Codes 1 to 3 follow the detail request and codes 4 to 6 follow the collect request.
			// Code 16 marks the join button as joined, and code 21 only ends the loading
			// indicators, like code 2 without new data.
			switch (activityPlugMessage.getCode()) {
			// 网络请求开始
			case 1:
				startGetNetWorkData();
				break;
			// 网络请求成功
			case 2:
				// The data source is stored and the view filled before the loading indicators are
				// stopped.
				initDataSource(activityPlugMessage.getObj());
				// 停止网络请求提示
				stopLoading();
				// 停止获取网络请求提示
				mainView.successGetNetWorkData();
				break;

			// 网络请求失败
			case 3:
				failGetNetWorkData();
				break;

			// 从网络收藏开始
			case 4:
				startCollectActivityByNetWork();
				break;
			// 从网络收藏成功
			case 5:
				successCollectActivityByNetWork(activityPlugMessage.getObj());
				break;
			// 从网络收藏失败
			case 6:
				failCollectActivityByNetWork();
				break;

			case 16:
				mainView.setJoinedBtnStatus(true);
				break;
			case 21:
				// 停止网络请求提示
				stopLoading();
				mainView.successGetNetWorkData();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The ids are taken from mainView's child views, so click matching depends on onCreateView
		// having built mainView.
		if (id == mainView.activityPlug_TitleBarXmlView.leftBtn.getId()) {// 返回
			getActivity().finish();
		} else if (id == mainView.activityPlug_TitleBarXmlView.shareBtn.getId()) { // 分享
			logic_click_share();
		} else if (id == mainView.activityPlug_TitleBarXmlView.collectBtn
				.getId()) {// 收藏
			logic_click_collectBtn();
		} else if (id == mainView.activityplug_IntroduceXmlView.activityplug_join_Button
				.getId()) { // 参加按钮 处理
			logic_click_joinBtn();
		} else if (id == mainView.activityPlug_ActivityDeatilXmlView.activityplug_more_Button
				.getId()) {// 跳到详情界面
			logic_skip_detail();
		}
	}

	@Override
	public void setHashcode(int hashcode) {
		super.setHashcode(hashcode);
		// The hash code is passed to the parent and also kept in plugHashcode.
		this.plugHashcode = hashcode;
	}

	@Override
	public void transferMsg(Object... objects) {

	}

	@Override
	protected void onWindowFocusChanged() {

	}

	@Override
	public EventMessage initLocalEventMessage() {

		// Returns the same lazily created instance that the detail and collect requests post to.
		return getViewEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {

		// The plugin-wide message comes from ActivityPlug's lazily created instance.
		return getPlugInstance().getEventMessage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyEventMessage();

	}

	protected void destroyEventMessage() {
		// Unregistering happens only if the local message was ever created.
		if (localEventMessage != null) {
			localEventMessage.unregister(this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return false;
	}

	@Override
	public void onMessage(Object message) {

	}

	@Override
	public void onMessageBackgroundThread(Object message) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return false;
	}
}
