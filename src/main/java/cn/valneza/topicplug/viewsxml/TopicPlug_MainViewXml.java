/*
 * Builds the topic screen root: a title bar 44 dp tall times pro on top. Below it, a
 * RefreshAndLoadMoreListView and a category view both fill the remaining space. It extends
 * RelativeLayout directly, not the helper base the other layouts use, so every child gets
 * hand-built LayoutParams.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.customviews.RefreshAndLoadMoreListView;
import cn.valneza.main.R;
import cn.valneza.topicplug.customviews.TopicPlug_CategoryXmlView;
import cn.valneza.topicplug.customviews.TopicPlug_TitleBarXmlView;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPlug_MainViewXml extends RelativeLayout {

	public TopicPlug_TitleBarXmlView topicplug_TitleBarXmlView;
	public TopicPlug_CategoryXmlView topicplug_CategoryXmlView;
	public RefreshAndLoadMoreListView listView;

	

	public TopicPlug_MainViewXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		RelativeLayout.LayoutParams params;
		/* Params */
		setId(71);
		setBackgroundColor(Color.parseColor("#e5e5e5"));
		
		/* TopicPlug_TitleBarXmlView */
		topicplug_TitleBarXmlView = new TopicPlug_TitleBarXmlView(context, pro,screenW,screenH);
		topicplug_TitleBarXmlView.setId(72);
		params = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (int) ((DensityUtil.dip2px(context, 44)) * pro));
		topicplug_TitleBarXmlView.setLayoutParams(params);
		this.addView(topicplug_TitleBarXmlView);

		/* 话题主体内容 */
		listView = new RefreshAndLoadMoreListView(context, pro,screenW,screenH);
		listView.setId(73);
		params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.BELOW,topicplug_TitleBarXmlView.getId());
		// Margins use the same dp-times-pro form: 5 dp on the left and 0 dp on the right, with no
		// top or bottom margin.
		params.setMargins((int) (DensityUtil.dip2px(context, 5)*pro), 0, (int) ((DensityUtil.dip2px(context, 0)) * pro), 0);
		listView.setLayoutParams(params);
		// getListView exposes the inner ListView, so the divider and selector are set on it rather
		// than on the wrapper; the transparent selector removes the press highlight on rows.
		listView.getListView().setDivider(getResources().getDrawable(R.color.topicplug_topiclist_listviewdivercolor));
		listView.getListView().setDividerHeight((int) ((DensityUtil.dip2px(context, 2)) * pro));
		listView.getListView().setSelector(android.R.color.transparent);
		this.addView(listView);
		
		/* TopicPlug_CategoryXmlView */
		topicplug_CategoryXmlView = new TopicPlug_CategoryXmlView(context, pro,screenW,screenH);
		topicplug_CategoryXmlView.setId(74);
		// This takes the same MATCH_PARENT area below the title bar as the list. It is added after
		// the list, so RelativeLayout draws it on top of the list wherever the two overlap.
		LayoutParams topicplug_CategoryXmlView_param = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		topicplug_CategoryXmlView_param.addRule(RelativeLayout.BELOW,topicplug_TitleBarXmlView.getId());
		topicplug_CategoryXmlView.setLayoutParams(topicplug_CategoryXmlView_param);
		this.addView(topicplug_CategoryXmlView);
	}

}
