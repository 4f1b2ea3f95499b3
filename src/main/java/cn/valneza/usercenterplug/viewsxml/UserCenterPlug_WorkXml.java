/*
 * Builds a picker body in code: an inner layout 180 dp high (times pro) holding three WheelView
 * columns, year, month and day, chained left to right. The wheels are public fields; nothing here
 * fills them, so the caller configures their contents.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import kankan.wheel.widget.WheelView;

public class UserCenterPlug_WorkXml extends MyRelativeLayout {
	private Context context;
	/**
	 * Defaults to 1, but the constructor always overwrites it with the passed value.
	 */
	float pro=1;
	float screenW;
	float screenH;
	public WheelView userCenterPlug_year_WheelView;
	public WheelView userCenterPlug_month_WheelView;
	public WheelView userCenterPlug_day_WheelView;
	public RelativeLayout bithday_layout;
	public UserCenterPlug_WorkXml(Context context, float pro,
			float screenW, float screenH) {
		super(context);
		// Context and scale values are kept in fields; the constructor itself works from its
		// parameters.
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		this.setId(1);
		// Centers this layout's children horizontally.
		this.setGravity(Gravity.CENTER_HORIZONTAL);
		bithday_layout = new RelativeLayout(context);
		bithday_layout.setId(6);
		// Height is 180 dp scaled by pro; the trailing 0 is the LinearLayout weight argument.
		LinearLayout.LayoutParams bithday_layout_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 180)*pro),0);
		bithday_layout.setGravity(Gravity.CENTER);
		bithday_layout.setLayoutParams(bithday_layout_params);
		addView(bithday_layout);
		
		userCenterPlug_year_WheelView = new WheelView(context);
		// Ids 8, 9 and 10 are what the RIGHT_OF rules refer to, so each wheel gets its id before
		// the next wheel's rule reads it.
		userCenterPlug_year_WheelView.setId(8);
		// Widths of 107, 106 and 107 dp add up to 320 dp before scaling, so at pro 1 the three
		// wheels span 320 dp side by side.
		RelativeLayout.LayoutParams year_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 107)*pro), LayoutParams.MATCH_PARENT);
		userCenterPlug_year_WheelView.setLayoutParams(year_params);
		bithday_layout.addView(userCenterPlug_year_WheelView);
		
		userCenterPlug_month_WheelView = new WheelView(context);
		userCenterPlug_month_WheelView.setId(9);
		RelativeLayout.LayoutParams month_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 106)*pro), LayoutParams.MATCH_PARENT);
		// RIGHT_OF places month after year; day uses the same rule against month.
		month_params.addRule(RelativeLayout.RIGHT_OF,userCenterPlug_year_WheelView.getId());
		
		userCenterPlug_month_WheelView.setLayoutParams(month_params);
		bithday_layout.addView(userCenterPlug_month_WheelView);
		
		userCenterPlug_day_WheelView = new WheelView(context);
		userCenterPlug_day_WheelView.setId(10);
		RelativeLayout.LayoutParams day_params = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 107)*pro), LayoutParams.MATCH_PARENT);
		day_params.addRule(RelativeLayout.RIGHT_OF, userCenterPlug_month_WheelView.getId());
		userCenterPlug_day_WheelView.setLayoutParams(day_params);
		bithday_layout.addView(userCenterPlug_day_WheelView);

		
		
	}

}
