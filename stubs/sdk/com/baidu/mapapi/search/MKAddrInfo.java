/*
 * Stand-in for the Baidu map SDK's MKAddrInfo (served by no registry), written for this
 * project: a geocoding result (type 0 geocode, 1 reverse geocode).
 */
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {
    public GeoPoint geoPt;
    public int type;
    public String strAddr;
}
