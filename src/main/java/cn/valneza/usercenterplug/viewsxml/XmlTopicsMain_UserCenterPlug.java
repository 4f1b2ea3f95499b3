/*
 * Builds the topic-list page in code: a title bar 44 units high on top, and a pull-to-refresh list
 * below it that fills the rest. The list is public, so the caller attaches rows and refresh
 * handling. The inner ListView is reached through getRefreshableView to style its divider and
 * selector.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.usercenterplug.customviews.XmlTopicsTitleBarView_UserCenterPlug;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XmlTopicsMain_UserCenterPlug extends MyRelativeLayout {

	public XmlTopicsTitleBarView_UserCenterPlug usercenterplug_titlebarxmlview;
	public PullToRefreshListView content_ListView;
	public XmlTopicsMain_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		super(context);
		setLayoutParams(getParam(context, pro, -1, -1));
		setBackgroundColor(Color.parseColor("#ececec"));
		
		usercenterplug_titlebarxmlview = new XmlTopicsTitleBarView_UserCenterPlug(context, pro, screenW, screenH);
		usercenterplug_titlebarxmlview.setId(1001);
		RelativeLayout.LayoutParams usercenterplug_titlebarxmlview_params = getParam(context, pro, -1, 44);
		usercenterplug_titlebarxmlview.setLayoutParams(usercenterplug_titlebarxmlview_params);
		addView(usercenterplug_titlebarxmlview);
		
		// This list is made directly, not through a helper, so its id and layout params are set by
		// hand. The title bar's id must already be 1001 when the BELOW rule reads it.
		content_ListView = new PullToRefreshListView(context);
		content_ListView.setId(1002);
		RelativeLayout.LayoutParams brand_ListView_param = getParam(context, pro, -1, -1);
		brand_ListView_param.addRule(RelativeLayout.BELOW, usercenterplug_titlebarxmlview.getId());
		content_ListView.setLayoutParams(brand_ListView_param);
		// Mode.BOTH lets a pull start from either the top or the bottom of the list.
		content_ListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Gaps between rows come from the divider and not from margins. The height is 10 dp scaled
		// by pro, so with pro 1.5 a 30-px dp result gives 45 px; it is set after setDivider, which
		// resets it.
		content_ListView.getRefreshableView().setDivider(getResources().getDrawable(R.getRCode("color", "usercenter_topic_divi")));
		content_ListView.getRefreshableView().setDividerHeight((int) (DensityUtil.dip2px(context, 10)*pro));
		// The list is added after its LayoutParams are set, so the BELOW rule is in place when the
		// layout first measures it.
		addView(content_ListView);
		// A transparent selector removes the press highlight on list rows.
		content_ListView.getListView().setSelector(android.R.color.transparent);
	}
}
