/*
 * Shows the full-screen image carousel. onCreateView builds the main view, registers this fragment
 * as its click and page-change listener, and hands it the carousel data from the base class.
 * Selecting a page moves the position indicator, and the back button closes the hosting activity.
 * The message hooks do nothing and the two init methods return null.
 */
package cn.valneza.carouselplug.common;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.carouselplug.customviews.CarouselPlug_MainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

/**
 * 轮播大图界面
 */
public class CarouselPlug_CarouselFragment_VC extends CarouselPlug_CarouselFragment_BC implements ViewPager.OnPageChangeListener {

	/************************************************钩子方法************************************************/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mainView and local come from the base class; mainView must be set here before any click
		// or page event arrives, since both handlers read it.
		mainView = new CarouselPlug_MainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		mainView.setListener(this, this);
		mainView.setSource(getCarousels());
		return mainView;
	}

	@Override
	protected void onWindowFocusChanged() {
	}

	/**********************************局部消息************************************/
	@Override
	public EventMessage initLocalEventMessage() {
		return null;
	}

	/**********************************插件消息************************************/
	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void transferMsg(Object... msg) {
	}

	@Override
	public void onMessage(Object msg) {
	}

	@Override
	public void onMessageMainThread(Object msg) {
	}

	@Override
	public void onMessageBackgroundThread(Object msg) {
	}

	/************************************************点击事件************************************************/
	@Override
	public void onClick(View v) {
		// Compares ids rather than view references, so the back button is recognised by its id
		// alone.
		if (v.getId() == mainView.carouselplug_back_Button.getId()) {
			getActivity().finish();
		}
	}

	/************************************************翻页************************************************/
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the indicator in step with the page the user has swiped to.
		mainView.setBtnCurrentPosition(position);
	}
}
