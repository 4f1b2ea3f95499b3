/*
 * Title bar whose only behavior is sending left-button clicks to a supplied listener. Both screen
 * controllers recognize that click by comparing the view's id with leftBtn's id.
 */
package cn.valneza.activityrecommend.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.activityrecommend.viewsxml.ActivityRecommendPlug_TitleBarXml;

public class ActivityRecommendPlug_TitleBarXmlView extends ActivityRecommendPlug_TitleBarXml {

	public ActivityRecommendPlug_TitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	public void setListener(View.OnClickListener listener) {
		leftBtn.setOnClickListener(listener);
	}

}
