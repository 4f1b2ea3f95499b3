/*
 * Stand-in for the Umeng social SDK's UMServiceFactory (served by no registry), written for this
 * project: hands out a share controller that has no platforms of its own; its share board is the
 * platform's share chooser, carrying the text set with setShareContent.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        final SocializeConfig config = new SocializeConfig();
        return new UMSocialService() {
            private String content;

            @Override
            public SocializeConfig getConfig() {
                return config;
            }

            @Override
            public void setShareContent(String content) {
                this.content = content;
            }

            @Override
            public void openShare(Activity activity, boolean forceLogin) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, content);
                activity.startActivity(Intent.createChooser(send, null));
            }
        };
    }
}
