/*
 * Stand-in for the Baidu push SDK's receiver base (served by no registry), written for this
 * project from the app's receiver: it turns the push service's broadcast (PushConstants.ACTION_MESSAGE)
 * into a call that hands on the message text.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (PushConstants.ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, intent.getStringExtra(PushConstants.EXTRA_MESSAGE));
        }
    }

    /** A push message arrived; message is its text. */
    public abstract void onMessage(Context context, String message);
}
