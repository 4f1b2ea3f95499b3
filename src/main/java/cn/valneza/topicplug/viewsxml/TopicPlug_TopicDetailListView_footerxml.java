/*
 * Builds, in code, the footer of the topic detail list. It stacks a load-more strip holding a
 * non-clickable button, a divider, a "话题来源" row with the activity name and an arrow, and a
 * related-topics block made of a blue header bar, a ListView and a bottom spacer. Most children
 * come from the product* helpers, which take an id, sizes, rules and margins as positional
 * numbers, with the container passed last; the rest are built by hand. Ids in the 3100 range let
 * the RelativeLayout rules refer to siblings. Callers fill and wire the public fields after
 * construction.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 话题详情界面 listview footerxml
 * 
 */
public class TopicPlug_TopicDetailListView_footerxml extends MyRelativeLayout {
	public RelativeLayout activitywrap;
	public TextView topicPlug_activityname_TextView;
	public RelativeLayout topicplug_loadmore_Button;
	public ListView topicplug_topics_ListView;
	public View activitywrap_line;
	public RelativeLayout topic_wrap;
	public View line1;
	public TopicPlug_TopicDetailListView_footerxml(Context context, float pro, float screenWidth, float screenHeight) {
		super(context);
		this.setId(3100);
		// The strip uses the same TopicPlug_ColorMethod background constant as topic_wrap below,
		// so both blend with the detail screen.
		topicplug_loadmore_Button=productRelativeLayout(context, pro, 3101, -1, 75, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, this);
		topicplug_loadmore_Button.setBackgroundColor(Color.parseColor(TopicPlug_ColorMethod.topicplug_topicDetail_BackGround));
		// The inner button has empty text and is made non-clickable, so a touch on it is not
		// consumed by the button and can reach the enclosing strip exposed as
		// topicplug_loadmore_Button.
		Button loadingmore_Button = productButton(context, pro, 3116, 229, 26, 0, 0, 0, 0, 0, 0, RelativeLayout.CENTER_IN_PARENT, 0, 0, 0, 0, "", 0, "", topicplug_loadmore_Button);
		loadingmore_Button.setBackgroundResource(R.getRCode("drawable", "topicdetailppt_imageview_loadmore_line"));
		loadingmore_Button.setClickable(false);
		
		line1 = new View(context);
		line1.setId(3102);
		// Divider 1 high and 7 below the load-more strip; activitywrap is anchored to it.
		RelativeLayout.LayoutParams line1_params =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 1)*pro));
		line1_params.setMargins(0, (int)(DensityUtil.dip2px(context, 7)*pro), 0, 0);
		line1_params.addRule(RelativeLayout.BELOW, topicplug_loadmore_Button.getId());
		line1.setLayoutParams(line1_params);
		line1.setBackgroundColor(Color.parseColor("#e6e6e6"));
		this.addView(line1);
		
		activitywrap=new RelativeLayout(context);
		activitywrap.setId(3103);
		// A 60-tall white row spanning the width, placed below line1.
		RelativeLayout.LayoutParams activitywrap_param=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(DensityUtil.dip2px(context, 60)*pro));
		activitywrap_param.addRule(RelativeLayout.BELOW, line1.getId());
		activitywrap.setLayoutParams(activitywrap_param);
		activitywrap.setBackgroundColor(Color.parseColor("#ffffff"));
		this.addView(activitywrap);
		
		TextView activity=new TextView(context);
		activity.setId(3104);
		RelativeLayout.LayoutParams activity_params=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The fixed label is pinned to the top-left by margins 20 and 12. The activity name is
		// pinned to the bottom by ALIGN_PARENT_BOTTOM with a bottom margin of 12, so the two texts
		// split the 60-tall row.
		activity_params.setMargins((int)(DensityUtil.dip2px(context, 20)*pro), (int)(DensityUtil.dip2px(context, 12)*pro), 0, 0);
		activity.setLayoutParams(activity_params);
		activity.setText("话题来源");
		activity.setTextColor(Color.parseColor("#262626"));
		activity.setTextSize((int)(16*pro));
		activitywrap.addView(activity);
		
		topicPlug_activityname_TextView=new TextView(context);
		topicPlug_activityname_TextView.setId(3105);
		RelativeLayout.LayoutParams topicPlug_activityname_TextView_params=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,     LayoutParams.WRAP_CONTENT);
		topicPlug_activityname_TextView_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topicPlug_activityname_TextView_params.setMargins((int)(DensityUtil.dip2px(context, 20)*pro), 0, 0, (int)(DensityUtil.dip2px(context, 12)*pro));
		topicPlug_activityname_TextView.setLayoutParams(topicPlug_activityname_TextView_params);
		topicPlug_activityname_TextView.setTextColor(Color.parseColor("#929293"));
		topicPlug_activityname_TextView.setTextSize(13*pro);
		activitywrap.addView(topicPlug_activityname_TextView);
		
		TextView to=new TextView(context);
		to.setId(3106);
		// The arrow is an 8-by-13 TextView with a drawable background. It is vertically centred
		// and right-aligned with a right margin of 23.
		RelativeLayout.LayoutParams to_params=new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 8)*pro), (int)(DensityUtil.dip2px(context, 13)*pro));
		to_params.addRule(RelativeLayout.CENTER_VERTICAL);
		to_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		to_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 23)*pro), 0);
		to.setLayoutParams(to_params);
		to.setBackgroundResource(R.getRCode("drawable", "topicplug_to"));
		activitywrap.addView(to);
		
		// ALIGN_PARENT_BOTTOM makes this 1-high divider the bottom edge of activitywrap.
		activitywrap_line=productView(context, pro, 3111, -1, 1, 0, 0, 0, 0, 0, 0, 0, RelativeLayout.ALIGN_PARENT_BOTTOM, 0, 0, 0, 0, activitywrap);
		activitywrap_line.setBackgroundColor(Color.parseColor("#e6e6e6"));
		
		// topic_wrap wraps its content below activitywrap, so its height grows with the list
		// inside it.
		topic_wrap=productRelativeLayout(context, pro, 3107, -1, LayoutParams.WRAP_CONTENT, 0, 0, 0, activitywrap.getId(), 0, 0, 0, 0, 0, 0, 0, 14, 20, 14, 0, this);
		topic_wrap.setBackgroundColor(Color.parseColor(TopicPlug_ColorMethod.topicplug_topicDetail_BackGround));
		
		// The blue header bar is 35 tall and spans the full width of topic_wrap.
		RelativeLayout topic_wrap_sub=productRelativeLayout(context, pro, 3108, -1, 35, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, topic_wrap);
		topic_wrap_sub.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		ImageView comment_img=productImageView(context, pro, 3109, 19, 19, 0, 0, 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, topic_wrap_sub);
		comment_img.setBackgroundResource(R.getRCode("drawable", "topicplug_topicdetail_comment"));
		// The "相关话题" title sits right of the comment icon, vertically centred, and is not kept in
		// a field.
		productTextView(context, pro, 3110, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, comment_img.getId(), 0, 0, RelativeLayout.CENTER_VERTICAL, 0, 0, 12, 0, 0, 0, "相关话题", 16, "#ffffff", topic_wrap_sub);
		
		// The list is anchored below the header bar inside topic_wrap, and its height wraps its
		// content.
		topicplug_topics_ListView=productListView(context, pro, 3112, -1, -2, 0, 0, 0, topic_wrap_sub.getId(), 0, 0, 0, 14, 2,14, 0, topic_wrap);
		topicplug_topics_ListView.setDividerHeight((int) (DensityUtil.dip2px(context, 0)*pro));
		
		// A 44-tall #f8f8f8 spacer below the list closes the block. It only affects layout and is
		// not kept in a field.
		productView(context, pro, 3117, -1, 44, 0, 0, 0, this.topicplug_topics_ListView.getId(), 0, 10, 0, 0, topic_wrap).setBackgroundColor(Color.parseColor("#f8f8f8"));
		
	}
}
