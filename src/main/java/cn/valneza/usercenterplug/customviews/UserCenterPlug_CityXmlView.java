/*
 * Popup content that holds one WheelView on a white background. The wheel fills the width and is
 * 180 dp tall, scaled by pro. Callers reach it through the public field to set its adapter and
 * listeners.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import kankan.wheel.widget.WheelView;

/**
 * 单个滚轮（城市/行业）的弹出内容，放在 SelectBirthday 的 ViewFlipper 里。
 */
public class UserCenterPlug_CityXmlView extends MyRelativeLayout {
	public WheelView userCenterPlug_city_WheelView;

	public UserCenterPlug_CityXmlView(Context context, float pro, float screenW, float screenH) {
		super(context);
		setBackgroundColor(Color.WHITE);
		userCenterPlug_city_WheelView = new WheelView(context);
		// A fixed id that every instance shares.
		userCenterPlug_city_WheelView.setId(11);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 180) * pro));
		userCenterPlug_city_WheelView.setLayoutParams(params);
		addView(userCenterPlug_city_WheelView);
	}
}
