/*
 * Produces a string that identifies the device in requests. It falls back from the IMEI to
 * ANDROID_ID and then to "0", so the result is never null or empty.
 */
package cn.valneza.beans;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Identifies the device in requests (logininfo_device).
 */
public class DevicePlug_Util {

    private Context context;

    public DevicePlug_Util(Context context) {
        this.context = context;
    }

    /**
     * The IMEI; where it cannot be read (no phone, no permission) the ANDROID_ID, and "0" when
     * neither is known.
     */
    public String getDeviceIMEI() {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSystemService can return null where there is no telephony. getDeviceId can throw
            // without phone-state permission, which the catch absorbs.
            id = tm != null ? tm.getDeviceId() : null;
        } catch (Exception e) {
            // no permission or no phone
        }
        // An empty IMEI is treated like a missing one.
        if (id == null || id.equals("")) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id != null && !id.equals("") ? id : "0";
    }
}
