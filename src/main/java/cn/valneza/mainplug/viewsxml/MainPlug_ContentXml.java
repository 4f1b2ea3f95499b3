/*
 * Builds a white, vertically scrolling personal panel entirely in code, with no XML layout. A
 * ScrollView holds one RelativeLayout. Inside it, a user header block sits at the top and menu
 * rows follow, each chained below the previous one by view id. Every size and margin is a dip
 * value converted by DensityUtil.dip2px and then multiplied by pro, and text sizes are multiplied
 * by pro too, so pro scales the whole panel in one place. Drawables are found by name through
 * RUtil at runtime. Every child view is kept in a public field, so callers can change text,
 * visibility or listeners after construction.
 */
package cn.valneza.mainplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * A ScrollView subclass, so the panel scrolls when the header plus the visible rows are taller
 * than the space the parent gives it.
 */
public class MainPlug_ContentXml extends ScrollView {
	/**
	 * Creates, configures and attaches every child view in one pass, in the order they appear on
	 * screen. Each view gets its id before a later sibling's rule reads it through getId(). A rule
	 * built from an id that is still unset would anchor nothing, and the rows would pile up at the
	 * top.
	 */
	public MainPlug_ContentXml(Context context, float pro, float screenW, float screenH) {
		super(context);
		// Every background and image below is fetched by type and name through getRCode, so each
		// drawable name used here must exist in the app's resources for that lookup to find it.
		RUtil R = new RUtil(context);
		// The ids here are fixed integers from 21 to 46, plus 50. Their numeric order does not
		// follow screen order. RelativeLayout rules match siblings only by these values, so two
		// siblings that share an id would make BELOW and RIGHT_OF resolve to the wrong view.
		this.setId(21);
		this.setBackgroundColor(0xffffffff);
		//内容block
		mainplug_wrap_relativeLayout = new RelativeLayout(context);
		// This wrapper is the single child the ScrollView hosts. Every other view is added to it
		// or to one of its row layouts, never to the ScrollView directly.
		mainplug_wrap_relativeLayout.setId(22);
		// WRAP_CONTENT height lets the wrapper grow to the total height of its stacked rows, and
		// that height is what gives the ScrollView something to scroll.
		RelativeLayout.LayoutParams mainplug_wrap_relativeLayout_params = new RelativeLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mainplug_wrap_relativeLayout.setLayoutParams(mainplug_wrap_relativeLayout_params);
		this.addView(mainplug_wrap_relativeLayout);
		//user info block
		mainplug_userwrap_relativelayout  = new RelativeLayout(context);
		mainplug_userwrap_relativelayout.setId(23);
		// The header is 81 dip tall before scaling. The pixel value is scaled first and then
		// truncated by the int cast. For example, if dip2px returned 162 and pro were 0.9, the
		// height would be (int) 145.8 = 145 px.
		RelativeLayout.LayoutParams mainplug_userwrap_relativelayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 81) * pro));
		mainplug_userwrap_relativelayout.setLayoutParams(mainplug_userwrap_relativelayout_params);
		mainplug_userwrap_relativelayout.setBackgroundResource(R.getRCode("drawable", "mainplug_back"));
		mainplug_wrap_relativeLayout.addView(mainplug_userwrap_relativelayout);
		//user pic
		mainplug__userpic_imageview = new TopicList_CircularImage(context, pro);
		mainplug__userpic_imageview.setId(24);
		// The picture is a 55 by 55 dip square, inset 15 dip from the left and 12 dip from the top
		// of the header. The name and position lines use it as their horizontal anchor.
		RelativeLayout.LayoutParams mainplug__userpic_imageview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 55) * pro), (int) (DensityUtil.dip2px(context, 55) * pro));
		mainplug__userpic_imageview_params.setMargins((int)(DensityUtil.dip2px(context, 15) * pro), (int)(DensityUtil.dip2px(context, 12) * pro), 0, 0);
		mainplug__userpic_imageview.setLayoutParams(mainplug__userpic_imageview_params);
		mainplug__userpic_imageview.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
		mainplug_userwrap_relativelayout.addView(mainplug__userpic_imageview);
		// The white background is drawn behind the image resource set just above. It makes the
		// picture area opaque over the header's own background drawable.
		mainplug__userpic_imageview.setBackgroundColor(Color.parseColor("#ffffff"));

		//username
		mainplug_username_textview = new TextView(context);
		mainplug_username_textview.setId(25);
		RelativeLayout.LayoutParams mainplug_username_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The name starts to the right of the picture, at id 24. Its 23 dip left margin is
		// measured from the picture's right edge, not from the header's left edge.
		mainplug_username_textview_params.addRule(RelativeLayout.RIGHT_OF,mainplug__userpic_imageview.getId());;
		mainplug_username_textview_params.setMargins((int)(DensityUtil.dip2px(context, 23) * pro), (int)(DensityUtil.dip2px(context, 17) * pro), 0, 0);
		mainplug_username_textview.setLayoutParams(mainplug_username_textview_params);
		// The header first shows a log-in prompt as the name text, until code holding this field
		// sets something else.
		mainplug_username_textview.setText("立即登录");
		mainplug_username_textview.setTextColor(Color.parseColor("#363636"));
		// Text size takes plain sp values multiplied by pro. For example, 19 at pro 1.2 gives
		// 22.8.
		mainplug_username_textview.setTextSize(19.0f * pro);
		mainplug_userwrap_relativelayout.addView(mainplug_username_textview);

		//position
		mainplug_position_textview = new TextView(context);
		mainplug_position_textview.setId(26);
		RelativeLayout.LayoutParams mainplug_position_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Two rules together place this line under the name and right of the picture. Its top
		// therefore moves with the name's wrapped height, and its left edge lines up with the name
		// because both use a 23 dip left margin.
		mainplug_position_textview_params.addRule(RelativeLayout.BELOW,mainplug_username_textview.getId());
		mainplug_position_textview_params.addRule(RelativeLayout.RIGHT_OF,mainplug__userpic_imageview.getId());
		mainplug_position_textview_params.setMargins((int)(DensityUtil.dip2px(context, 23) * pro),(int) (DensityUtil.dip2px(context, 2) * pro), 0, 0);
		mainplug_position_textview.setLayoutParams(mainplug_position_textview_params);
		mainplug_position_textview.setTextColor(Color.parseColor("#909090"));
		mainplug_position_textview.setTextSize(12.0f * pro);
		mainplug_userwrap_relativelayout.addView(mainplug_position_textview);

		//mainplug_whowrap_relativelayout
		mainplug_whowrap_relativelayout = new RelativeLayout(context);
		mainplug_whowrap_relativelayout.setId(27);
		RelativeLayout.LayoutParams mainplug_whowrap_relativelayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 50) * pro));
		mainplug_whowrap_relativelayout_params.addRule(RelativeLayout.BELOW, mainplug_userwrap_relativelayout.getId());
		mainplug_whowrap_relativelayout_params.setMargins(0, 0, 0, 0);
		mainplug_whowrap_relativelayout.setLayoutParams(mainplug_whowrap_relativelayout_params);
		mainplug_whowrap_relativelayout.setBackgroundResource(R.getRCode("drawable", "mainplug_back"));
		mainplug_wrap_relativeLayout.addView(mainplug_whowrap_relativelayout);

		//mainplug_whopic_imageview
		mainplug_whopic_imageview = new ImageView(context);
		mainplug_whopic_imageview.setId(28);
		RelativeLayout.LayoutParams mainplug_whopic_imageview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		mainplug_whopic_imageview_params.setMargins((int)(DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		// CENTER_VERTICAL places the 44 dip icon in the 50 dip row, which leaves about 3 dip above
		// and below it before scaling. The row's own margins stay at zero, so the rows touch with
		// no gap between them.
		mainplug_whopic_imageview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_whopic_imageview.setLayoutParams(mainplug_whopic_imageview_params);
		mainplug_whopic_imageview.setBackgroundResource(R.getRCode("drawable", "mainplug_whoiampic"));
		mainplug_whowrap_relativelayout.addView(mainplug_whopic_imageview);

		//mainplug_whoami_textview
		mainplug_whoami_textview = new TextView(context);
		mainplug_whoami_textview.setId(29);
		RelativeLayout.LayoutParams mainplug_whoami_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The label sits right of the icon and is centered vertically on its own, so it stays
		// level with the icon whatever the font height.
		mainplug_whoami_textview_params.addRule(RelativeLayout.RIGHT_OF, mainplug_whopic_imageview.getId());
		mainplug_whoami_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_whoami_textview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_whoami_textview.setLayoutParams(mainplug_whoami_textview_params);
		mainplug_whoami_textview.setText("我是谁");
		mainplug_whoami_textview.setTextColor(Color.parseColor("#565656"));
		mainplug_whoami_textview.setTextSize(15.0f * pro);
		mainplug_whowrap_relativelayout.addView(mainplug_whoami_textview);

		//------------------------------------------------------------------
		//mainplug_praisewrap_relativelayout
		mainplug_praisewrap_relativelayout = new RelativeLayout(context);
		mainplug_praisewrap_relativelayout.setId(30);
		RelativeLayout.LayoutParams mainplug_praisewrap_relativelayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 50) * pro));
		mainplug_praisewrap_relativelayout_params.addRule(RelativeLayout.BELOW, mainplug_whowrap_relativelayout.getId());
		mainplug_praisewrap_relativelayout_params.setMargins(0, 0, 0, 0);
		mainplug_praisewrap_relativelayout.setLayoutParams(mainplug_praisewrap_relativelayout_params);
		mainplug_praisewrap_relativelayout.setBackgroundResource(R.getRCode("drawable", "mainplug_back"));
		mainplug_wrap_relativeLayout.addView(mainplug_praisewrap_relativelayout);
		// GONE removes the row from layout. The collect row's BELOW rule points at this row, and
		// RelativeLayout follows a GONE anchor's own BELOW rule. The collect row therefore lands
		// directly under the who row, and it moves back down when this row is made visible.
		mainplug_praisewrap_relativelayout.setVisibility(View.GONE);

		//mainplug_praisepic_imageview
		mainplug_praisepic_imageview = new ImageView(context);
		mainplug_praisepic_imageview.setId(31);
		RelativeLayout.LayoutParams mainplug_praisepic_imageview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		mainplug_praisepic_imageview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_praisepic_imageview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_praisepic_imageview.setLayoutParams(mainplug_praisepic_imageview_params);
		mainplug_praisepic_imageview.setBackgroundResource(R.getRCode("drawable", "mainplug_praisepic"));
		mainplug_praisewrap_relativelayout.addView(mainplug_praisepic_imageview);

		//mainplug_praisetext_textview
		mainplug_praisetext_textview = new TextView(context);
		mainplug_praisetext_textview.setId(32);
		RelativeLayout.LayoutParams mainplug_praisetext_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mainplug_praisetext_textview_params.addRule(RelativeLayout.RIGHT_OF, mainplug_praisepic_imageview.getId());
		mainplug_praisetext_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_praisetext_textview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_praisetext_textview.setLayoutParams(mainplug_praisetext_textview_params);
		mainplug_praisetext_textview.setText("我赞的话题");
		mainplug_praisetext_textview.setTextColor(Color.parseColor("#565656"));
		mainplug_praisetext_textview.setTextSize(15.0f * pro);
		mainplug_praisewrap_relativelayout.addView(mainplug_praisetext_textview);

		//mainplug_praisecount_textview
		mainplug_praisecount_textview = new TextView(context);
		mainplug_praisecount_textview.setId(33);
		// The count badge has a fixed size of 31 by 24 dip. Long numbers do not widen it, so text
		// longer than the badge can hold is clipped or crowded.
		RelativeLayout.LayoutParams mainplug_praisecount_textview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 31) * pro), (int) (DensityUtil.dip2px(context, 24) * pro));
		// The badge pins to the row's right edge with a 20 dip right margin, mirroring the icon's
		// 20 dip left margin.
		mainplug_praisecount_textview_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mainplug_praisecount_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_praisecount_textview_params.setMargins(0, 0, (int) (DensityUtil.dip2px(context, 20) * pro), 0);
		mainplug_praisecount_textview.setLayoutParams(mainplug_praisecount_textview_params);
		mainplug_praisecount_textview.setBackgroundResource(R.getRCode("drawable", "mainplug_countpic"));
		mainplug_praisecount_textview.setText("26");
		mainplug_praisecount_textview.setTextColor(Color.parseColor("#ffffff"));
		// Centering keeps the number in the middle of the badge background whatever its digit
		// count, within the fixed size.
		mainplug_praisecount_textview.setGravity(Gravity.CENTER);
		mainplug_praisecount_textview.setTextSize(13.0f * pro);
		// INVISIBLE rather than GONE keeps the badge's space reserved. Showing it later does not
		// move the label or the rest of the row.
		mainplug_praisecount_textview.setVisibility(View.INVISIBLE);
		mainplug_praisewrap_relativelayout.addView(mainplug_praisecount_textview);

		//------------------------------------------------------------------
		//mainplug_collectwrap_relativelayout
		mainplug_collectwrap_relativelayout = new RelativeLayout(context);
		mainplug_collectwrap_relativelayout.setId(34);
		RelativeLayout.LayoutParams mainplug_collectwrap_relativelayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 50) * pro));
		mainplug_collectwrap_relativelayout_params.addRule(RelativeLayout.BELOW, mainplug_praisewrap_relativelayout.getId());
		mainplug_collectwrap_relativelayout_params.setMargins(0, 0, 0, 0);
		mainplug_collectwrap_relativelayout.setLayoutParams(mainplug_collectwrap_relativelayout_params);
		mainplug_collectwrap_relativelayout.setBackgroundResource(R.getRCode("drawable", "mainplug_back"));
		mainplug_wrap_relativeLayout.addView(mainplug_collectwrap_relativelayout);

		//mainplug_collectpic_textview
		mainplug_collectpic_textview = new ImageView(context);
		mainplug_collectpic_textview.setId(35);
		RelativeLayout.LayoutParams mainplug_collectpic_textview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		mainplug_collectpic_textview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_collectpic_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_collectpic_textview.setLayoutParams(mainplug_collectpic_textview_params);
		mainplug_collectpic_textview.setBackgroundResource(R.getRCode("drawable", "mainplug_collect"));
		mainplug_collectwrap_relativelayout.addView(mainplug_collectpic_textview);

		//mainplug_collecttext_textview
		mainplug_collecttext_textview = new TextView(context);
		mainplug_collecttext_textview.setId(36);
		RelativeLayout.LayoutParams mainplug_collecttext_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The label anchors to the icon by the icon's id, 35. Both views live in the same row
		// layout, which the rule requires.
		mainplug_collecttext_textview_params.addRule(RelativeLayout.RIGHT_OF, mainplug_collectpic_textview.getId());
		mainplug_collecttext_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_collecttext_textview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_collecttext_textview.setLayoutParams(mainplug_collecttext_textview_params);
		mainplug_collecttext_textview.setText("收藏的话题");
		mainplug_collecttext_textview.setTextColor(Color.parseColor("#565656"));
		mainplug_collecttext_textview.setTextSize(15.0f * pro);
		mainplug_collectwrap_relativelayout.addView(mainplug_collecttext_textview);

		//------------------------------------------------------------------
		//mainplug_signedwrap_relativelayout
		mainplug_signedwrap_relativelayout = new RelativeLayout(context);
		mainplug_signedwrap_relativelayout.setId(37);
		RelativeLayout.LayoutParams mainplug_signedwrap_relativelayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 50) * pro));
		mainplug_signedwrap_relativelayout_params.setMargins(0, 0, 0, 0);
		// Here the margins are set before the rule. The order of these two calls on the params
		// object does not affect the result, because both are only read at layout time.
		mainplug_signedwrap_relativelayout_params.addRule(RelativeLayout.BELOW, mainplug_collectwrap_relativelayout.getId());
		mainplug_signedwrap_relativelayout.setLayoutParams(mainplug_signedwrap_relativelayout_params);
		mainplug_signedwrap_relativelayout.setBackgroundResource(R.getRCode("drawable", "mainplug_back"));
		mainplug_wrap_relativeLayout.addView(mainplug_signedwrap_relativelayout);

		//mainplug_signedpic_imageview
		mainplug_signedpic_imageview = new ImageView(context);
		mainplug_signedpic_imageview.setId(38);
		RelativeLayout.LayoutParams mainplug_signedpic_imageview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		mainplug_signedpic_imageview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_signedpic_imageview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_signedpic_imageview.setLayoutParams(mainplug_signedpic_imageview_params);
		mainplug_signedpic_imageview.setBackgroundResource(R.getRCode("drawable", "mainplug_signed"));
		mainplug_signedwrap_relativelayout.addView(mainplug_signedpic_imageview);

		//mainplug_signedtext_textview
		mainplug_signedtext_textview = new TextView(context);
		mainplug_signedtext_textview.setId(39);
		RelativeLayout.LayoutParams mainplug_signedtext_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mainplug_signedtext_textview_params.addRule(RelativeLayout.RIGHT_OF, mainplug_signedpic_imageview.getId());
		mainplug_signedtext_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_signedtext_textview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_signedtext_textview.setLayoutParams(mainplug_signedtext_textview_params);
		mainplug_signedtext_textview.setText("报名的活动");
		mainplug_signedtext_textview.setTextColor(Color.parseColor("#565656"));
		mainplug_signedtext_textview.setTextSize(15.0f * pro);
		mainplug_signedwrap_relativelayout.addView(mainplug_signedtext_textview);

		//mainplug_signedcount_textview
		mainplug_signedcount_textview = new TextView(context);
		mainplug_signedcount_textview.setId(40);
		RelativeLayout.LayoutParams mainplug_signedcount_textview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 31) * pro), (int) (DensityUtil.dip2px(context, 24) * pro));
		mainplug_signedcount_textview_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mainplug_signedcount_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_signedcount_textview_params.setMargins(0, 0, (int) (DensityUtil.dip2px(context, 20) * pro), 0);
		mainplug_signedcount_textview.setLayoutParams(mainplug_signedcount_textview_params);
		mainplug_signedcount_textview.setBackgroundResource(R.getRCode("drawable", "mainplug_countpic"));
		mainplug_signedcount_textview.setText("26");
		mainplug_signedcount_textview.setTextColor(Color.parseColor("#ffffff"));
		mainplug_signedcount_textview.setGravity(Gravity.CENTER);
		mainplug_signedcount_textview.setTextSize(13.0f * pro);
		// The badge is hidden but keeps its space, so revealing the count later does not shift the
		// label.
		mainplug_signedcount_textview.setVisibility(View.INVISIBLE);
		mainplug_signedwrap_relativelayout.addView(mainplug_signedcount_textview);

		//------------------------------------------------------------------

		//mainplug_activityrecommend_relativelayout
		mainplug_activityrecommend_relativelayout = new RelativeLayout(context);
		mainplug_activityrecommend_relativelayout.setId(44);
		RelativeLayout.LayoutParams mainplug_activityrecommend_relativelayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 50) * pro));
		mainplug_activityrecommend_relativelayout_params.setMargins(0, 0, 0, 0);
		// This row anchors below the signed row. Any row inserted between them must take over this
		// anchor, or two rows will overlap.
		mainplug_activityrecommend_relativelayout_params.addRule(RelativeLayout.BELOW, mainplug_signedwrap_relativelayout.getId());
		mainplug_activityrecommend_relativelayout.setLayoutParams(mainplug_activityrecommend_relativelayout_params);
		mainplug_activityrecommend_relativelayout.setBackgroundResource(R.getRCode("drawable", "mainplug_back"));
		mainplug_wrap_relativeLayout.addView(mainplug_activityrecommend_relativelayout);

		//mainplug_activityrecommend_imageview
		mainplug_activityrecommend_imageview = new ImageView(context);
		mainplug_activityrecommend_imageview.setId(45);
		RelativeLayout.LayoutParams mainplug_activityrecommend_imageview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		mainplug_activityrecommend_imageview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_activityrecommend_imageview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_activityrecommend_imageview.setLayoutParams(mainplug_activityrecommend_imageview_params);
		mainplug_activityrecommend_imageview.setBackgroundResource(R.getRCode("drawable", "mainplug_activityrecommend"));
		mainplug_activityrecommend_relativelayout.addView(mainplug_activityrecommend_imageview);

		//mainplug_activityrecommend_textview
		mainplug_activityrecommend_textview = new TextView(context);
		mainplug_activityrecommend_textview.setId(46);
		RelativeLayout.LayoutParams mainplug_activityrecommend_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mainplug_activityrecommend_textview_params.addRule(RelativeLayout.RIGHT_OF, mainplug_activityrecommend_imageview.getId());
		mainplug_activityrecommend_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_activityrecommend_textview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_activityrecommend_textview.setLayoutParams(mainplug_activityrecommend_textview_params);
		mainplug_activityrecommend_textview.setText("会员推荐活动");
		mainplug_activityrecommend_textview.setTextColor(Color.parseColor("#565656"));
		mainplug_activityrecommend_textview.setTextSize(15.0f * pro);
		mainplug_activityrecommend_relativelayout.addView(mainplug_activityrecommend_textview);

		//------------------------------------------------------------------

		//mainplug_feedbackwrap_relativelayout
		mainplug_feedbackwrap_relativelayout = new RelativeLayout(context);
		mainplug_feedbackwrap_relativelayout.setId(41);
		RelativeLayout.LayoutParams mainplug_feedbackwrap_relativelayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 50) * pro));
		mainplug_feedbackwrap_relativelayout_params.setMargins(0, 0, 0, 0);
		// Moving this row means updating only its own BELOW anchor, since nothing depends on the
		// feedback row's id.
		mainplug_feedbackwrap_relativelayout_params.addRule(RelativeLayout.BELOW, mainplug_activityrecommend_relativelayout.getId());
		mainplug_feedbackwrap_relativelayout.setLayoutParams(mainplug_feedbackwrap_relativelayout_params);
		mainplug_feedbackwrap_relativelayout.setBackgroundResource(R.getRCode("drawable", "mainplug_back"));
		mainplug_wrap_relativeLayout.addView(mainplug_feedbackwrap_relativelayout);

		//mainplug_feedbackpic_imageview
		mainplug_feedbackpic_imageview = new ImageView(context);
		mainplug_feedbackpic_imageview.setId(42);
		RelativeLayout.LayoutParams mainplug_feedbackpic_imageview_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44) * pro));
		mainplug_feedbackpic_imageview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_feedbackpic_imageview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_feedbackpic_imageview.setLayoutParams(mainplug_feedbackpic_imageview_params);
		mainplug_feedbackpic_imageview.setBackgroundResource(R.getRCode("drawable", "mainplug_feedback"));
		mainplug_feedbackwrap_relativelayout.addView(mainplug_feedbackpic_imageview);

		//mainplug_feedbacktext_textview
		mainplug_feedbacktext_textview = new TextView(context);
		// The label uses id 50, apart from the row and icon ids 41 and 42. Its only reference is
		// the RIGHT_OF rule of no other view.
		mainplug_feedbacktext_textview.setId(50);
		RelativeLayout.LayoutParams mainplug_feedbacktext_textview_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mainplug_feedbacktext_textview_params.addRule(RelativeLayout.RIGHT_OF, mainplug_feedbackpic_imageview.getId());
		mainplug_feedbacktext_textview_params.addRule(RelativeLayout.CENTER_VERTICAL);
		mainplug_feedbacktext_textview_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
		mainplug_feedbacktext_textview.setLayoutParams(mainplug_feedbacktext_textview_params);
		mainplug_feedbacktext_textview.setText("意见反馈");
		mainplug_feedbacktext_textview.setTextColor(Color.parseColor("#565656"));
		mainplug_feedbacktext_textview.setTextSize(15.0f * pro);
		mainplug_feedbackwrap_relativelayout.addView(mainplug_feedbacktext_textview);
	}
	/**
	 * The fields are declared after the constructor but assigned inside it, so they are all set
	 * before the constructor returns and never reassigned here.
	 */
	public RelativeLayout mainplug_wrap_relativeLayout;
	public RelativeLayout mainplug_userwrap_relativelayout;
	/**
	 * This public field exposes the header picture, so callers can swap its image after
	 * construction.
	 */
	public TopicList_CircularImage mainplug__userpic_imageview;
	public TextView mainplug_username_textview;
	public TextView mainplug_position_textview;
	public RelativeLayout mainplug_whowrap_relativelayout;
	public ImageView mainplug_whopic_imageview;
	public TextView mainplug_whoami_textview;
	/**
	 * This row is GONE when the constructor returns. Making it visible pushes every later row down
	 * by one row height.
	 */
	public RelativeLayout mainplug_praisewrap_relativelayout;
	public ImageView mainplug_praisepic_imageview;
	public TextView mainplug_praisetext_textview;
	/**
	 * This badge starts INVISIBLE with sample text. Callers are expected to set the text and the
	 * visibility together.
	 */
	public TextView mainplug_praisecount_textview;
	public RelativeLayout mainplug_collectwrap_relativelayout;
	/**
	 * This is the collect row's icon view. Despite its name, it is an ImageView, like the other
	 * row icons.
	 */
	public ImageView mainplug_collectpic_textview;
	public TextView mainplug_collecttext_textview;
	public RelativeLayout mainplug_signedwrap_relativelayout;
	public ImageView mainplug_signedpic_imageview;
	public TextView mainplug_signedtext_textview;
	/**
	 * The signed badge starts INVISIBLE, the same as the praise badge.
	 */
	public TextView mainplug_signedcount_textview;
	public RelativeLayout mainplug_activityrecommend_relativelayout;
	public ImageView mainplug_activityrecommend_imageview;
	public TextView mainplug_activityrecommend_textview;
	/**
	 * Callers reach the last row through this field, for example to attach a click handler to the
	 * whole row rather than only to its label.
	 */
	public RelativeLayout mainplug_feedbackwrap_relativelayout;
	public ImageView mainplug_feedbackpic_imageview;
	public TextView mainplug_feedbacktext_textview;


}
