/*
 * Reads the app's own version name from the package manager, returning an empty string when the
 * name is null or the lookup fails.
 */
package cn.valneza.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtls {

	/**
	 * The versionName of the manifest, e.g. "2.0"; empty when it cannot be read.
	 */
	public static String getVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name != null ? name : "";
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
