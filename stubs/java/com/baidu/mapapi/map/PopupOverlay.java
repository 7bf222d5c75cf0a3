/*
 * Stand-in for the Baidu map SDK's PopupOverlay, not the real SDK: it shows the given bitmap as a
 * view pinned above a point of the MapView and reports a click on it as popup index 0.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay {
    private final MapView mapView;
    private final ImageView popup;

    public PopupOverlay(MapView mapView, final PopupClickListener listener) {
        this.mapView = mapView;
        popup = new ImageView(mapView.getContext());
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickedPopup(0);
                }
            }
        });
    }

    public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
        hidePop();
        popup.setImageBitmap(bitmap);
        MapView.LayoutParams params = new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, point, 0);
        params.yOffset = yOffset;
        mapView.addView(popup, params);
    }

    public void hidePop() {
        if (popup.getParent() != null) {
            mapView.removeView(popup);
        }
    }
}
