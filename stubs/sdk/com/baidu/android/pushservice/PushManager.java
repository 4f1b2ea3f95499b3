/*
 * Stand-in for the Baidu push SDK's PushManager (served by no registry), written for this
 * project: there is no push service here, so starting it only logs that.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
        Log.i("PushManager", "push service not available; startWork ignored");
    }
}
