/*
 * Stand-in for the Umeng social SDK's SocializeConfig (served by no registry), written for this
 * project: no sign-in platform is registered, so there is no handler for any request code.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
