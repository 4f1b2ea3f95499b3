/*
 * Builds, in code, a list footer row: a fixed-height RelativeLayout that holds a centered text
 * view and a horizontal layout with a progress spinner, both hidden at first. Every size is a dp
 * value converted by DensityUtil.dip2px and then multiplied by pro, so pro scales the whole row.
 * The text view, the spinner layout and the spinner are public so that the owning list can switch
 * their visibility to show the loading or finished state.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class Loadmorexml extends RelativeLayout {
	private Context context;
	public TextView load_more_tv;
	public ProgressBar progressbar4;
	public LinearLayout active_loading_layout;
	float pro = 1f;
	float screenW ;
	float screenH ;

	public Loadmorexml(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.context = context;
		this.pro=pro;
		
		this.screenW=screenW;
		
		this.screenH=screenH;

		setId(1);
		setClickable(true);

		// AbsListView.LayoutParams is used because this row is added to a list as a footer. The
		// height is 40 dp times pro: if dip2px gives 80 px, a pro of 1.5 makes the row 120 px.
		AbsListView.LayoutParams root = new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (DensityUtil.dip2px(context, 40) * pro));
		setLayoutParams(root);
		setGravity(Gravity.CENTER);
		load_more_tv = new TextView(context);
		load_more_tv.setId(2);
		RelativeLayout.LayoutParams load_more_tv_params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		load_more_tv.setVisibility(View.GONE);
		load_more_tv.setGravity(Gravity.CENTER);
		load_more_tv.setLayoutParams(load_more_tv_params);
		// The float product is cut to an int before setTextSize, so a pro of 1.25 gives 17 rather
		// than 17.5.
		load_more_tv.setTextSize((int) (14 * pro));
		load_more_tv.setTextColor(new Color().parseColor("#576c89"));
		load_more_tv.setText("加载完成");
		addView(load_more_tv);

		active_loading_layout = new LinearLayout(context);
		active_loading_layout.setId(3);
		RelativeLayout.LayoutParams active_loading_layout_params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Both children start GONE, and the list shows one of them for each load state.
		active_loading_layout.setVisibility(View.GONE);
		active_loading_layout.setGravity(Gravity.CENTER);
		active_loading_layout.setLayoutParams(active_loading_layout_params);
		active_loading_layout.setOrientation(LinearLayout.HORIZONTAL);
		addView(active_loading_layout);
		progressbar4 = new ProgressBar(context);
		progressbar4.setId(4);
		// The spinner is 20 dp square times pro. A weight of 0 keeps it at that size, and a right
		// margin of 10 dp times pro separates it from the rest of the row.
		LinearLayout.LayoutParams progressbar4_params = new LinearLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 20) * pro),
				(int) (DensityUtil.dip2px(context, 20) * pro), 0.0F);
		progressbar4_params.setMargins(0, 0,
				(int) (DensityUtil.dip2px(context, 10) * pro), 0);
		progressbar4.setLayoutParams(progressbar4_params);
		active_loading_layout.addView(progressbar4);
		
	}
}
