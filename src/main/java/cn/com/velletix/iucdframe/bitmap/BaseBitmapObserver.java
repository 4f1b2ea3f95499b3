/*
 * Filters bitmap-load notifications for one url. update receives an Observable's data, and only a
 * BitmapRef whose uri equals the stored url reaches the subclass's doLoad. The UI-thread handler
 * is kept for subclasses through getHandler.
 */
package cn.com.velletix.iucdframe.bitmap;

import android.graphics.Bitmap;
import android.os.Handler;

import java.util.Observable;

/** Watches a bitmap load for one url and hands the loaded bitmap to doLoad. */
public abstract class BaseBitmapObserver implements UrlHolder {
	private final String url;
	private final Handler handler;

	public BaseBitmapObserver(String url, Handler uiThreadHandler) {
		this.url = url;
		this.handler = uiThreadHandler;
	}

	public String getUrl() {
		return url;
	}

	public Handler getHandler() {
		return handler;
	}

	public void update(Observable observable, Object data) {
		// Any other data type, or a ref for a different uri, is ignored. The bitmap inside may be
		// null or recycled and is passed on unchanged.
		if (data instanceof BitmapHelper.BitmapRef && url.equals(((BitmapHelper.BitmapRef) data).getUri())) {
			doLoad((BitmapHelper.BitmapRef) data, ((BitmapHelper.BitmapRef) data).getBitmap());
		}
	}

	protected abstract void doLoad(BitmapHelper.BitmapRef ref, Bitmap bitmap);
}
