/*
 * Main-screen title bar. One listener receives the back, share and collect clicks, so it has to
 * tell them apart by view. setCollectBtnStatus switches the collect button between its collected
 * and uncollected backgrounds.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.activityplug.viewsxml.ActivityPlug_TitleBarXml;

public class ActivityPlug_TitleBarXmlView extends ActivityPlug_TitleBarXml{

	public ActivityPlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setTitleBarXmlViewListener(View.OnClickListener onClickListener){
		leftBtn.setOnClickListener(onClickListener);
		shareBtn.setOnClickListener(onClickListener);
		collectBtn.setOnClickListener(onClickListener);
	}

	/**
	 * 设置收藏按钮状态
	 * @param isCollected true为已收藏  false为收藏
	 */
	public void setCollectBtnStatus(boolean isCollected){
		// Only the background changes; the click listener set above is not touched.
		if(isCollected){
			collectBtn.setBackgroundResource(R.getRCode("drawable", "topicplug_collect_already_selector"));
		}else{
			collectBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_collect_selector"));
		}
	}
}
