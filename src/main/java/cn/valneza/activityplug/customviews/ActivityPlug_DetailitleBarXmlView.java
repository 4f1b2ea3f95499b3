/*
 * Title bar for the detail screen. Its only addition sends clicks on the left button to a listener
 * the caller supplies.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.activityplug.viewsxml.ActivityPlug_DetailitleBarXml;

public class ActivityPlug_DetailitleBarXmlView extends ActivityPlug_DetailitleBarXml{

	public ActivityPlug_DetailitleBarXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}
	
	public void setListener(View.OnClickListener listener){
		leftBtn.setOnClickListener(listener);
	}

}
