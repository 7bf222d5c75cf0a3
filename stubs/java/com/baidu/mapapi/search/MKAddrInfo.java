/*
 * Stand-in for the Baidu map SDK's MKAddrInfo, not the real SDK: a reverse-geocoding answer.
 */
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {
    public GeoPoint geoPt;
    public String strAddr;
}
