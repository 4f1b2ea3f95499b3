/*
 * Builds the main list screen in code: a white background, the shared title bar at the top, and a
 * PullToRefreshListView below it.
 */
package cn.valneza.activityrecommend.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.activityrecommend.customviews.ActivityRecommendPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ActivityRecommend_MainViewXml extends MyRelativeLayout {

	public ActivityRecommendPlug_TitleBarXmlView titleBarView;
	public PullToRefreshListView activityRecommend_ListView;

	public ActivityRecommend_MainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);

		setBackgroundColor(Color.parseColor("#ffffff"));

		titleBarView = new ActivityRecommendPlug_TitleBarXmlView(context, pro, screenW, screenH);
		titleBarView.setId(5001);
		RelativeLayout.LayoutParams titleBarView_param = new RelativeLayout.LayoutParams(
				-1, -2);
		titleBarView.setLayoutParams(titleBarView_param);
		addView(titleBarView);

		activityRecommend_ListView = new PullToRefreshListView(context);
		activityRecommend_ListView.setId(5002);
		// The BELOW rule on the title bar's id keeps the list from sliding under the bar.
		RelativeLayout.LayoutParams brand_ListView_param = getParam(context,
                pro, -1, -1);
		brand_ListView_param.addRule(RelativeLayout.BELOW,
                titleBarView.getId());
		activityRecommend_ListView
                .setLayoutParams(brand_ListView_param);
		// Mode.BOTH lets the user pull from both the top and the bottom of the list. The zero
		// divider height removes the lines between rows.
		activityRecommend_ListView.setMode(PullToRefreshBase.Mode.BOTH);
		activityRecommend_ListView.getRefreshableView().setDividerHeight(0);
		addView(activityRecommend_ListView);

	}

}
