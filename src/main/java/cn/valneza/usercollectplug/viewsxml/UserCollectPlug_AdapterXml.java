/*
 * Builds one list row in code for a collected item: a round avatar, a name, a time, a comment
 * count with its icon, a divider, a title, a two-line description and a bottom divider. The calls
 * after the avatar pass in the ids of views built earlier, so the construction order matters and
 * each referenced view must exist first. The avatar and the text views are public fields so an
 * adapter can fill them for each row.
 */
package cn.valneza.usercollectplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valneza.customviews.CircularImage;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCollectPlug_AdapterXml extends MyRelativeLayout {

	public CircularImage usercollectplug_teacherpic_CircularImage;
	public TextView usercollectplug_teachername_TextView;
	public TextView usercollectplug_time_TextView;
	public TextView usercollectplug_commentcount_TextView;
	public TextView usercollectplug_topictilte_TextView;
	public TextView usercollectplug_topicdesc_TextView;

	public UserCollectPlug_AdapterXml(Context context, float pro, float screenW,
			float screenH) {
		super(context);
		this.setId(510);
		// AbsListView.LayoutParams is the type a ListView uses for its rows. The row spans the
		// list's width and grows to fit its content.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		this.setBackgroundResource(getRCode("drawable", "coner"));

		// 头像
		usercollectplug_teacherpic_CircularImage = new CircularImage(context,
				pro);
		// The name and time calls below read this id back through getId(), so it has to be
		// assigned before them.
		usercollectplug_teacherpic_CircularImage.setId(2121);
		LayoutParams activityplug_teacherpic_CircularImage_params = this
				.getParam(context, pro, 29, 29);
		activityplug_teacherpic_CircularImage_params.setMargins(
				(int) (DensityUtil.dip2px(context, 14) * pro),
				(int) (DensityUtil.dip2px(context, 8) * pro), 0, 0);
		usercollectplug_teacherpic_CircularImage
				.setLayoutParams(activityplug_teacherpic_CircularImage_params);
		this.addView(usercollectplug_teacherpic_CircularImage);
		usercollectplug_teacherpic_CircularImage
				.setImageResource(getRCode("drawable",
						"topicplug_userpic_imageview"));

		// 姓名
		usercollectplug_teachername_TextView = this.productTextView(context,
				pro, 2122, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 0,
				usercollectplug_teacherpic_CircularImage.getId(), 0, 0, 0, 0,
				0, 5, 8, 0, 0, "标题", 14, "#262626", this);

		// 时间
		usercollectplug_time_TextView = this
				.productTextView(
						context,
						pro,
						2123,
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT,
						0,
						usercollectplug_teacherpic_CircularImage.getId(),
						0,
						usercollectplug_teachername_TextView.getId(), 0, 0, 0,
						5, 3, 0, 0, "1012-03-07 10:22", 14, "#bdbdbd", this);

		// 评论
		usercollectplug_commentcount_TextView = this.productTextView(context,
				pro, 2125, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 0, 0, 0,
				usercollectplug_teachername_TextView.getId(), 15, 0, 0, 0, 11,
				0, 0, 0, 5, 10, 0, "222", 12, "#878787", this);
		// Despite its name, this view holds the usercollectplug_commentpic drawable set just
		// below, and its id is handed to the divider call that follows.
		ImageView time = this.productImageView(context, pro, 2126, 17, 16,
				usercollectplug_commentcount_TextView.getId(), 0, 0,
				usercollectplug_teachername_TextView.getId(), 0, 0, 0, 0, 0, 0,
				0, 0, 3, 13, 0, this);
		time.setBackgroundResource(getRCode("drawable",
				"usercollectplug_commentpic"));

		// 分隔线
		View line1 = this.productView(context, pro, 2127,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, time.getId(), 10, 5, 10,
				0, this);
		line1.setBackgroundColor(Color.parseColor("#ececec"));

		// 标题与描述
		usercollectplug_topictilte_TextView = this.productTextView(context, pro,
				2128, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				0, 0, line1.getId(), 0, 0, 0, 14, 8, 0, 0, "", 18, "#262626", this);
		usercollectplug_topicdesc_TextView = this.productTextView(context, pro,
				2129, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				0, 0, usercollectplug_topictilte_TextView.getId(), 0, 0, 0, 14, 7,
				0, 0, "", 12, "#9e9e9e", this);
		// Descriptions longer than two lines are cut at the end with an ellipsis, which keeps rows
		// at a similar height.
		usercollectplug_topicdesc_TextView.setMaxLines(2);
		usercollectplug_topicdesc_TextView.setEllipsize(TextUtils.TruncateAt.END);
		
		
		// 底部的分割线
		this.productView(context, pro, 2130,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0, usercollectplug_topicdesc_TextView.getId(), 10, 5, 10,
				0, this);
	}
}
