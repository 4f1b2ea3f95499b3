/*
 * Application subclass that enables the PLUG and MAP modes on creation and reports the current
 * network type as a small integer.
 */
package cn.valneza;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.velletix.baseobject.IUCD_Application;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

/** The app's application: switches on the plug and logic-map modes at start. */
public class LocalApplication extends IUCD_Application {
	public BMapManager mBMapManager;

	@Override
	public void onCreate() {
		super.onCreate();
		// Any exception from setUpModes is printed and swallowed, so application start continues
		// even if mode setup fails.
		try {
			setUpModes(new String[] { "PLUG", "MAP" });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 0 no network, 1 mobile, 2 wifi. */
	public int getNetWorkType() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// A missing connectivity service, no active network, or an unconnected one all count as 0.
		if (info == null || !info.isConnected()) {
			return 0;
		}
		// Any connected type other than wifi, such as ethernet, is reported as 1.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
	}

	public static class MyGeneralListener implements MKGeneralListener {
		public void onGetNetworkState(int iError) {
		}

		public void onGetPermissionState(int iError) {
		}
	}
}
