/*
 * Builds in code a full-screen layout with a light gray background that holds a title bar and a
 * load-more list. The list's creation refers to the title bar's id. Both children are public
 * fields, so the code that creates this view can fill the list and set up the title bar after
 * construction.
 */
package cn.valneza.usercollectplug.viewsxml;

import android.content.Context;
import android.graphics.Color;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCollectPlug_ActivityMainViewXml extends MyRelativeLayout {
	public UserCollectPlug_TitleBarXmlView userCollectPlug_TitleBarXmlView;
	public LoadMoreListView userCollectPlug_ListView;

	public UserCollectPlug_ActivityMainViewXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		this.setId(501);
		LayoutParams params = this.getParam(context, pro,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		this.setLayoutParams(params);
		this.setBackgroundColor(Color.parseColor("#e5e5e5"));
		
		// 标题栏
		userCollectPlug_TitleBarXmlView = new UserCollectPlug_TitleBarXmlView(
				context, pro, screenW, screenH);
		// This id must be set before the list is built, because the list call reads it back
		// through getId().
		userCollectPlug_TitleBarXmlView.setId(502);
		LayoutParams userPraisePlug_TitleBarXmlView_param = this.getParam(
				context, pro, LayoutParams.FILL_PARENT, 44);
		userCollectPlug_TitleBarXmlView
				.setLayoutParams(userPraisePlug_TitleBarXmlView_param);
		this.addView(userCollectPlug_TitleBarXmlView);

		// 列表
		userCollectPlug_ListView = this.productLoadListView(context, pro, 503,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0,
				userCollectPlug_TitleBarXmlView.getId(), 0, 0, 0, 5, 8, 5, 0,
				this);
		userCollectPlug_ListView.setDivider(this.getResources().getDrawable(
				cn.valneza.main.R.color.topicplug_topiclist_listviewdivercolor));
		// The pixel value that DensityUtil.dip2px gives for 11 is scaled by pro and then truncated
		// by the int cast, so 22 × 0.9 = 19.8 gives a 19-pixel divider.
		userCollectPlug_ListView.setDividerHeight((int) (DensityUtil.dip2px(context,
				11.0f) * pro));
		// With a transparent selector, tapped rows show no highlight.
		userCollectPlug_ListView.setSelector(android.R.color.transparent);
		userCollectPlug_ListView.setVerticalScrollBarEnabled(false);
	}

}
