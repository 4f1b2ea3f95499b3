/*
 * Stand-in for the WeChat SDK's IWXAPI (served by no registry under this package), written for
 * this project.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
