/*
 * Stand-in for the Baidu map SDK's MapController (served by no registry), written for this
 * project: keeps the zoom and centre asked for (no map is rendered here).
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private float zoom;
    GeoPoint center;

    MapController() {
    }

    public void enableClick(boolean enable) {
    }

    public float setZoom(float level) {
        zoom = level;
        return zoom;
    }

    public void animateTo(GeoPoint point) {
        center = point;
    }

    public void setCenter(GeoPoint point) {
        center = point;
    }
}
