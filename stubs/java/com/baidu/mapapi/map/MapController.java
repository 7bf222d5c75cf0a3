/*
 * Stand-in for the Baidu map SDK's MapController, not the real SDK: it keeps the centre and zoom
 * level (3 to 19) of its MapView; there is no animation.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    static final int MIN_ZOOM = 3;
    static final int MAX_ZOOM = 19;

    private final MapView mapView;
    GeoPoint center = new GeoPoint(0, 0);
    int zoom = 12;
    boolean clickEnabled;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableClick(boolean enable) {
        clickEnabled = enable;
    }

    public int setZoom(int level) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        mapView.requestLayout();
        return zoom;
    }

    /** A null point leaves the centre where it is. */
    public void setCenter(GeoPoint point) {
        if (point != null) {
            center = point;
            mapView.requestLayout();
        }
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }

    /** Picks the closest zoom at which the span fits the view. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int level = MAX_ZOOM;
        while (level > MIN_ZOOM && (latSpanE6 * pixelsPerE6(level) > mapView.getHeight()
                || lonSpanE6 * pixelsPerE6(level) > mapView.getWidth())) {
            level--;
        }
        setZoom(level);
    }

    /** A flat projection: 256 pixels span the 360 degrees of the world at zoom 0. */
    static double pixelsPerE6(int level) {
        return 256 * Math.pow(2, level) / 360 / 1E6;
    }
}
