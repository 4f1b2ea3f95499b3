/*
 * Builds the main screen: a white full-screen layout with the title bar on top and a scroll view
 * under it. The scroll view holds a heading, a three-column GridView of role cells, a hint and a
 * submit button. Each of these anchors below the previous view's id. The title bar, GridView and
 * submit button are public so WhoAmIPlug_MainViewXmlView can attach the adapter and listeners.
 */
package cn.valneza.whoamiplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.valneza.whoamiplug.customviews.WhoAmIPlug_TitleBarXmlView;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class WhoAmIPlug_MainViewXml extends MyRelativeLayout {
	public WhoAmIPlug_TitleBarXmlView whoAmIPlug_TitleBarXmlView;
	public GridView whoAmIPlug_GridView;
	public Button whoAmIPlug_submit_Button;

	public WhoAmIPlug_MainViewXml(Context context, float pro,
			final float screenW, final float screenH) {
		super(context);
		setId(551);

		LayoutParams params = getParam(context, pro, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#ffffff"));

		// Created directly rather than through a helper so its id 552 is set before the scroll
		// view uses it as an anchor.
		whoAmIPlug_TitleBarXmlView = new WhoAmIPlug_TitleBarXmlView(context,
				pro, screenW, screenH);
		whoAmIPlug_TitleBarXmlView.setId(552);
		// Height is 44dp times pro, the same height the title bar sets on itself.
		LayoutParams titlebar_param = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (DensityUtil.dip2px(context, 44) * pro));
		whoAmIPlug_TitleBarXmlView.setLayoutParams(titlebar_param);
		addView(whoAmIPlug_TitleBarXmlView);

		// 整体的背景容器
		ScrollView whoAmIPlug_bg = productScrollView(context, pro, 553, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, 0, 0, 0,
				whoAmIPlug_TitleBarXmlView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		RelativeLayout whoAmIPlug_bg_RL = productRelativeLayout(context, pro, 554,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, whoAmIPlug_bg);

		// 标题
		TextView whoAmIPlug_tip_TextView = productTextView(context, pro, 555,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				0, 0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 31, 0, 0,
				"Who am I?", 30, "#5a5a5a", whoAmIPlug_bg_RL);

		// 图片背景容器
		whoAmIPlug_GridView = new GridView(context);
		whoAmIPlug_GridView.setId(557);
		// The grid's height is fixed at 230 rather than wrapped, so rows beyond that height scroll
		// inside the grid.
		LayoutParams pic_GridView_param = getParam(context, pro,
				LayoutParams.MATCH_PARENT, 230);
		pic_GridView_param.addRule(RelativeLayout.BELOW,
				whoAmIPlug_tip_TextView.getId());
		// Side margins of 19dp plus three 94dp columns with no spacing: 19 + 282 + 19 = 320dp,
		// which fills a 320dp-wide screen when pro is 1.
		pic_GridView_param.setMargins(
				(int) (DensityUtil.dip2px(context, 19) * pro),
				(int) (DensityUtil.dip2px(context, 38) * pro),
				(int) (DensityUtil.dip2px(context, 19) * pro), 0);
		whoAmIPlug_GridView.setLayoutParams(pic_GridView_param);
		whoAmIPlug_GridView.setNumColumns(3);
		whoAmIPlug_GridView.setColumnWidth((int) (DensityUtil.dip2px(context, 94) * pro));
		whoAmIPlug_GridView.setHorizontalSpacing((int) (0 * pro));
		whoAmIPlug_GridView.setVerticalSpacing((int) (DensityUtil.dip2px(context, 5) * pro));
		whoAmIPlug_bg_RL.addView(whoAmIPlug_GridView);
		// A transparent selector removes the default pressed highlight from grid cells.
		whoAmIPlug_GridView.setSelector(android.R.color.transparent);

		// 提示语
		TextView whoAmIPlug_user_tip = productTextView(context,
				pro,
				558,
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT,
				0,
				0,
				0,
				whoAmIPlug_GridView.getId(),
				0,
				RelativeLayout.CENTER_HORIZONTAL,
				0,
				0,
				25,
				0,
				0,
				"设定个人职业角色，用于匹配相应的话题",
				13, "#9a9a9a", whoAmIPlug_bg_RL);
		// The hint gets a rounded background, and the padding below keeps its text 5dp in from
		// each side.
		whoAmIPlug_user_tip.setBackgroundResource(R.getRCode("drawable",
				"whoami_coner"));
		whoAmIPlug_user_tip.setPadding(
				(int) (DensityUtil.dip2px(context, 5) * pro), 0,
				(int) (DensityUtil.dip2px(context, 5) * pro), 0);

		//提交设定按钮
		whoAmIPlug_submit_Button = productButton(context, pro, 559, 240, 44, 0, 0, 0, whoAmIPlug_user_tip.getId(), 0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 20, 0, 0, "提交设定", 18, "#ffffff", whoAmIPlug_bg_RL);
		// The submit button sits below the hint by id 558, with a 20 offset.
		whoAmIPlug_submit_Button.setBackgroundResource(R.getRCode("drawable", "whoamiplug_submitbtn_selector"));

	}
}
