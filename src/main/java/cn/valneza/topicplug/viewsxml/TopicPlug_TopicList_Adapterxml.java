/*
 * Builds one topic-list row in code as stacked rows of views beside a circular user picture pinned
 * at the top-right. Rows hang off each other through BELOW, LEFT_OF and RIGHT_OF rules keyed on
 * view ids. The ids set here are the layout's wiring, and each must be set before another view
 * reads it with getId(). Text views get fixed colours, sizes and line caps. Their content and the
 * praise and comment boxes are reached from outside through the public fields.
 */
package cn.valneza.topicplug.viewsxml;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.topicplug.customviews.TopicPlug_PraiseandCommentWrapXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

/**
 * Lint's ViewConstructor check fires because the only constructor takes (Context, float, float,
 * float) rather than (Context, AttributeSet). This row therefore cannot be inflated from XML and
 * must be built with new.
 */
@SuppressLint("ViewConstructor")
public class TopicPlug_TopicList_Adapterxml extends MyRelativeLayout {
	//第一行
	public TextView topicplug_title_textview;
	
	//第二行
	public TextView topicplug_username_textview ;
	public TextView topicplug_position_textview;
	
	//分割线
	public View line1;
	
	//第三行
	public TextView topicplug_desc_textview;
	
	//第四行
		public ImageView topicplug_ppt_ImageView;
		public ImageView topicplug_voice_ImageView;
		public TopicPlug_PraiseandCommentWrapXmlView topicPlug_PraiseandCommentWrapXmlView;
		/**
		 * This box is the same class as the praise box. Only the icon drawable set in the
		 * constructor tells them apart.
		 */
		public TopicPlug_PraiseandCommentWrapXmlView topicPlug_CommentWrapXmlView;
	//第五行
		public ImageView topicplug_activitypic_textview;
		public TextView topicplug_activityname_textview;
	//用户头像
	public TopicList_CircularImage topicplug_userpic_imageview;
	/**
	 * Almost every size is dip2px of a fixed value times pro, truncated to int; line2's 1-pixel
	 * width is the exception. Text sizes are a fixed value times pro, e.g. 17 * 0.9 gives 15.3.
	 * The values w and h are only passed on to the two praise and comment boxes.
	 */
	public TopicPlug_TopicList_Adapterxml(Context context, float pro, float w,
			float h) {
		
		super(context);
		RUtil R = new RUtil(context);
		setId(51);
		// The local RUtil variable named R obscures any type named R in expression context, so the
		// compiled resource class has to be written fully qualified here.
		setBackgroundResource(cn.valneza.main.R.drawable.umeng_fb_list_item);
		// Created first so its id 55 is already set when the title and the divider use it in their
		// LEFT_OF rules.
		topicplug_userpic_imageview = new TopicList_CircularImage(context, pro);
		topicplug_userpic_imageview.setId(55);
		RelativeLayout.LayoutParams topicplug_userpic_imageview_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 59) * pro),
				(int) (DensityUtil.dip2px(context, 59) * pro));
		topicplug_userpic_imageview_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		topicplug_userpic_imageview_params.setMargins(0, (int) (DensityUtil.dip2px(context, 5) * pro), (int) (DensityUtil.dip2px(context, 0) * pro), 0);
		topicplug_userpic_imageview.setLayoutParams(topicplug_userpic_imageview_params);
		addView(topicplug_userpic_imageview);
		
		topicplug_userpic_imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		//第一行
		topicplug_title_textview = new TextView(context);
		topicplug_title_textview.setId(52);
		RelativeLayout.LayoutParams  topicplug_title_textview_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 266) * pro),
				RelativeLayout.LayoutParams.WRAP_CONTENT
		);
		topicplug_title_textview_params.setMargins(
				(int) (DensityUtil.dip2px(context, 15) * pro), 
				(int) (DensityUtil.dip2px(context, 13) * pro), 
				0, 
				0);
		// With only LEFT_OF set, RelativeLayout pins the title's right edge to the picture's left
		// edge. The fixed 266-unit width is then laid out leftward from there.
		topicplug_title_textview_params.addRule(RelativeLayout.LEFT_OF, topicplug_userpic_imageview.getId());
		topicplug_title_textview.setLayoutParams(topicplug_title_textview_params);
		topicplug_title_textview.setTextColor(Color.parseColor("#262626"));
		topicplug_title_textview.setTextSize(17*pro);
		// Capping the title at two lines with an end ellipsis means the rows below move down by at
		// most two lines of title text.
		topicplug_title_textview.setMaxLines(2);
		topicplug_title_textview.setEllipsize(TextUtils.TruncateAt.END);
		addView(topicplug_title_textview);
		
		
		//第二行 
		//用户名
		topicplug_username_textview = new TextView(context);
		topicplug_username_textview.setId(53);
		RelativeLayout.LayoutParams topicplug_username_textview_params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
				);
		// The user name and the position text both use the title as their BELOW anchor, so they
		// share one line.
		topicplug_username_textview_params.addRule(RelativeLayout.BELOW, topicplug_title_textview.getId());
		topicplug_username_textview_params.setMargins(
				(int) (DensityUtil.dip2px(context, 15) * pro), 
				(int) (DensityUtil.dip2px(context, 12) * pro), 
				0, 
				0
		);
		topicplug_username_textview.setLayoutParams(topicplug_username_textview_params);
		topicplug_username_textview.setTextColor(Color.parseColor("#aaaaaa"));
		topicplug_username_textview.setTextSize(10*pro);
		
		addView(topicplug_username_textview);
		
		//职位
		topicplug_position_textview = new TextView(context);
		topicplug_position_textview.setId(54);
		RelativeLayout.LayoutParams topicplug_position_textview_params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
				);
		topicplug_position_textview_params.addRule(RelativeLayout.BELOW, topicplug_title_textview.getId());
		// RIGHT_OF keeps the position text 20 units after the user name, whatever the name's
		// width.
		topicplug_position_textview_params.addRule(RelativeLayout.RIGHT_OF, topicplug_username_textview.getId());
		topicplug_position_textview_params.setMargins(
				(int) (DensityUtil.dip2px(context, 20) * pro), 
				(int) (DensityUtil.dip2px(context, 12) * pro),
				0, 
				0
				);
		topicplug_position_textview.setLayoutParams(topicplug_position_textview_params);
		topicplug_position_textview.setTextColor(Color.parseColor("#aaaaaa"));
		topicplug_position_textview.setTextSize(10*pro);
		addView(topicplug_position_textview);
		
		//第2.5行 分割线
		line1 = new View(context);
		line1.setId(56);
		RelativeLayout.LayoutParams line1_params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				(int) (DensityUtil.dip2px(context, 1) * pro));
		line1_params.setMargins(
				(int) (DensityUtil.dip2px(context, 8) * pro), 
				(int) (DensityUtil.dip2px(context, 4) * pro), 
				0, 
				0
		);
		line1_params.addRule(RelativeLayout.BELOW, topicplug_position_textview.getId());
		// With MATCH_PARENT width plus LEFT_OF, the divider runs from the left margin of 8 to the
		// picture's left edge.
		line1_params.addRule(RelativeLayout.LEFT_OF, topicplug_userpic_imageview.getId());
		line1.setLayoutParams(line1_params);
		line1.setBackgroundColor(Color.parseColor("#ececec"));
		addView(line1);
		
		//第三行
		topicplug_desc_textview = new TextView(context);
		topicplug_desc_textview.setId(57);
		RelativeLayout.LayoutParams topicplug_desc_textview_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 266) * pro),
				RelativeLayout.LayoutParams.WRAP_CONTENT
				);
		// The description hangs off the divider, so its top depends on the title height, the
		// second row and the divider above it.
		topicplug_desc_textview_params.addRule(RelativeLayout.BELOW, line1.getId());
		topicplug_desc_textview_params.setMargins(
				(int) (DensityUtil.dip2px(context, 15) * pro), 
				(int) (DensityUtil.dip2px(context, 14) * pro), 
				(int) (DensityUtil.dip2px(context, 10) * pro), 
				0
		);
		topicplug_desc_textview.setLayoutParams(topicplug_desc_textview_params);
		topicplug_desc_textview.setTextColor(Color.parseColor("#717171"));
		topicplug_desc_textview.setTextSize(12*pro);
		topicplug_desc_textview.setMaxLines(2);
		topicplug_desc_textview.setEllipsize(TextUtils.TruncateAt.END);
		addView(topicplug_desc_textview);
		
		//第四行

		topicplug_ppt_ImageView = productImageView(context, pro, 63, 16, 16, 0, 0, 0,
				 topicplug_desc_textview.getId(), 0, 0, 0, 0, 0, 0, 0, 10, 10, 0, 0, this);
		 
		 topicplug_voice_ImageView = productImageView(context, pro, 64, 16, 16, 0, topicplug_ppt_ImageView.getId(), 0,
				 topicplug_desc_textview.getId(), 0, 0, 0, 0, 0, 0, 0, 10, 10, 0, 0, this);
        //赞
		 topicPlug_PraiseandCommentWrapXmlView = new TopicPlug_PraiseandCommentWrapXmlView(context, pro, w, h);
		 topicPlug_PraiseandCommentWrapXmlView.setId(3301);
		 RelativeLayout.LayoutParams  topicPlug_PraiseandCommentWrapXmlView_params = new RelativeLayout.LayoutParams(
				 (int) (DensityUtil.dip2px(context, 40) * pro),
				 (int) (DensityUtil.dip2px(context, 16) * pro)
		 );
		 // The praise box is 40 by 16 units, below the description and 10 units right of the voice
		 // icon. It reads id 64, so the voice icon must exist first.
		 topicPlug_PraiseandCommentWrapXmlView_params.addRule(RelativeLayout.BELOW, topicplug_desc_textview.getId());
		 topicPlug_PraiseandCommentWrapXmlView_params.addRule(RelativeLayout.RIGHT_OF, topicplug_voice_ImageView.getId());
		 topicPlug_PraiseandCommentWrapXmlView_params.setMargins(
				 (int) (DensityUtil.dip2px(context, 10) * pro), 
				 (int) (DensityUtil.dip2px(context, 10) * pro),
				 0,
				 0
		 );
		 topicPlug_PraiseandCommentWrapXmlView.setLayoutParams(topicPlug_PraiseandCommentWrapXmlView_params);
		 // The drawable is found by name through RUtil at run time, not through a compiled
		 // resource id.
		 topicPlug_PraiseandCommentWrapXmlView.setBackgroundResource(R.getRCode("drawable", "topicplug_rect"));
		 addView(topicPlug_PraiseandCommentWrapXmlView);
		 
		//评
		 topicPlug_CommentWrapXmlView = new TopicPlug_PraiseandCommentWrapXmlView(context, pro, w, h);
		 topicPlug_CommentWrapXmlView.setId(3302);
		 RelativeLayout.LayoutParams  topicPlug_CommentWrapXmlView_params = new RelativeLayout.LayoutParams(
				 (int) (DensityUtil.dip2px(context, 40) * pro),
				 (int) (DensityUtil.dip2px(context, 16) * pro)
		 );
		 topicPlug_CommentWrapXmlView_params.addRule(RelativeLayout.BELOW, topicplug_desc_textview.getId());
		 // Chained RIGHT_OF the praise box, so the row reads voice icon, praise box, comment box
		 // from left to right, each with a 10-unit gap.
		 topicPlug_CommentWrapXmlView_params.addRule(RelativeLayout.RIGHT_OF, topicPlug_PraiseandCommentWrapXmlView.getId());
		 topicPlug_CommentWrapXmlView_params.setMargins(
				 (int) (DensityUtil.dip2px(context, 10) * pro), 
				 (int) (DensityUtil.dip2px(context, 10) * pro),
				 0,
				 0
		 );
		 topicPlug_CommentWrapXmlView.setLayoutParams(topicPlug_CommentWrapXmlView_params);
		 topicPlug_CommentWrapXmlView.setBackgroundResource(R.getRCode("drawable", "topicplug_rect"));
		 // This swaps the inner praise icon of the second box for the comment icon. The child
		 // field keeps its praise name.
		 topicPlug_CommentWrapXmlView.topicplug_praisepic_imageview.setBackgroundResource(R.getRCode("drawable", "topicplug_topiclist_comment"));
		 addView(topicPlug_CommentWrapXmlView);
		 
		//第五行
		 //活动
		 RelativeLayout topicplug_activityname_RelativeLayout = productRelativeLayout(context, pro, 65, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0,
				 topicplug_desc_textview.getId(), 0, 0, 0, 0, 11, 0, 0, 0, 10, 0, 0, this);
		 //活动logo
		 topicplug_activitypic_textview = new ImageView(context);
		 topicplug_activitypic_textview.setId(62);
		 RelativeLayout.LayoutParams  topicplug_activitypic_textview_params = new RelativeLayout.LayoutParams(
				 (int) (DensityUtil.dip2px(context, 9) * pro),
				 (int) (DensityUtil.dip2px(context, 9) * pro)
				);
		 // The icon has no rule, so it sits at the container's top-left. Its right margin of 4
		 // counts toward the RIGHT_OF placement of the name, which makes it the gap between icon
		 // and text.
		 topicplug_activitypic_textview_params.setMargins(
				 0,
			 	 (int) (DensityUtil.dip2px(context, 5) * pro), 
			 	 (int) (DensityUtil.dip2px(context, 4) * pro),
			 	 0
				);
		 topicplug_activitypic_textview.setLayoutParams(topicplug_activitypic_textview_params);
		 topicplug_activitypic_textview.setBackgroundResource(R.getRCode("drawable", "topicplug_bigtitlepic"));
		 topicplug_activityname_RelativeLayout.addView(topicplug_activitypic_textview);
		 
		 //活动名字
		 topicplug_activityname_textview = new TextView(context);
		 topicplug_activityname_textview.setId(61);
		 RelativeLayout.LayoutParams topicplug_activityname_textview_params = new RelativeLayout.LayoutParams(
				 RelativeLayout.LayoutParams.WRAP_CONTENT,
				 RelativeLayout.LayoutParams.WRAP_CONTENT
		 );
		 topicplug_activityname_textview_params.addRule(RelativeLayout.RIGHT_OF, topicplug_activitypic_textview.getId());
		 // With all-zero margins the name sits flush with the container top, while the icon's
		 // 5-unit top margin lowers it against the text.
		 topicplug_activityname_textview_params.setMargins(
				 0,
				 0,
			 	 0,
			 	 0
				);
		 topicplug_activityname_textview.setLayoutParams(topicplug_activityname_textview_params);
		 topicplug_activityname_textview.setTextColor(Color.parseColor("#a8a7a7"));
		 topicplug_activityname_textview.setTextSize(11*pro);
		 topicplug_activityname_RelativeLayout.addView(topicplug_activityname_textview);
		 
		 topicplug_activityname_textview.setMaxLines(1);
		 topicplug_activityname_textview.setEllipsize(TextUtils.TruncateAt.END);
		 
		 // line2 is not kept in a field. It sits BELOW the row-five container, so when this layout
		 // wraps its content, its 6-unit top margin and its height extend the row below row five.
		 View line2 = new View(context);
		 line2.setId(66);
		 RelativeLayout.LayoutParams line2_params = new RelativeLayout.LayoutParams(
				 1,
				 (int) (DensityUtil.dip2px(context, 1) * pro)
		 );
		 line2_params.setMargins(
				 (int) (DensityUtil.dip2px(context, 8) * pro), 
				 (int) (DensityUtil.dip2px(context, 6) * pro), 
				 0, 
				 0
		 );
		 line2_params.addRule(RelativeLayout.BELOW, topicplug_activityname_RelativeLayout.getId());
		 line2.setLayoutParams(line2_params);
		 line2.setBackgroundColor(Color.parseColor("#ffffff"));
		 addView(line2);
		 
		
	}

}
