package cn.com.velletix.iucdframe.utils;

import android.content.Context;

public class DensityUtil {
	/** dp to pixels with the display's density. */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
