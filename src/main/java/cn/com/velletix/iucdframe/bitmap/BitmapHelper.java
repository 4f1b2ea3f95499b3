/*
 * Groups holder types for bitmap loading. BitmapRef pairs a loaded Bitmap with its source uri, so
 * observers can match notifications by uri.
 */
package cn.com.velletix.iucdframe.bitmap;

import android.graphics.Bitmap;

/** Holder types of the bitmap loading. */
public class BitmapHelper {
	/** A loaded bitmap with the uri it came from. */
	public static class BitmapRef {
		private final String uri;
		private final Bitmap bitmap;

		public BitmapRef(String uri, Bitmap bitmap) {
			this.uri = uri;
			this.bitmap = bitmap;
		}

		public String getUri() {
			return uri;
		}

		public Bitmap getBitmap() {
			return bitmap;
		}
	}
}
