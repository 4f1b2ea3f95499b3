/*
 * Assembles the detail page. A 44-high title bar sits on top, and below it a scroll view holds one
 * wrapper. In the wrapper, five sections are stacked by BELOW rules, followed by a trailing
 * spacer. A white loading layer is added to the root last and covers the same area as the scroll
 * view. Section ids run from 1004 to 1008 in order, and each anchors to the one before. Inserting
 * a section therefore needs a new id and a re-pointed rule on the section after it.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.usercenterplug.customviews.XmlDetailAccountView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlDetailEducationView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlDetailInfoView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlDetailSkillView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlDetailTitleBarView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlDetailWorksView_UserCenterPlug;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 详细资料页：标题栏在上，下面的滚动区依次是基本信息、帐户信息、技能、工作经历、教育背景，
 * 最后是盖住滚动区的加载层。
 */
public class XmlDetailMain_UserCenterPlug extends MyRelativeLayout {

	public XmlDetailTitleBarView_UserCenterPlug titlebarView;// 标题
	public XmlDetailInfoView_UserCenterPlug infoView;// 基本信息
	public XmlDetailAccountView_UserCenterPlug accountView;// 帐户信息
	public XmlDetailSkillView_UserCenterPlug skillsView;// 技能
	public XmlDetailWorksView_UserCenterPlug worksView;// 工作经历
	public XmlDetailEducationView_UserCenterPlug eduView;// 教育背景
	public RelativeLayout loading_RelativeLayout;// 加载层

	public XmlDetailMain_UserCenterPlug(Context context, float pro, float designWidth, float designHeight) {
		super(context);
		// -1 by -1 makes the page fill its parent.
		setLayoutParams(getParam(context, pro, -1, -1));
		setBackgroundColor(Color.parseColor("#ececec"));

		titlebarView = new XmlDetailTitleBarView_UserCenterPlug(context, pro, designWidth, designHeight);
		titlebarView.setId(1001);
		titlebarView.setLayoutParams(getParam(context, pro, -1, 44));
		addView(titlebarView);

		// The scroll view is placed below the title bar by its id and fills the rest of the page.
		ScrollView scroll = productLayoutChangeForbidScrollView(context, pro, 1002, -1, -1, 0, 0, 0, titlebarView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		// Wrap-content height lets the wrapper grow with its sections, and the scroll view scrolls
		// that height. Every section is added to this wrapper, not to the scroll view.
		RelativeLayout wrap = productRelativeLayout(context, pro, 1003, -1, -2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, scroll);

		infoView = new XmlDetailInfoView_UserCenterPlug(context, pro, designWidth, designHeight);
		infoView.setId(1004);
		// The first section has no rule, so it sits at the top of the wrapper with no margin.
		infoView.setLayoutParams(getParam(context, pro, -1, -2));
		wrap.addView(infoView);

		accountView = new XmlDetailAccountView_UserCenterPlug(context, pro, designWidth, designHeight);
		accountView.setId(1005);
		accountView.setLayoutParams(below(context, pro, infoView.getId()));
		wrap.addView(accountView);

		skillsView = new XmlDetailSkillView_UserCenterPlug(context, pro, designWidth, designHeight);
		skillsView.setId(1006);
		skillsView.setLayoutParams(below(context, pro, accountView.getId()));
		wrap.addView(skillsView);

		worksView = new XmlDetailWorksView_UserCenterPlug(context, pro, designWidth, designHeight);
		worksView.setId(1007);
		worksView.setLayoutParams(below(context, pro, skillsView.getId()));
		wrap.addView(worksView);

		eduView = new XmlDetailEducationView_UserCenterPlug(context, pro, designWidth, designHeight);
		eduView.setId(1008);
		eduView.setLayoutParams(below(context, pro, worksView.getId()));
		wrap.addView(eduView);

		// A 10-high spacer below the last section leaves a gap at the end of the scroll.
		productView(context, pro, 1009, -1, 10, 0, 0, 0, eduView.getId(), 0, 0, 0, 0, wrap);

		// 加载层在滚动区之后加入，显示时盖住标题栏以下的内容
		loading_RelativeLayout = productRelativeLayout(context, pro, 1190, -1, -1, 0, 0, 0, titlebarView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		loading_RelativeLayout.setBackgroundColor(Color.WHITE);
		// The layer starts hidden; the screen has to make it visible while loading.
		loading_RelativeLayout.setVisibility(View.GONE);
	}

	/**
	 * Returns full-width, wrap-content params that sit below anchor with a top margin of 10 dp ×
	 * pro. For example, if dip2px gives 20 and pro is 1.5, the margin is 30 px. Each call builds a
	 * new params object, so no two sections share one.
	 */
	private RelativeLayout.LayoutParams below(Context context, float pro, int anchor) {
		RelativeLayout.LayoutParams params = getParam(context, pro, -1, -2);
		params.addRule(RelativeLayout.BELOW, anchor);
		params.setMargins(0, (int) (DensityUtil.dip2px(context, 10) * pro), 0, 0);
		return params;
	}
}
