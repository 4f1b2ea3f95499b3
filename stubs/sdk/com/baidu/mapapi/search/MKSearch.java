/*
 * Stand-in for the Baidu map SDK's MKSearch (served by no registry), written for this project.
 * There is no search service here: a request is not sent (-1) and no result is reported.
 */
package com.baidu.mapapi.search;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSearch {

    public MKSearch() {
    }

    public boolean init(BMapManager manager, MKSearchListener listener) {
        return true;
    }

    /** -1: the request could not be sent (no service); no callback follows. */
    public int reverseGeocode(GeoPoint point) {
        return -1;
    }
}
