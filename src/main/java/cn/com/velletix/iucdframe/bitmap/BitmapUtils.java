/*
 * A bitmap counts as valid only when it is non-null and has not yet been recycled.
 */
package cn.com.velletix.iucdframe.bitmap;

import android.graphics.Bitmap;

public class BitmapUtils {
	public static boolean isBitmapValid(Bitmap bitmap) {
		return bitmap != null && !bitmap.isRecycled();
	}
}
