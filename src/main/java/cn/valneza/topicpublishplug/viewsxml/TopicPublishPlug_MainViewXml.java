/*
 * Builds the main publish screen in code: a title bar fixed at the top, an action bar fixed at the
 * bottom, and a ListView filling the space between them. Each bar's height is a dip2px result
 * times pro. The list is positioned using the ids of both bars, so the bars must get their ids and
 * be added before the list is created. The three parts are public fields for the controller that
 * fills them.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_TitleBarXmlView;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_bottomXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPublishPlug_MainViewXml extends MyRelativeLayout {

	public TopicPublishPlug_MainViewXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		int id = 3200;
		setId(id);
		int bg_color = Color.parseColor("#ffffffff");
		setBackgroundColor(bg_color);
		topicPublishPlug_TitleBarXmlView  = new TopicPublishPlug_TitleBarXmlView(context,  pro,  screenW,  screenH);
		// The id has to be set before getId() is passed to productListView below, or the list
		// would be positioned against the default id.
		topicPublishPlug_TitleBarXmlView.setId(3201);
		// This view has no positioning rule, so RelativeLayout places it at the top.
		LayoutParams  topicPublishPlug_TitleBarXmlView_param = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context,
		  44) * pro));
		topicPublishPlug_TitleBarXmlView.setLayoutParams(topicPublishPlug_TitleBarXmlView_param);
		addView(topicPublishPlug_TitleBarXmlView);
		topicPublishPlug_bottomXmlView  = new TopicPublishPlug_bottomXmlView(context,  pro,  screenW,  screenH);
		topicPublishPlug_bottomXmlView.setId(3204);
		LayoutParams  topicPublishPlug_bottomXmlView_param = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context,
		  50) * pro));
		 // Keeps the bottom bar at the bottom edge no matter how tall the list grows.
		 topicPublishPlug_bottomXmlView_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topicPublishPlug_bottomXmlView.setLayoutParams(topicPublishPlug_bottomXmlView_param);
		addView(topicPublishPlug_bottomXmlView);
		// The bottom and title bar ids are passed here so the list is placed between the two bars
		// instead of under them.
		topicPublishPlug_listView = productListView(context, pro, 
				3210, 
		 LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 
		 0, 0, 
		 topicPublishPlug_bottomXmlView.getId(), topicPublishPlug_TitleBarXmlView.getId(), 
		 0, 0, 
		 0, 0, 
		 0, 0, 
		 10, this);
		topicPublishPlug_listView.setDivider(context.getResources().getDrawable(R.getRCode("color", "usercenterplug_skilllist_listviewdivercolor")));
		// The gap between rows is the dip2px result for 15 scaled by pro, drawn with the divider
		// colour set on the line above.
		topicPublishPlug_listView.setDividerHeight((int) (DensityUtil.dip2px(context,15) * pro));
	}

	/**
	 * 标题栏自定义view
	 */
	public TopicPublishPlug_TitleBarXmlView topicPublishPlug_TitleBarXmlView;

	/**
	 * 底部操作自定义view
	 */
	public TopicPublishPlug_bottomXmlView topicPublishPlug_bottomXmlView;

	/**
	 * listView
	 */
	public ListView topicPublishPlug_listView;


}
