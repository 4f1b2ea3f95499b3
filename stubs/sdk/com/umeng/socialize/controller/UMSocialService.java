/*
 * Stand-in for the Umeng social SDK's UMSocialService (served by no registry), written for this
 * project (the type of the share controller that ShareUtils keeps).
 */
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SocializeConfig;

public interface UMSocialService {
    SocializeConfig getConfig();

    void setShareContent(String content);

    /** Opens the share board; here the platform's own share chooser stands for it. */
    void openShare(Activity activity, boolean forceLogin);
}
