/*
 * Builds the user-center page in code. A title bar runs across the top, and a scroll view below it
 * holds a wrapper with the info block, a white strip, two topic sections, a circle section and a
 * closing view, each stacked below the one before. Every position rule refers to an id, so each
 * view gets its id before a later view's params use it. The second topic section and a white
 * loading cover start GONE, and callers reach them through the public fields.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_TitleBarXmlView;
import cn.valneza.usercenterplug.customviews.XmlCircleView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlInfoView_UserCenterPlug;
import cn.valneza.usercenterplug.customviews.XmlTopicView_UserCenterPlug;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlMain_UserCenterPlug extends MyRelativeLayout {

	public UserCenterPlug_TitleBarXmlView usercenterplug_titlebarxmlview;
	public XmlInfoView_UserCenterPlug infoView;
	/**
	 * Both fields hold the same section type; only publishtopicView is hidden at start.
	 */
	public XmlTopicView_UserCenterPlug topicView, publishtopicView;
	public XmlCircleView_UserCenterPlug circleView;
	public RelativeLayout loading;

	public XmlMain_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
		super(context);
		setLayoutParams(getParam(context, pro, -1, -1));
		setBackgroundColor(Color.parseColor("#ececec"));
		
		usercenterplug_titlebarxmlview = new UserCenterPlug_TitleBarXmlView(context, pro, screenW, screenH);
		// The scroll view and the loading cover both receive this id, so it must stay distinct
		// from the other ids in this layout.
		usercenterplug_titlebarxmlview.setId(1001);
		RelativeLayout.LayoutParams usercenterplug_titlebarxmlview_params = getParam(context, pro, -1, 44);
		usercenterplug_titlebarxmlview.setLayoutParams(usercenterplug_titlebarxmlview_params);
		addView(usercenterplug_titlebarxmlview);

		// The inherited helpers return the new views. Their last argument is the container (this,
		// scroll, wrap), so the content views live inside the scroll view.
		ScrollView scroll = productLayoutChangeForbidScrollView(context, pro, 1002, -1, -1, 0, 0, 0, usercenterplug_titlebarxmlview.getId(), 0, 0, 0, 0, 0, 0, 0, this);
		RelativeLayout wrap = productRelativeLayout(context, pro, 1003, -1, -2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, scroll);
		
		infoView = new XmlInfoView_UserCenterPlug(context, pro, screenW, screenH);
		infoView.setId(1004);
		RelativeLayout.LayoutParams infoView_params = getParam(context, pro, -1, -2);
		infoView.setLayoutParams(infoView_params);
		wrap.addView(infoView);
		infoView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		// topicView anchors on this white strip rather than on infoView, so the strip's 15-unit
		// height sets the gap under the info block.
		View view5 = productView(context, pro, 1005, -1, 15, 0, 0, 0, infoView.getId(), 0, 0, 0, 0, wrap);
		view5.setBackgroundColor(Color.parseColor("#ffffff"));
		
		topicView = new XmlTopicView_UserCenterPlug(context, pro, screenW, screenH);
		topicView.setId(1007);
		RelativeLayout.LayoutParams topicView_params = getParam(context, pro, -1, -2);
		topicView_params.addRule(RelativeLayout.BELOW, view5.getId());
		// The 10-dp gap is scaled by pro and then truncated. If dip2px gives 15 and pro is 1.25,
		// (int) 18.75 is 18 px.
		topicView_params.setMargins(0, (int) (DensityUtil.dip2px(context, 10)*pro), 0, 0);
		topicView.setLayoutParams(topicView_params);
		wrap.addView(topicView);
		topicView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		publishtopicView = new XmlTopicView_UserCenterPlug(context, pro, screenW, screenH);
		publishtopicView.setId(1008);
		RelativeLayout.LayoutParams publishtopicView_params = getParam(context, pro, -1, -2);
		publishtopicView_params.addRule(RelativeLayout.BELOW, topicView.getId());
		publishtopicView_params.setMargins(0, (int) (DensityUtil.dip2px(context, 10)*pro), 0, 0);
		publishtopicView.setLayoutParams(publishtopicView_params);
		wrap.addView(publishtopicView);
		publishtopicView.setBackgroundColor(Color.parseColor("#ffffff"));
		// RelativeLayout resolves a BELOW rule that points at a GONE view through that view's own
		// BELOW anchor. While this section is hidden, circleView therefore sits under topicView.
		publishtopicView.setVisibility(View.GONE);
		
		circleView = new XmlCircleView_UserCenterPlug(context, pro, screenW, screenH);
		circleView.setId(1009);
		RelativeLayout.LayoutParams circleView_params = getParam(context, pro, -1, -2);
		circleView_params.addRule(RelativeLayout.BELOW, publishtopicView.getId());
		circleView_params.setMargins(0, (int) (DensityUtil.dip2px(context, 10)*pro), 0, 0);
		circleView.setLayoutParams(circleView_params);
		wrap.addView(circleView);
		circleView.setBackgroundColor(Color.parseColor("#ffffff"));
		
		productView(context, pro, 1010, -1, 1, 0, 0, 0, circleView.getId(), 0, 10, 0, 0, wrap);
		
		// It is added to the root after the scroll view, so when made VISIBLE it is drawn over the
		// content. It takes the title bar id, as the scroll view does.
		loading = productRelativeLayout(context, pro, 1190, -1, -1, 0, 0, 0, usercenterplug_titlebarxmlview.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		loading.setBackgroundColor(Color.WHITE);
		loading.setVisibility(View.GONE);
	}
}
