/*
 * Converts a dp value to whole pixels using the display density of the context's resources,
 * rounding positive results to the nearest pixel.
 */
package cn.com.velletix.iucdframe.utils;

import android.content.Context;

/**
 * 根据手机的分辨率把 dp 转成 px
 */
public class DensityUtil {

		/**
		 * Rounds to the nearest pixel; for example 44dp at density 1.5 gives 66.
		 */
		public static int dip2px(Context context, float dpValue) {
				final float scale = context.getResources().getDisplayMetrics().density;
				return (int) (dpValue * scale + 0.5f);
		}

}
