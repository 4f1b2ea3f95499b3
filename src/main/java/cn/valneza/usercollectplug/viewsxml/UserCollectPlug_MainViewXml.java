/*
 * Builds in code a full-screen layout with a light gray background and two children: a title bar
 * and a load-more list. The list call takes the title bar's id. Both children are public fields so
 * the owning code can reach them once construction ends.
 */
package cn.valneza.usercollectplug.viewsxml;

import android.content.Context;
import android.graphics.Color;

import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercollectplug.customviews.UserCollectPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCollectPlug_MainViewXml extends MyRelativeLayout {
	public UserCollectPlug_TitleBarXmlView userCollectPlug_TitleBarXmlView;
	public LoadMoreListView userCollectPlug_ListView;

	public UserCollectPlug_MainViewXml(Context context, float pro,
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
		// The list call below reads this id through getId(), so it must be set first.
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
		// The DensityUtil.dip2px result for 11 is multiplied by pro and cast to int, so 33 × 0.5 =
		// 16.5 gives a 16-pixel gap between rows.
		userCollectPlug_ListView.setDividerHeight((int) (DensityUtil.dip2px(context,
				11.0f) * pro));
		userCollectPlug_ListView.setSelector(android.R.color.transparent);
		// Hiding the scrollbar leaves only the rows and their dividers visible.
		userCollectPlug_ListView.setVerticalScrollBarEnabled(false);
	}

}
