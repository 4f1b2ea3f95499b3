/*
 * Stand-in for the Umeng social SDK's UMServiceFactory (served by no registry), written for this
 * project: hands out a share controller that has no platforms.
 */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocializeConfig;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        final SocializeConfig config = new SocializeConfig();
        return new UMSocialService() {
            @Override
            public SocializeConfig getConfig() {
                return config;
            }
        };
    }
}
