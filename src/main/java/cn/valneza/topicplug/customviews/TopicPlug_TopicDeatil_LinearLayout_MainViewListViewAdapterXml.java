/*
 * Wraps one TopicPlug_TopicDetailMainViewAdapterXmlView in a LinearLayout sized for use as a list
 * row. The fixed ids 3600 and 3601 identify the wrapper and its child.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml extends LinearLayout{
	
	/**
	 * Public so the row's holder can reach the inner view and bind data to it.
	 */
	public TopicPlug_TopicDetailMainViewAdapterXmlView mainListViewAdapterXmlView;
	
	public TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(3600);
		// AbsListView.LayoutParams are the kind a ListView expects on its row views.
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(param);
		
		mainListViewAdapterXmlView = new TopicPlug_TopicDetailMainViewAdapterXmlView(context,pro,screenW,screenH);
		mainListViewAdapterXmlView.setId(3601);
		RelativeLayout.LayoutParams relevantAdapterXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mainListViewAdapterXmlView.setLayoutParams(relevantAdapterXmlView_param);
		addView(mainListViewAdapterXmlView);
	}

}
