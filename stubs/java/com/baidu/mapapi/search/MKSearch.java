/*
 * Stand-in for the Baidu map SDK's MKSearch, not the real SDK: there is no route service. A
 * walking search answers a straight route from the start node to the end node; a reverse geocode
 * answers the address that Android's Geocoder gives for the point, or else the point's
 * coordinates. Answers come through the listener on the main thread.
 */
package com.baidu.mapapi.search;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MKSearch {
    /** Error code given when a node has no point, so no route can be drawn. */
    static final int ERROR_NO_ROUTE = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BMapManager manager;
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.manager = manager;
        this.listener = listener;
        return true;
    }

    public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        if (listener == null) {
            return -1;
        }
        final MKWalkingRouteResult result;
        if (start == null || start.pt == null || end == null || end.pt == null) {
            result = null;
        } else {
            result = new MKWalkingRouteResult(start,
                    new MKRoutePlan(new MKRoute(Arrays.asList(start.pt, end.pt))));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetWalkingRouteResult(result, result == null ? ERROR_NO_ROUTE : 0);
            }
        });
        return 0;
    }

    public int reverseGeocode(GeoPoint point) {
        if (listener == null) {
            return -1;
        }
        final MKAddrInfo info = new MKAddrInfo();
        info.geoPt = point;
        info.strAddr = address(point.getLatitudeE6() / 1E6, point.getLongitudeE6() / 1E6);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetAddrResult(info, 0);
            }
        });
        return 0;
    }

    private String address(double lat, double lon) {
        if (manager != null && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(manager.getContext()).getFromLocation(lat, lon, 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    return found.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                // No geocoding service here: fall back to the coordinates.
            }
        }
        return String.format(Locale.US, "%.6f,%.6f", lat, lon);
    }
}
