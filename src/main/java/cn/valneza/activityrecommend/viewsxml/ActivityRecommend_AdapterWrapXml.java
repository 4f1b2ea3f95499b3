/*
 * Wraps the list-item view ActivityRecommend_AdapterXmlView in a LinearLayout and passes the scale
 * and screen sizes to it unchanged.
 */
package cn.valneza.activityrecommend.viewsxml;

import android.content.Context;
import android.widget.LinearLayout;

import cn.valneza.activityrecommend.customviews.ActivityRecommend_AdapterXmlView;

public class ActivityRecommend_AdapterWrapXml extends LinearLayout {
	
	public ActivityRecommend_AdapterXmlView adapterXmlView;

	public ActivityRecommend_AdapterWrapXml(Context context, float pro, float screenW, float screenH) {
		super(context);

		adapterXmlView = new ActivityRecommend_AdapterXmlView(context, pro, screenW, screenH);
		adapterXmlView.setId(2211);
		// -1 for both sizes is MATCH_PARENT, so the item view fills the whole wrapper.
		LinearLayout.LayoutParams brand_CustomListView_param = new LinearLayout.LayoutParams(
				-1, -1);
		adapterXmlView.setLayoutParams(brand_CustomListView_param);
		addView(adapterXmlView);

	}

}
