/*
 * Stand-in for the Baidu map SDK's MKRoute, not the real SDK: the points of a route, in order.
 */
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Collections;
import java.util.List;

public class MKRoute {
    private final List<GeoPoint> points;

    MKRoute(List<GeoPoint> points) {
        this.points = Collections.unmodifiableList(points);
    }

    /** Read by the stand-in's RouteOverlay. */
    public List<GeoPoint> getPoints() {
        return points;
    }
}
