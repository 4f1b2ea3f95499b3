/*
 * Stand-in for the Baidu map SDK's MKGeneralListener (served by no registry), written for this
 * project. The stand-in BMapManager never calls it.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int iError);

    void onGetPermissionState(int iError);
}
