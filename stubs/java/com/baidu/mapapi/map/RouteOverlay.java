/*
 * Stand-in for the Baidu map SDK's RouteOverlay, not the real SDK: it keeps the route and the
 * start/end markers it was given and measures the route's span; nothing is drawn.
 */
package com.baidu.mapapi.map;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RouteOverlay extends Overlay {
    private final MapView mapView;
    private MKRoute route;
    private Drawable startMarker;
    private Drawable endMarker;

    public RouteOverlay(Activity activity, MapView mapView) {
        this.mapView = mapView;
    }

    public void setData(MKRoute route) {
        this.route = route;
    }

    public void setStMarker(Drawable marker) {
        startMarker = marker;
    }

    public void setEnMarker(Drawable marker) {
        endMarker = marker;
    }

    public int getLatSpanE6() {
        return span(true);
    }

    public int getLonSpanE6() {
        return span(false);
    }

    public boolean removeAll() {
        route = null;
        return true;
    }

    private int span(boolean latitude) {
        if (route == null || route.getPoints().isEmpty()) {
            return 0;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (GeoPoint p : route.getPoints()) {
            int v = latitude ? p.getLatitudeE6() : p.getLongitudeE6();
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        return max - min;
    }
}
