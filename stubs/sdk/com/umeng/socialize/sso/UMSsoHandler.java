/*
 * Stand-in for the Umeng social SDK's UMSsoHandler (served by no registry), written for this
 * project. No sign-in platform exists here, so no handler is ever handed out.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
