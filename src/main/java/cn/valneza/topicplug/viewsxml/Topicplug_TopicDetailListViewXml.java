/*
 * Hosts the topic detail list view at full size inside this layout and passes the gesture detector
 * on to the list. The list is then styled with a scaled divider, a shared background colour and a
 * transparent selector.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.widget.RelativeLayout;

import cn.valneza.topicplug.customviews.TopicPlug_TopicDetailListView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class Topicplug_TopicDetailListViewXml extends MyRelativeLayout {

	public TopicPlug_TopicDetailListView topicPlug_TopicDetailListView;
	public Topicplug_TopicDetailListViewXml(Context context, float pro, float w,
			float h, GestureDetector mGestureDetector) {
		super(context);
		setId(3000);
		topicPlug_TopicDetailListView = new TopicPlug_TopicDetailListView(context,mGestureDetector);
		topicPlug_TopicDetailListView.setId(3001);
		RelativeLayout.LayoutParams topicPlug_TopicDetailListView_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		topicPlug_TopicDetailListView.setLayoutParams(topicPlug_TopicDetailListView_params);
		addView(topicPlug_TopicDetailListView);
		
		topicPlug_TopicDetailListView.setDivider(getResources().getDrawable(cn.valneza.main.R.color.listview_ppt));
		// setDividerHeight must come after setDivider, because setDivider resets the height to the
		// drawable's intrinsic height.
		topicPlug_TopicDetailListView.setDividerHeight((int)(DensityUtil.dip2px(context, 10) * pro));
		
		// Color.parseColor throws IllegalArgumentException if the shared colour string is not a
		// valid colour.
		topicPlug_TopicDetailListView.setBackgroundColor(Color.parseColor(TopicPlug_ColorMethod.topicplug_topicDetail_BackGround));
		
		// A transparent selector means tapped or focused rows show no highlight.
		topicPlug_TopicDetailListView.setSelector(getResources().getDrawable(android.R.color.transparent));
		
	}//构造函数结束

	

}//类结束
