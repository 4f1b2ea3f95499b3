/*
 * Stand-in for the Baidu map SDK's BMapManager (served by no registry), written for this
 * project. There is no map engine here; init accepts the listener and nothing is ever reported
 * to it.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        return true;
    }
}
