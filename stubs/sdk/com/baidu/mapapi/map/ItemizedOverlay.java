/*
 * Stand-in for the Baidu map SDK's ItemizedOverlay (served by no registry), written for this
 * project: the markers of one MapView (nothing draws them: no map is rendered here).
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(Item item) {
        items.add(item);
    }
}
