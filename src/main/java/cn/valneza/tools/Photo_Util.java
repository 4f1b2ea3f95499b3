/*
 * Runs a media-store query for image paths, newest first. It decodes downsampled bitmaps on the
 * shared AsyncTask thread pool and posts each result back through a main-looper Handler. This lets
 * callers update views directly inside the callback.
 */
package cn.valneza.tools;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pictures on the device and loads their thumbnails off the main thread.
 */
public class Photo_Util {

	/** side of a thumbnail, in pixels */
	private static final int THUMB_SIZE = 200;

	private Context context;
	/**
	 * Bound to the main looper, so posted callbacks run on the UI thread whichever thread posts
	 * them.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public Photo_Util(Context context) {
		this.context = context;
	}

	/**
	 * File paths of the device's pictures, newest first; empty when none can be read.
	 */
	public List<String> listAlldir() {
		List<String> paths = new ArrayList<String>();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media.DATA }, null, null,
					MediaStore.Images.Media.DATE_ADDED + " DESC");
			// The query can return null, and the loop then exits at once, leaving the list empty.
			while (cursor != null && cursor.moveToNext()) {
				String path = cursor.getString(0);
				// Rows without a path are skipped, so the list holds only usable paths.
				if (path != null) {
					paths.add(path);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return paths;
	}

	/**
	 * Decodes a thumbnail of path on a worker thread and hands it to callBack on the main thread
	 * (the bitmap is null when the file cannot be decoded).
	 */
	public void imgExcute(final ImageView imageView, final ImgCallBack callBack, final String path) {
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decodeThumb(path);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The same ImageView is handed back unchanged, so the callback knows which
						// view the bitmap belongs to.
						callBack.resultImgCall(imageView, bitmap);
					}
				});
			}
		});
	}

	private Bitmap decodeThumb(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the image size and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// The loop doubles the sample while both halved sides stay at least THUMB_SIZE. For
		// 1000x800, the sample goes 1 to 2 to 4 and stops because 1000/8 is below 200, giving
		// 250x200. If the bounds cannot be read, the loop never runs.
		while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
			sample *= 2;
		}
		// Fresh options clear inJustDecodeBounds so the second decode produces real pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
