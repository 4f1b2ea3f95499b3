/*
 * Stand-in for the Baidu map SDK's MKTransitRouteResult (served by no registry), written for this project:
 * a parameter type of MKSearchListener only.
 */
package com.baidu.mapapi.search;

public class MKTransitRouteResult {
}
