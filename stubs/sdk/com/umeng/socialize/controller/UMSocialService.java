/*
 * Stand-in for the Umeng social SDK's UMSocialService (served by no registry), written for this
 * project (the type of the share controller that ShareUtils keeps).
 */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocializeConfig;

public interface UMSocialService {
    SocializeConfig getConfig();
}
