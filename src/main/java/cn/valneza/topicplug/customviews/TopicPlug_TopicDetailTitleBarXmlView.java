/*
 * Wraps the detail title bar: one click listener for the back, share, collect and praise buttons,
 * background swaps that show the collect and praise states, and a preview mode. Drawables are
 * looked up by type and name through R.getRCode.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDetailTitleBarXml;

public class TopicPlug_TopicDetailTitleBarXmlView extends
		TopicPlug_TopicDetailTitleBarXml {
	private Context context;

	public TopicPlug_TopicDetailTitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context=context;
	}
	
	
	public void setTitleBarListener(
			View.OnClickListener onclicklistener
		){
		// All four buttons share one listener, so the caller must tell them apart by view.
		leftBtn.setOnClickListener(onclicklistener);
		shareBtn.setOnClickListener(onclicklistener);
		collectBtn.setOnClickListener(onclicklistener);
		praise.setOnClickListener(onclicklistener);
	}
	
	public void modifyCollectBtnStatus(boolean iscollect){
		// Only the background changes here; the button stays clickable in both states.
		if(iscollect){
			collectBtn.setBackgroundResource(R.getRCode("drawable", "topicplug_collect_already_selector"));
		}else{
			collectBtn.setBackgroundResource(R.getRCode("drawable", "activityplug_titlebar_collect_selector"));
		}
	}
	
	/**
	 * 隐藏收藏、分享、赞按钮，标题显示预览
	 */
	public void hideViews(){
		// GONE removes the buttons from the layout rather than just hiding them, and the centre
		// text shows the preview label.
		collectBtn.setVisibility(View.GONE);
		shareBtn.setVisibility(View.GONE);
		praise.setVisibility(View.GONE);
		centerTextView.setVisibility(View.VISIBLE);
		centerTextView.setText("预览");
	}
	
	public void modifyPraiseBtnStatus(boolean ispraise){
		if(ispraise){
			praise.setBackgroundResource(R.getRCode("drawable", "topicplug_already_praise_selector"));
		}else{
			praise.setBackgroundResource(R.getRCode("drawable", "topicplug_praise_selector"));
		}
	}
}
