/*
 * Builds one list row in code, with a white root whose AbsListView layout params suit a list
 * container. An inner RelativeLayout holds a circular picture, a title, two smaller text lines
 * under it, a time label with a small icon, and a divider. The product* and getParam helpers come
 * from MyRelativeLayout. Several calls pass the id of a view created earlier, such as the picture
 * or title id, so each view must be built after the views whose ids it takes.
 */
package cn.valneza.activityplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.MeasureTextView;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.util.MyRelativeLayout;

public class ActivityPlug_ViewPagerAdapterXml extends MyRelativeLayout {
	public TopicList_CircularImage activityplug_teacherpic_CircularImage;

	public MeasureTextView activityplug_topictitle_TextView;

	public TextView activityplug_teachername_TextView;

	public TextView activityplug_company_TextView;

	public TextView activityplug_time_TextView;

	public ActivityPlug_ViewPagerAdapterXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		// Ids in the 2120 to 2128 range are fixed; the getId calls below depend on them being set
		// before use.
		setId(2120);
		// The root uses AbsListView params rather than RelativeLayout params, which is the params
		// type a list view gives its rows.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		setBackgroundColor(Color.parseColor("#ffffff"));
		RelativeLayout activityplug_listitemrlOne_RelativeLayout = productRelativeLayout(
				context, pro, 2126, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 18,
				0, 17, 0, this);
		// The circular image receives pro in its constructor, separately from the layout size
		// given below.
		activityplug_teacherpic_CircularImage = new TopicList_CircularImage(
				context, pro);
		activityplug_teacherpic_CircularImage.setId(2121);
		// The picture size comes from getParam with 55 by 55 before pro is applied inside the
		// helper.
		RelativeLayout.LayoutParams activityplug_teacherpic_CircularImage_params = getParam(
				context, pro, 55, 55);
		// Vertical centring keeps the picture level with the block of text lines however tall that
		// block grows.
		activityplug_teacherpic_CircularImage_params
				.addRule(RelativeLayout.CENTER_VERTICAL);
		activityplug_teacherpic_CircularImage
				.setLayoutParams(activityplug_teacherpic_CircularImage_params);
		// The picture goes into the inner layout, not the root, so the text views that take its id
		// are its siblings there.
		activityplug_listitemrlOne_RelativeLayout
				.addView(activityplug_teacherpic_CircularImage);
		// 一级标题
		activityplug_topictitle_TextView = productMeasureTextView(context, pro,
				2122, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				activityplug_teacherpic_CircularImage.getId(), 0, 0, 0, 0, 0,
				18, 12, 0, 0, "标题", 16, "#878787",
				activityplug_listitemrlOne_RelativeLayout);
		// 二级标题
		activityplug_teachername_TextView = productTextView(context, pro, 2123,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				activityplug_teacherpic_CircularImage.getId(), 0,
				activityplug_topictitle_TextView.getId(), 0, 0, 0, 18, 8, 0, 0,
				"张三", 12, "#b4b4b4",
				activityplug_listitemrlOne_RelativeLayout);
		// 三级标题
		activityplug_company_TextView = productTextView(context, pro, 2124,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
				activityplug_teacherpic_CircularImage.getId(), 0,
				activityplug_teachername_TextView.getId(), 0, 0, 0, 18, 4, 0,
				0, "The colo", 12, "#b4b4b4",
				activityplug_listitemrlOne_RelativeLayout);

		// 时间
		activityplug_time_TextView = productTextView(context, pro, 2125,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0,
				activityplug_topictitle_TextView.getId(), 0, 0, 0, 0, 11, 0, 0,
				0, 8, 21, 0, "222", 12, "#b4b4b4",
				activityplug_listitemrlOne_RelativeLayout);
		// 时间图标
		ImageView activityplug_timepic_ImageView = productImageView(context,
				pro, 2127, 10, 10, activityplug_time_TextView.getId(), 0, 0,
				activityplug_topictitle_TextView.getId(), 0, 0, 0, 0, 0, 0, 0,
				0, 12, 7, 0, activityplug_listitemrlOne_RelativeLayout);
		// R is not declared in this file; the icon drawable is resolved by name through it at
		// runtime.
		activityplug_timepic_ImageView.setBackgroundResource(R.getRCode(
				"drawable", "activityplug_topictimepic"));
		// 分割线
		View listitem_rlOne_divider_view = productView(context, pro, 2128,
				LayoutParams.MATCH_PARENT, 1, 0, 0, 0,
				activityplug_company_TextView.getId(), 0, 10, 0, 0,
				activityplug_listitemrlOne_RelativeLayout);
		// A one-unit-high view with a light grey background serves as the separator between rows.
		listitem_rlOne_divider_view.setBackgroundColor(Color
				.parseColor("#e6e6e6"));

	}

}
