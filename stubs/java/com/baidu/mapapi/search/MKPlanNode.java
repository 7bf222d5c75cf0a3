/*
 * Stand-in for the Baidu map SDK's MKPlanNode, not the real SDK: one end of a route search.
 */
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKPlanNode {
    public GeoPoint pt;
}
