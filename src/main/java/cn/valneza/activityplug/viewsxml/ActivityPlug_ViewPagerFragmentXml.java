/*
 * Builds a fragment page as a RelativeLayout holding one full-size LoadMoreListView, exposed as a
 * public field.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.util.MyRelativeLayout;

public class ActivityPlug_ViewPagerFragmentXml extends MyRelativeLayout {
	public LoadMoreListView activityplug_fragmentListView;
	public ActivityPlug_ViewPagerFragmentXml(Context context,float pro,float screenW,float screenH) {
		super(context);
		setId(2141);
		activityplug_fragmentListView=new LoadMoreListView(context);
		activityplug_fragmentListView.setId(2142);
		RelativeLayout.LayoutParams listview_param=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		activityplug_fragmentListView.setLayoutParams(listview_param);
		addView(activityplug_fragmentListView);
		// A zero divider height removes the list's own separators between rows, so only dividers
		// drawn inside each row appear.
		activityplug_fragmentListView.setDividerHeight(0);
		
	}

}
