/*
 * Builds the activity detail screen in code. A fixed title bar sits on top, with a scroll view
 * below it holding one content layout; in that layout the intro, the summary and the time bar are
 * stacked by id with equal gaps. A second time bar sits outside the scroll view, just under the
 * title bar, and is hidden. A 40 by 40 progress bar is centered and invisible. All parts are
 * public fields so the subclass can fill them and react to scroll changes.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.valneza.activityplug.customviews.ActivityPlug_ActivityDeatilXmlView;
import cn.valneza.activityplug.customviews.ActivityPlug_IntroduceXmlView;
import cn.valneza.activityplug.customviews.ActivityPlug_TitleBarXmlView;
import cn.valneza.activityplug.customviews.ActivityPlug_VerticalScrollView;
import cn.valneza.activityplug.customviews.ActivityPlug_activitytimexmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 活动详情界面：固定的Title条，下面滚动的介绍、简介、按天的话题；
 * 话题时间栏滚到Title条下时，浮动的一份盖在Title条下面
 */
public class ActivityPlug_MainViewXml extends MyRelativeLayout {
	public ActivityPlug_TitleBarXmlView activityPlug_TitleBarXmlView;
	public ActivityPlug_VerticalScrollView scroll;
	public ActivityPlug_IntroduceXmlView activityplug_IntroduceXmlView;
	public ActivityPlug_ActivityDeatilXmlView activityPlug_ActivityDeatilXmlView;
	public ActivityPlug_activitytimexmlView activityPlug_activitytimexmlView;
	public ActivityPlug_activitytimexmlView activityPlug_show_activitytimexmlView;
	public View loading;

	public ActivityPlug_MainViewXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		setId(2160);
		setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#ececec"));
		activityPlug_TitleBarXmlView = new ActivityPlug_TitleBarXmlView(context, pro, screenW, screenH);
		addView(activityPlug_TitleBarXmlView);

		scroll = new ActivityPlug_VerticalScrollView(context);
		scroll.setId(2161);
		RelativeLayout.LayoutParams scroll_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The scroll view starts below the title bar, so the bar stays fixed while the content
		// scrolls.
		scroll_param.addRule(RelativeLayout.BELOW, activityPlug_TitleBarXmlView.getId());
		scroll.setLayoutParams(scroll_param);
		addView(scroll);
		// ScrollView只能有一个子View，加载更多按它的高度判断
		RelativeLayout content = new RelativeLayout(context);
		content.setId(2162);
		// With WRAP_CONTENT height, the content can grow taller than the screen, which is what
		// gives the scroll view something to scroll.
		scroll.addView(content, new android.widget.ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		activityplug_IntroduceXmlView = new ActivityPlug_IntroduceXmlView(context, pro, screenW, screenH);
		content.addView(activityplug_IntroduceXmlView, getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		activityPlug_ActivityDeatilXmlView = new ActivityPlug_ActivityDeatilXmlView(context, pro, screenW, screenH);
		RelativeLayout.LayoutParams detail_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The summary hangs below the intro by the intro's id, so the intro must be added first.
		detail_param.addRule(RelativeLayout.BELOW, activityplug_IntroduceXmlView.getId());
		// The 10dp gap is scaled by pro and truncated. For example, density 1.5 and pro 1 give 15
		// px.
		detail_param.topMargin = (int) (DensityUtil.dip2px(context, 10) * pro);
		content.addView(activityPlug_ActivityDeatilXmlView, detail_param);

		// 时间栏(含话题ViewPager)，放在浮动的一份之前，使按id查找时先找到这一份
		activityPlug_activitytimexmlView = new ActivityPlug_activitytimexmlView(context, pro, screenW, screenH);
		RelativeLayout.LayoutParams time_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		time_param.addRule(RelativeLayout.BELOW, activityPlug_ActivityDeatilXmlView.getId());
		// Reuses the computed value so the gap above the time bar always equals the gap above the
		// summary.
		time_param.topMargin = detail_param.topMargin;
		content.addView(activityPlug_activitytimexmlView, time_param);

		activityPlug_show_activitytimexmlView = new ActivityPlug_activitytimexmlView(context, pro, screenW, screenH);
		// The floating copy gets its own id, 2163, which keeps it apart from the scrolling copy's
		// id.
		activityPlug_show_activitytimexmlView.setId(2163);
		RelativeLayout.LayoutParams show_param = getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		show_param.addRule(RelativeLayout.BELOW, activityPlug_TitleBarXmlView.getId());
		// Added to the root after the scroll view, so when shown it draws over the scrolling
		// content, right under the title bar.
		addView(activityPlug_show_activitytimexmlView, show_param);
		// GONE keeps it out of layout entirely until it is made visible.
		activityPlug_show_activitytimexmlView.setVisibility(View.GONE);

		loading = new ProgressBar(context);
		loading.setId(2164);
		RelativeLayout.LayoutParams loading_param = getParam(context, pro, 40, 40);
		loading_param.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(loading, loading_param);
		// It starts hidden. Because it was added last, it draws centered above every other child
		// once made visible.
		loading.setVisibility(View.INVISIBLE);
	}
}
