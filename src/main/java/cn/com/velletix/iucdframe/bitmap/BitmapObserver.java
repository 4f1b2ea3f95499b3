/*
 * Sets a loaded bitmap on an ImageView on the UI thread. The view is held weakly and tagged with
 * its url, so a bitmap that arrives after the view was reused for another url is dropped.
 */
package cn.com.velletix.iucdframe.bitmap;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Bitmap 装载完成后回调观察类
 *
 */
public class BitmapObserver extends BaseBitmapObserver {

	private final WeakReference<ImageView> viewRef;

	public BitmapObserver(ImageView imgView, String url, Handler uiThreadHandler) {
		super(url, uiThreadHandler);
		// 防止内存泄露，需要用弱引用来保持ImageView
		viewRef = new WeakReference<ImageView>(imgView);
		// 第二次防止异步，防止位置错乱，当doLoad最后执行的时候，发现已经滚过了该View
		imgView.setTag(url);
	}

	@Override
	protected void doLoad(BitmapHelper.BitmapRef ref, final Bitmap bitmap) {
		// Returns quietly when the view was collected or the bitmap fails the validity check.
		final ImageView actualView = viewRef.get();
		if (actualView == null || !BitmapUtils.isBitmapValid(bitmap))
			return;

		final String refUri = ref.getUri();
		getHandler().post(new Runnable() {
			// The tag is checked again when the post runs, since the view may have been rebound in
			// the meantime.
			public void run() {
				if (refUri.equals(actualView.getTag()))
					actualView.setImageBitmap(bitmap);
			}
		});
	}

}
