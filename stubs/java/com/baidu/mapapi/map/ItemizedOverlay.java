/*
 * Stand-in for the Baidu map SDK's ItemizedOverlay, not the real SDK: it keeps the items it was
 * given; nothing is drawn.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemizedOverlay extends Overlay {
    private final List<OverlayItem> items = new ArrayList<OverlayItem>();
    private final Drawable defaultMarker;
    private final MapView mapView;

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        this.defaultMarker = defaultMarker;
        this.mapView = mapView;
    }

    public void addItem(OverlayItem item) {
        items.add(item);
    }

    public boolean removeItem(OverlayItem item) {
        return items.remove(item);
    }

    public boolean removeAll() {
        items.clear();
        return true;
    }

    /** Test hook of the stand-in: the items now on this overlay. */
    public List<OverlayItem> getItemsForTest() {
        return Collections.unmodifiableList(items);
    }
}
