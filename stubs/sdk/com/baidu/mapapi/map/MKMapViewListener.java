/*
 * Stand-in for the Baidu map SDK's MKMapViewListener (served by no registry), written for this
 * project. The stand-in MapView renders no map, so it never calls these.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public interface MKMapViewListener {
    void onMapMoveFinish();

    void onMapLoadFinish();

    void onMapAnimationFinish();

    void onGetCurrentMap(Bitmap bitmap);

    void onClickMapPoi(MapPoi mapPoi);
}
