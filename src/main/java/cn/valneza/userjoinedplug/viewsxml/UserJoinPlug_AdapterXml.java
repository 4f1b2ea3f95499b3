/*
 * Builds the fixed layout for one joined-activity list row entirely in code. The row holds a
 * one-line title, a separator, three icon-and-text rows for publisher, location and time, a
 * divider, then a day-count badge and a comment count with a star icon. Every child is created
 * through the inherited product helpers with a numeric id, and later views pass earlier views'
 * getId() values, so the creation order is what lets each view be placed relative to those before
 * it. The text views are public fields so the code filling the row can set their text.
 */
package cn.valneza.userjoinedplug.viewsxml;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserJoinPlug_AdapterXml extends MyRelativeLayout {

	/**
	 * 活动标题
	 */
	public TextView userJoinPlug_title_TextView;
	
	
	/**
	 * 活动发布人
	 */
	public TextView activityplug_publisher_TextView;
	
	/**
	 * 活动地点
	 */
	public TextView activityplug_location_TextView;
	
	/**
	 * 活动时间
	 */
	public TextView activityplug_time_TextView;
	
	/**
	 * 活动天数
	 */
	public TextView activityplug_leavedays_TextView;
	
	/**
	 * 活动评论数量
	 */
	public TextView activityplug_commentcounts_TextView;
	
	/**
	 * pro scales every dp size in the row; the two screen dimensions are accepted but not read
	 * here.
	 */
	public UserJoinPlug_AdapterXml(Context context, float pro, float screend_width,float screend_height) {
		super(context);
		setId(401);
		// AbsListView.LayoutParams is used because the row's parent is a list view. The size is
		// 312 by 160 dp in pixels times pro, so pro 0.5 halves each side before the int cast
		// truncates it.
		AbsListView.LayoutParams pRelativeLayout = new AbsListView.LayoutParams((int)(DensityUtil.dip2px(context,312)*pro), (int)(DensityUtil.dip2px(context, 160)*pro));
		this.setLayoutParams(pRelativeLayout);
		this.setBackgroundResource(R.getRCode("drawable", "joinedplug_back"));
		
		
		userJoinPlug_title_TextView = productTextView(context, pro, 4002, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0, 0, 0, 0, 0, 18, 16, 0, 0, "AAA",16,"#262626",this);
		// Long titles stay on one line and end in an ellipsis instead of wrapping.
		userJoinPlug_title_TextView.setMaxLines(1);
		userJoinPlug_title_TextView.setEllipsize(TextUtils.TruncateAt.END);
		
		View title_line_view = productView(context, pro, 403, LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 18, 44, 18, 0, this);
		title_line_view.setBackgroundResource(R.getRCode("drawable", "joinedplug_line"));
		
		// Each icon passes the id of the preceding anchor (separator, publisher icon, location
		// icon), and each text view passes its own icon's id plus that same anchor, so these rows
		// depend on this creation order.
		ImageView activityplug_publisherpic_ImageView=productImageView(context, pro, 2104,9, 9, 0, 0, 0, title_line_view.getId(), 0, 0, 0, 18,15,0,0, this);
		activityplug_publisherpic_ImageView.setImageResource(R.getRCode("drawable", "activityplug_publisherpic"));
		activityplug_publisher_TextView = productTextView(context, pro, 2105, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, activityplug_publisherpic_ImageView.getId(), 0, title_line_view.getId(), 0, 0, 0, 13, 13, 0, 0, "国际体验设计协会（IXDC1）",13,"#b3b3b4",this);
	
		ImageView activityplug_locationpic_ImageView=productImageView(context, pro, 2106,9, 11, 0, 0, 0, activityplug_publisherpic_ImageView.getId(), 0, 0, 0, 18,10,0,0, this);
		activityplug_locationpic_ImageView.setImageResource(R.getRCode("drawable", "activityplug_locationpic"));
		activityplug_location_TextView = productTextView(context, pro, 2107, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, activityplug_locationpic_ImageView.getId(), 0, activityplug_publisherpic_ImageView.getId(), 0, 0, 0, 12, 10, 0, 0, "国际体验设计协会（IXDC2）",13,"#b3b3b4",this);
		
		ImageView activityplug_timepic_ImageView=productImageView(context, pro, 2108,10, 10, 0, 0, 0, activityplug_locationpic_ImageView.getId(), 0, 0, 0, 18,10,0,0, this);
		activityplug_timepic_ImageView.setImageResource(R.getRCode("drawable", "activityplug_timepic"));
		activityplug_time_TextView = productTextView(context, pro, 2109, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, activityplug_timepic_ImageView.getId(), 0, activityplug_locationpic_ImageView.getId(), 0, 0, 0, 12, 8, 0, 0, "国际体验设计协会（IXDC3）",13,"#b3b3b4",this);
		
		
		// The divider anchors on the time icon, and both bottom views, the day count and the
		// comment count, anchor on the divider.
		ImageView activityplug_fenge_ImageView=productImageView(context, pro, 2110,LayoutParams.MATCH_PARENT, 1, 0, 0, 0, activityplug_timepic_ImageView.getId(), 0, 0, 0, 0,8,0,0, this);
		activityplug_fenge_ImageView.setImageResource(R.getRCode("drawable", "activityplug_fende"));
		
		// Unlike the other text views, this one gets a fixed 74 by 20 size and centered text.
		activityplug_leavedays_TextView = productTextView(context, pro, 2111, 74, 20, 0, 0, 0, activityplug_fenge_ImageView.getId(), 0, 0, 0, 15, 9, 0, 0, "0",12,"#ffffff",this);
		activityplug_leavedays_TextView.setGravity(Gravity.CENTER);
		
		activityplug_commentcounts_TextView = productTextView(context, pro, 2112, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0, activityplug_fenge_ImageView.getId(), 0, 0, 0, 0,11, 0, 0,0, 9, 14, 0, "0",12,"#929293",this);
		
		// The star icon references both the comment-count text view and the divider, so it can
		// only be created after them.
		ImageView activityplug_commentcountspic_ImageView=productImageView(context, pro, 2113,17, 16, activityplug_commentcounts_TextView.getId(), 0, 0, activityplug_fenge_ImageView.getId(), 0, 0, 0, 0,0,0,0, 0, 9, 7, 0, this);
		activityplug_commentcountspic_ImageView.setImageResource(R.getRCode("drawable", "star"));
		
		
	}

}
