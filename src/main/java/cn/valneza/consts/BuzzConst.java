/*
 * Resolves where the app keeps its files: one folder on external storage or in the temporary
 * folder, and an apk folder inside it, both created on demand.
 */
package cn.valneza.consts;

import android.os.Environment;

import java.io.File;

public class BuzzConst {

	/**
	 * The app's folder, created when missing; it holds recordings, pictures and the image cache.
	 * It is on external storage when that is mounted, otherwise under the temporary folder (the
	 * app's cache folder on a device). Null when the folder cannot be created.
	 */
	public static String getSDPath() {
		File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				? Environment.getExternalStorageDirectory()
				: new File(System.getProperty("java.io.tmpdir"));
		File dir = new File(root, "buzz");
		// exists is checked first because mkdirs returns false for a folder that is already there.
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		return dir.getAbsolutePath();
	}

	/**
	 * Folder that downloaded upgrade packages are written to; null like getSDPath.
	 */
	public static String getApkPath() {
		String path = getSDPath();
		if (path == null) {
			return null;
		}
		File dir = new File(path, "apk");
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
