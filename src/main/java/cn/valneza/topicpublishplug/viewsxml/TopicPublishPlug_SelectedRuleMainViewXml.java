/*
 * Builds the full-screen role picker page on a white background: a 44-high title bar at the top
 * and a list below it. Both are public, so the owner wires up the back button and sets the list's
 * adapter.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_SelectedRulesTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

public class TopicPublishPlug_SelectedRuleMainViewXml extends MyRelativeLayout {
	public TopicPublishPlug_SelectedRulesTitleBarXmlView titleBarView;
	public ListView listView;
	public TopicPublishPlug_SelectedRuleMainViewXml(Context context,
			float screenRatio, float screenYPI, float screenXPI) {
		super(context);
		this.setId(4540);
		this.setLayoutParams( getParam(context, screenRatio, -1, -1) );
		this.setBackgroundColor(Color.WHITE);
		
		titleBarView = new TopicPublishPlug_SelectedRulesTitleBarXmlView(context, screenRatio,
				screenYPI, screenXPI);
		// The id must be set before titleBarView.getId() is passed to productListView, otherwise
		// that call would receive View.NO_ID instead of 4541.
		titleBarView.setId(4541);
		LayoutParams titleBarView_param = getParam(context, screenRatio, -1, 44);
		
		titleBarView.setLayoutParams(titleBarView_param);
		this.addView(titleBarView);
		
		
		listView = productListView(context, screenRatio, 4542, -1, -1, 0, 0, 0, titleBarView.getId(), 0, 0, 0, 0, 0, 0, 0,this);
		// A divider height of zero hides the ListView's own separators between rows.
		listView.setDividerHeight(0);
	}

	
}
