/*
 * Shows a wheel-picker view in a full-width popup window and passes the wheel's change events to
 * callers. The constructor reads the pro, screenW and screenH values from the application object
 * and builds the picker view. It places that view as the only child of a ViewFlipper, which
 * becomes the popup content. Callers attach a wheel listener, then show the popup, which also
 * starts the flipper.
 */
package cn.valneza.usercenterplug.customviews;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import cn.valneza.LocalApplication;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class SelectBirthday extends PopupWindow {
	private Activity mContext;
	private ViewFlipper viewfipper;
	private UserCenterPlug_CityXmlView mMenuView;
	private WheelView userCenterPlug_city_WheelView;
	private String age;// 年龄
	private LocalApplication local;

	public SelectBirthday(Activity context) {
		super(context);
		// The cast requires the activity's application to be a LocalApplication.
		local = (LocalApplication) context.getApplication();
		this.mContext = context;
		mMenuView = new UserCenterPlug_CityXmlView(context, local.pro, local.screenW, local.screenH);
		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.userCenterPlug_city_WheelView = mMenuView.userCenterPlug_city_WheelView;
		viewfipper.addView(mMenuView);
		// The interval is 6,000,000 ms, so flips are 100 minutes apart.
		viewfipper.setFlipInterval(6000000);
		// 设置弹出窗体的View
		this.setContentView(viewfipper);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// PopupWindow.update only acts on a window that is already showing.
		update();
	}

	/**
	 * 监听生日滚轮的变化
	 * 
	 * @param onWheelChangedListener
	 */
	public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
		// A null listener is ignored rather than registered.
		if (onWheelChangedListener != null) {
			userCenterPlug_city_WheelView.addChangingListener(onWheelChangedListener);
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Flipping starts only once the window is on screen, after the superclass has shown it.
		viewfipper.startFlipping();
	}
}
