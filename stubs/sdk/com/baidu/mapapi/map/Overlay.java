/*
 * Stand-in for the Baidu map SDK's Overlay (served by no registry), written for this project:
 * the type of what MapView.getOverlays() holds.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
