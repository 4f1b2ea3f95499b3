/*
 * Stand-in for the WeChat SDK's WXAPIFactory (served by no registry under this package), written
 * for this project. WeChat is not installed here, so no intent ever carries a WeChat request or
 * response: handleIntent returns false and calls nothing.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
