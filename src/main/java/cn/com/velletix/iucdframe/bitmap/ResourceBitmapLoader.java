/*
 * Implements BitmapLoader by decoding one fixed resource and writing it to the target file as JPEG
 * at quality 100. The context and uri passed to load are ignored, so every call writes the same
 * image.
 */
package cn.com.velletix.iucdframe.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 从resource中load图片
 */
public class ResourceBitmapLoader implements BitmapLoader {

	private final Resources mResources;
	private final int mResId;

	public ResourceBitmapLoader(Resources resources, int resId) {
		mResources = resources;
		mResId = resId;
	}

	@Override
	public void load(Context context, String uri, File target) {
		Bitmap bitmap = BitmapFactory.decodeResource(mResources, mResId);
		OutputStream out = null;
		try {
			out = new FileOutputStream(target);
			// Quality 100 is the highest JPEG setting; JPEG does not keep transparency.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (FileNotFoundException e) {
			// An unopenable target is only printed, so the caller gets no sign of failure.
			e.printStackTrace();
		} finally {
			// out stays null when opening the file failed, so there is nothing to close.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
