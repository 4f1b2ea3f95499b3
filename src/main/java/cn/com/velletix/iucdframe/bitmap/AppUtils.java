/*
 * Static checks of the running SDK level against API 9 and against API 11.
 */
package cn.com.velletix.iucdframe.bitmap;

import android.os.Build;

final class AppUtils {
	/** 9及以上 */
	private static final int SDK_NINE_API_LEVEL = 9;
	/** 11及以上 */
	private static final int SDK_HONEYCOMB_API_LEVEL = 11;

	public static boolean isHoneycombPlus() {
		return Build.VERSION.SDK_INT >= SDK_HONEYCOMB_API_LEVEL;
	}

	public static boolean isNinePlus() {
		return Build.VERSION.SDK_INT >= SDK_NINE_API_LEVEL;
	}
}
