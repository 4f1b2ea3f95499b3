/*
 * Wraps one TopicPlug_TopicDeatil_RelevantAdapterXmlView in a LinearLayout sized for use as a list
 * row. The fixed ids 3300 and 3301 identify the wrapper and its child.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TopicPlug_TopicDeatil_LinearLayout_RelevantAdapterXml extends LinearLayout{
	
	/**
	 * Public so the row's holder can call initData on the inner view.
	 */
	public TopicPlug_TopicDeatil_RelevantAdapterXmlView relevantAdapterXmlView;
	
	public TopicPlug_TopicDeatil_LinearLayout_RelevantAdapterXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.setId(3300);
		// AbsListView.LayoutParams are the kind a ListView expects on its row views.
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(param);
		
		relevantAdapterXmlView = new TopicPlug_TopicDeatil_RelevantAdapterXmlView(context,pro,screenW,screenH);
		relevantAdapterXmlView.setId(3301);
		RelativeLayout.LayoutParams relevantAdapterXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		relevantAdapterXmlView.setLayoutParams(relevantAdapterXmlView_param);
		addView(relevantAdapterXmlView);
	}

}
