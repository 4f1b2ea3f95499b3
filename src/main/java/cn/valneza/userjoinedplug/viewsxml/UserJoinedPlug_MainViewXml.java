/*
 * Builds the plug's full-screen main view in code: a grey background, a title bar 44 tall, and a
 * load-more list view that references the title bar's id.
 */
package cn.valneza.userjoinedplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.userjoinedplug.customviews.UserJoinedPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserJoinedPlug_MainViewXml extends MyRelativeLayout {

	public LoadMoreListView userJoinedPlug_ListView;
	public UserJoinedPlug_TitleBarXmlView userJoinedPlug_TitleBarXmlView;
	
	public UserJoinedPlug_MainViewXml(Context context, float pro, float screend_width,
			float screend_height) {
		super(context);
		this.setId(501);
		LayoutParams pRelativeLayout = getParam(context, pro, LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		this.setLayoutParams(pRelativeLayout);
		this.setBackgroundColor(Color.parseColor("#e5e5e5"));
		
		// The title bar gets id 502 before the list is built, because the list passes that id to
		// place itself relative to the bar.
		userJoinedPlug_TitleBarXmlView=new UserJoinedPlug_TitleBarXmlView(context, pro, screend_width, screend_height);
		userJoinedPlug_TitleBarXmlView.setId(502);
		RelativeLayout.LayoutParams userPraisePlug_TitleBarXmlView_param=getParam(context, pro, LayoutParams.MATCH_PARENT, 44);
		userJoinedPlug_TitleBarXmlView.setLayoutParams(userPraisePlug_TitleBarXmlView_param);
		this.addView(userJoinedPlug_TitleBarXmlView);
		
		userJoinedPlug_ListView=productLoadListView(context, pro, 503, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, userJoinedPlug_TitleBarXmlView.getId(), 0, 0, 0, 5, 8, 5, 0, this);
		userJoinedPlug_ListView.setDivider(getResources().getDrawable(cn.valneza.main.R.color.topicplug_topiclist_listviewdivercolor));
		// The gap between rows is 11 dp converted to pixels, scaled by pro, then truncated by the
		// int cast.
		userJoinedPlug_ListView.setDividerHeight((int)(DensityUtil.dip2px(context, 11)*pro));
		// A transparent selector means tapping a row shows no pressed highlight.
		userJoinedPlug_ListView.setSelector(android.R.color.transparent);
//		listview滚动的时候 右侧不显示滚动条，但是效果是有
		userJoinedPlug_ListView.setVerticalScrollBarEnabled(false);
	}

}
