/*
 * Builds the whole topic detail screen in code. It has a title bar at the top, a comment bar
 * pinned to the bottom, and the detail list stretched between them. A progress spinner sits
 * centered above the rest. The bars are added before the list because the list's layout rules use
 * their ids. The gesture detector and plug details are passed on to the list view.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.valneza.topicplug.customviews.TopicPlug_TopicCommentSendBtnXmlView;
import cn.valneza.topicplug.customviews.TopicPlug_TopicDetailTitleBarXmlView;
import cn.valneza.topicplug.customviews.Topicplug_TopicDetailListViewXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.pm.main.IUCD_BasePlug;

/**
 * 话题详情界面：顶部标题栏，底部评论栏，中间详情listview，居中的加载圈
 */
public class TopicPlug_TopicDetailMainViewListViewXml extends MyRelativeLayout {

	public TopicPlug_TopicDetailTitleBarXmlView topicPlug_TopicDetailTitleBarXmlView;
	public Topicplug_TopicDetailListViewXmlView topicplug_TopicDetailListViewXmlView;
	public TopicPlug_TopicCommentSendBtnXmlView topicPlug_TopicCommentSendXmlView;
	public View loading;

	public TopicPlug_TopicDetailMainViewListViewXml(Context context, float pro, float screenW, float screenH, IUCD_BasePlug plug, int plughashcode, GestureDetector mGestureDetector) {
		super(context);
		setId(3900);
		setBackgroundColor(Color.parseColor("#ffffff"));

		/* 标题栏 44dp */
		topicPlug_TopicDetailTitleBarXmlView = new TopicPlug_TopicDetailTitleBarXmlView(context, pro, screenW, screenH);
		// The title bar is added with the layout params it set for itself.
		addView(topicPlug_TopicDetailTitleBarXmlView);

		/* 底部评论栏 45dp */
		topicPlug_TopicCommentSendXmlView = new TopicPlug_TopicCommentSendBtnXmlView(context, pro, screenW, screenH);
		// This assumes the comment bar's constructor already set RelativeLayout params, and the
		// cast or call fails otherwise.
		RelativeLayout.LayoutParams send_params = (RelativeLayout.LayoutParams) topicPlug_TopicCommentSendXmlView.getLayoutParams();
		send_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topicPlug_TopicCommentSendXmlView.setLayoutParams(send_params);
		addView(topicPlug_TopicCommentSendXmlView);

		/* 详情listview */
		topicplug_TopicDetailListViewXmlView = new Topicplug_TopicDetailListViewXmlView(context, pro, screenW, screenH, plug, plughashcode, mGestureDetector);
		// MATCH_PARENT is narrowed by the BELOW and ABOVE rules that follow, so the list fills
		// only the space between the two bars.
		RelativeLayout.LayoutParams list_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Depends on both bars having ids set in their own constructors, since otherwise the rules
		// anchor to nothing.
		list_params.addRule(RelativeLayout.BELOW, topicPlug_TopicDetailTitleBarXmlView.getId());
		list_params.addRule(RelativeLayout.ABOVE, topicPlug_TopicCommentSendXmlView.getId());
		topicplug_TopicDetailListViewXmlView.setLayoutParams(list_params);
		addView(topicplug_TopicDetailListViewXmlView);

		/* 加载圈 */
		ProgressBar bar = new ProgressBar(context);
		bar.setId(3901);
		RelativeLayout.LayoutParams loading_params = getParam(context, pro, 40, 40);
		loading_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		bar.setLayoutParams(loading_params);
		addView(bar);
		// Exposed only as a View, so callers can only toggle its visibility.
		loading = bar;
		// INVISIBLE keeps the spinner's place in the layout while hiding it.
		loading.setVisibility(View.INVISIBLE);
	}

}
