/*
 * Stand-in for the Baidu map SDK's MapView, not the real SDK: no map is fetched or drawn. It is a
 * plain FrameLayout whose controller keeps the centre and zoom, which keeps the overlays it was
 * given, places child views pinned to a GeoPoint with a flat projection around the centre, pans on
 * a drag and reports taps, long presses and double taps to its MKMapTouchListener.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final GestureDetector gestures;
    private MKMapTouchListener touchListener;
    private boolean satellite;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (touchListener != null && controller.clickEnabled) {
                    touchListener.onMapClick(fromPixels(e.getX(), e.getY()));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (touchListener != null && controller.clickEnabled) {
                    touchListener.onMapDoubleClick(fromPixels(e.getX(), e.getY()));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchListener != null && controller.clickEnabled) {
                    touchListener.onMapLongClick(fromPixels(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                controller.setCenter(fromPixels(getWidth() / 2f + dx, getHeight() / 2f + dy));
                return true;
            }
        });
    }

    public MapController getController() {
        return controller;
    }

    public GeoPoint getMapCenter() {
        return controller.center;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    /**
     * This stub only stores the flag and nothing on screen changes, unlike the Baidu SDK, where
     * this switches the map to satellite imagery.
     */
    public void setSatellite(boolean satellite) {
        this.satellite = satellite;
    }

    /** Test hook of the stand-in: the zoom level the controller keeps. */
    public int getZoomForTest() {
        return controller.zoom;
    }

    /** Test hook of the stand-in: the map type last given to setSatellite. */
    public boolean isSatelliteForTest() {
        return satellite;
    }

    public void regMapTouchListner(MKMapTouchListener listener) {
        touchListener = listener;
    }

    /** Test hook of the stand-in: the listener given to regMapTouchListner. */
    public MKMapTouchListener getMapTouchListenerForTest() {
        return touchListener;
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }

    /**
     * This stub's body is empty, whereas the Baidu SDK's MapView pauses its map rendering here and
     * resumes it in onResume; this stub does neither.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        overlays.clear();
        removeAllViews();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("map_center_lat", controller.center.getLatitudeE6());
        outState.putInt("map_center_lon", controller.center.getLongitudeE6());
        outState.putInt("map_zoom", controller.zoom);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("map_zoom")) {
            controller.setCenter(new GeoPoint(savedInstanceState.getInt("map_center_lat"),
                    savedInstanceState.getInt("map_center_lon")));
            controller.setZoom(savedInstanceState.getInt("map_zoom"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                if (params.point != null) {
                    Point p = toPixels(params.point);
                    int x = p.x - child.getMeasuredWidth() / 2;
                    int y = p.y - child.getMeasuredHeight() / 2 - params.yOffset;
                    child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                }
            }
        }
    }

    Point toPixels(GeoPoint point) {
        double k = MapController.pixelsPerE6(controller.zoom);
        return new Point(
                (int) (getWidth() / 2 + (point.getLongitudeE6() - controller.center.getLongitudeE6()) * k),
                (int) (getHeight() / 2 - (point.getLatitudeE6() - controller.center.getLatitudeE6()) * k));
    }

    GeoPoint fromPixels(float x, float y) {
        double k = MapController.pixelsPerE6(controller.zoom);
        return new GeoPoint(
                (int) (controller.center.getLatitudeE6() - (y - getHeight() / 2f) / k),
                (int) (controller.center.getLongitudeE6() + (x - getWidth() / 2f) / k));
    }

    /** Pins a child view, centred, on a geo point. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        final GeoPoint point;
        final int align;
        int yOffset;

        public LayoutParams(int width, int height, GeoPoint point, int align) {
            super(width, height);
            this.point = point;
            this.align = align;
        }
    }
}
