/*
 * Builds the detail screen in code: the shared title bar with its center title hidden, a white
 * NumberProgressBar below it, and an iYueHu_JSWebView below the bar. Each view is placed with a
 * BELOW rule on the id of the view above it, so those ids must be set before the rules use them.
 */
package cn.valneza.activityrecommend.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valneza.activityrecommend.customviews.ActivityRecommendPlug_TitleBarXmlView;
import cn.valneza.customviews.iYueHu_JSWebView;
import cn.valneza.numberprogressbar.NumberProgressBar;
import cn.valneza.util.MyRelativeLayout;

public class ActivityRecommend_DetailMainViewXml extends MyRelativeLayout {

	public ActivityRecommendPlug_TitleBarXmlView titleBarView;
	public NumberProgressBar bar_NumberProgressBar;
	public iYueHu_JSWebView desc_WebView;

	public ActivityRecommend_DetailMainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);

		titleBarView = new ActivityRecommendPlug_TitleBarXmlView(context, pro, screenW, screenH);
		titleBarView.setId(5001);
		RelativeLayout.LayoutParams titleBarView_param = new RelativeLayout.LayoutParams(
				-1, -2);
		titleBarView.setLayoutParams(titleBarView_param);
		addView(titleBarView);
		// Only the title text is hidden. GONE also frees its space, and the rest of the bar stays
		// visible.
		titleBarView.centerTextView.setVisibility(View.GONE);

		bar_NumberProgressBar = new NumberProgressBar(context);
		bar_NumberProgressBar.setId(5002);
		RelativeLayout.LayoutParams bar_NumberProgressBar_param = new RelativeLayout.LayoutParams(
				-1, -2);
		bar_NumberProgressBar_param.addRule(RelativeLayout.BELOW,
                titleBarView.getId());
		bar_NumberProgressBar.setLayoutParams(bar_NumberProgressBar_param);
		addView(bar_NumberProgressBar);
		bar_NumberProgressBar.setBackgroundColor(Color.parseColor("#ffffff"));


		desc_WebView = new iYueHu_JSWebView(context);
		desc_WebView.setId(5003);
		// The sizes come from getParam with -1 for both, and the BELOW rule keeps the page under
		// the progress bar instead of over the title.
		RelativeLayout.LayoutParams desc_WebView_param = getParam(context, pro, -1, -1);
		desc_WebView_param.addRule(RelativeLayout.BELOW,bar_NumberProgressBar.getId());
		desc_WebView.setLayoutParams(desc_WebView_param);
		addView(desc_WebView);
	}

}
