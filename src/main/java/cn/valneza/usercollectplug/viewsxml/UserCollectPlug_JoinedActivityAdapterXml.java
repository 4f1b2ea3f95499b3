/*
 * Builds one list row in code for a joined activity. It holds a two-line title, a divider, three
 * icon-and-text pairs for publisher, location and time, a label, a second divider, a three-line
 * description and a framed button. Each icon's call receives the previous icon's id and each
 * text's call receives its icon's id, all read through getId(), so the views must be created in
 * this order. The texts and the button are public fields that an adapter fills for each row, while
 * the icons and dividers stay local.
 */
package cn.valneza.usercollectplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCollectPlug_JoinedActivityAdapterXml extends MyRelativeLayout {
	public TextView activityplug_publisher_TextView;
	public TextView activityplug_location_TextView;
	public TextView activityplug_time_TextView;
	public TextView activityplug_desc_TextView;
	public Button activityplug_submit_Button;
	public TextView userJoinPlug_title_TextView;//主题标题

	public UserCollectPlug_JoinedActivityAdapterXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);
		this.setId(401);
		// The row width is fixed instead of matching the list: the DensityUtil.dip2px value for
		// 312 is scaled by pro and truncated, so 624 × 0.5 gives 312 pixels.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams((int)(DensityUtil.dip2px(context, 312)*pro),
				LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		this.setBackgroundResource(getRCode("drawable", "joinedplug_back"));

		// 主题标题
		userJoinPlug_title_TextView = this.productTextView(context, pro, 4002, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0, 0,
				0, 0, 0, 0, 18, 15, 0, 0, "AAA", 16, "#262626", this);
		// Titles longer than two lines end in an ellipsis.
		userJoinPlug_title_TextView.setMaxLines(2);
		userJoinPlug_title_TextView.setEllipsize(TextUtils.TruncateAt.END);
		
		// 分割线1
		View line1 = productView(context, pro, 403, LayoutParams.MATCH_PARENT,
				1, 0, 0, 0, 0, 18, 75, 18, 0, this);
		// The id of line1 is passed to both the publisher icon call and the publisher text call.
		line1.setBackgroundResource(getRCode("drawable", "joinedplug_line"));

		// 发起人图片
		ImageView activityplug_publisherpic_ImageView = productImageView(
				context, pro, 2104, 9, 9, 0, 0, 0, line1.getId(), 0, 0, 0, 18,
				15, 0, 0, this);
		activityplug_publisherpic_ImageView
				.setImageResource(getRCode("drawable", "activityplug_publisherpic"));

		// 发起人姓名
		activityplug_publisher_TextView = productTextView(context, pro, 2105,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				activityplug_publisherpic_ImageView.getId(), 0, line1.getId(),
				0, 0, 0, 13, 10, 0, 0, "", 13, "#b3b3b4", this);

		// 活动地点图片
		ImageView activityplug_locationpic_ImageView = productImageView(
				context, pro, 2106, 9, 11, 0, 0, 0,
				activityplug_publisherpic_ImageView.getId(), 0, 0, 0, 18, 10, 0, 0,
				this);
		activityplug_locationpic_ImageView
				.setImageResource(getRCode("drawable", "activityplug_locationpic"));

		// 活动地点名称
		activityplug_location_TextView = this.productTextView(context, pro,
				2107, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				activityplug_locationpic_ImageView.getId(), 0,
				activityplug_publisherpic_ImageView.getId(), 0, 0, 0, 12, 6, 0,
				0, "", 13, "#b3b3b4", this);

		// 活动时间图片
		ImageView activityplug_timepic_ImageView = this.productImageView(
				context, pro, 2108, 10, 10, 0, 0, 0,
				activityplug_locationpic_ImageView.getId(), 0, 0, 0, 18, 10, 0,
				0, this);
		activityplug_timepic_ImageView
				.setImageResource(getRCode("drawable", "activityplug_timepic"));

		// 活动时间
		activityplug_time_TextView = this.productTextView(context, pro, 2109,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				activityplug_timepic_ImageView.getId(), 0,
				activityplug_locationpic_ImageView.getId(), 0, 0, 0, 12, 6, 0,
				0, "", 13, "#b3b3b4", this);

		// 详细信息
		TextView menu = productTextView(context, pro, 2111,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				activityplug_timepic_ImageView.getId(), 0, 0, 0, 20, 20, 0, 0,
				"详细信息", 12, "#717171", this);

		// 分割线2
		View line2 = productView(context, pro, 2112,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, menu.getId(), 12, 6, 12,
				0, this);
		line2.setBackgroundColor(Color.parseColor("#ececec"));

		// 描述
		activityplug_desc_TextView = this.productTextView(context, pro, 2113,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				line2.getId(), 0, 0, 0, 18, 12, 18, 0, "", 11, "#717171", this);
		// Descriptions are held to three lines and ellipsized, so long text does not stretch the
		// row.
		activityplug_desc_TextView.setMaxLines(3);
		activityplug_desc_TextView.setEllipsize(TextUtils.TruncateAt.END);

		// 参与活动背景
		RelativeLayout activityplug_submit_RelativeLayout = productRelativeLayout(
				context, pro, 2114, 218, 78, 0, 0, 0,
				activityplug_desc_TextView.getId(), 0, 14, 0, 0, 0, 0, 0, 0, 0,
				0, 0, this);
		activityplug_submit_RelativeLayout
				.setBackgroundResource(getRCode("drawable", "usercollectplug_activityback"));

		// 参与活动按钮
		activityplug_submit_Button = productButton(context, pro, 2116, 174, 47,
				0, 0, 0, 0, 15, 14, 0, 0, 0, 0, 0, "", 18, "#ffffff",
				activityplug_submit_RelativeLayout);
		activityplug_submit_Button
				.setBackgroundResource(getRCode("drawable", "usercollectplug_partysubmit_selector"));
		// In a ListView, a focusable button inside a row takes focus from the row and blocks item
		// clicks. Focus is turned off here, and the button can still be clicked.
		activityplug_submit_Button.setFocusable(false);

	}

}
