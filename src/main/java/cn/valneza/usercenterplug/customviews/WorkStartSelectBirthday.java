/*
 * Popup with year, month and day wheels for picking a date. The constructor parses the starting
 * date, builds the wheels and registers this object as their change listener. Each change rebuilds
 * the day range when needed and reports the full date together with the which code. The wheels
 * hold zero-based indexes, which become a year by adding MIN_YEAR and a month or day by adding 1.
 */
package cn.valneza.usercenterplug.customviews;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.valneza.LocalApplication;
import cn.valneza.usercenterplug.UserCenterPlug_DataListener;

import java.util.Calendar;
import java.util.Locale;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

/**
 * 选择开始日期的弹出框：年、月、日三个滚轮（UserCenterPlug_WorkXmlView），
 * 每次滚动都把 "yyyy-MM-dd" 交给 listener.dataChange(date, 1)。
 */
public class WorkStartSelectBirthday extends PopupWindow implements OnWheelChangedListener {
	private static final int MIN_YEAR = 1950;

	private Activity mContext;
	private UserCenterPlug_WorkXmlView mMenuView;
	private WheelView year_WheelView, month_WheelView, day_WheelView;
	private UserCenterPlug_DataListener listener;
	private int which;// 1 开始时间，2 结束时间
	private LocalApplication local;

	public WorkStartSelectBirthday(Activity context, String date, UserCenterPlug_DataListener listener) {
		this(context, date, listener, 1);
	}

	protected WorkStartSelectBirthday(Activity context, String date, UserCenterPlug_DataListener listener, int which) {
		super(context);
		this.mContext = context;
		this.listener = listener;
		this.which = which;
		local = (LocalApplication) context.getApplication();
		mMenuView = new UserCenterPlug_WorkXmlView(context, local.pro, local.screenW, local.screenH);
		mMenuView.setBackgroundColor(Color.WHITE);
		year_WheelView = mMenuView.userCenterPlug_year_WheelView;
		month_WheelView = mMenuView.userCenterPlug_month_WheelView;
		day_WheelView = mMenuView.userCenterPlug_day_WheelView;

		// 初始日期，格式 yyyy-MM-dd，无法识别时用 2012-07-23
		int year = 2012, month = 7, day = 23;
		// Anything other than three dash-separated numbers, including null, keeps the fallback.
		// For example, " 2015-3-9 " is trimmed and parses to 2015, 3 and 9.
		String[] parts = date == null ? new String[0] : date.trim().split("-");
		if (parts.length == 3) {
			try {
				year = Integer.parseInt(parts[0]);
				month = Integer.parseInt(parts[1]);
				day = Integer.parseInt(parts[2]);
			} catch (NumberFormatException e) {
				year = 2012;
				month = 7;
				day = 23;
			}
		}
		// The years run from MIN_YEAR to ten years past the current year, widened to include a
		// later parsed year so that its index stays in range.
		int maxYear = Math.max(Calendar.getInstance().get(Calendar.YEAR) + 10, year);
		year_WheelView.setViewAdapter(new NumericWheelAdapter(context, MIN_YEAR, maxYear));
		year_WheelView.setCurrentItem(year - MIN_YEAR);
		month_WheelView.setViewAdapter(new NumericWheelAdapter(context, 1, 12));
		month_WheelView.setCurrentItem(month - 1);
		// The day count must be set from the chosen year and month before the day index is placed.
		updateDays();
		day_WheelView.setCurrentItem(day - 1);

		year_WheelView.addChangingListener(this);
		month_WheelView.addChangingListener(this);
		day_WheelView.addChangingListener(this);

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		update();
	}

	/**
	 * 日滚轮的天数随年、月变化，当前日超出时落到月末。
	 */
	private void updateDays() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(MIN_YEAR + year_WheelView.getCurrentItem(), month_WheelView.getCurrentItem(), 1);
		int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Indexes are zero-based. Moving from day 31 (index 30) of January to February 2013 gives
		// max 28 and index min(30, 27) = 27, which is day 28.
		int current = Math.min(day_WheelView.getCurrentItem(), max - 1);
		day_WheelView.setViewAdapter(new NumericWheelAdapter(mContext, 1, max));
		day_WheelView.setCurrentItem(current);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Only the year and month affect the number of days, so a change on the day wheel skips
		// the rebuild.
		if (wheel != day_WheelView) {
			updateDays();
		}
		// The locale is fixed so the digits do not depend on the device setting. For example,
		// indexes 63, 1 and 4 give "2013-02-05".
		String date = String.format(Locale.CHINA, "%04d-%02d-%02d",
				MIN_YEAR + year_WheelView.getCurrentItem(),
				month_WheelView.getCurrentItem() + 1,
				day_WheelView.getCurrentItem() + 1);
		if (listener != null) {
			listener.dataChange(date, which);
		}
	}
}
