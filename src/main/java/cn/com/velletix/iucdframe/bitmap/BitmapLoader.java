/*
 * Contract for writing the image for a uri into a target file.
 */
package cn.com.velletix.iucdframe.bitmap;

import android.content.Context;

import java.io.File;

public interface BitmapLoader {
	void load(Context c, String uri, File target);
}
