/*
 * Stand-in for the Baidu map SDK's MKBusLineResult (served by no registry), written for this project:
 * a parameter type of MKSearchListener only.
 */
package com.baidu.mapapi.search;

public class MKBusLineResult {
}
