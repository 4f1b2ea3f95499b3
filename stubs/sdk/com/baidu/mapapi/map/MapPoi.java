/*
 * Stand-in for the Baidu map SDK's MapPoi (served by no registry), written for this project:
 * a parameter type of MKMapViewListener only.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
