/*
 * Shows a list of Wi-Fi scan results. It holds the given ScanResult list by reference and binds
 * each row, a single TextView, to a network name.
 */
package com.dalrenix.wireless.app.adpater;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;

import java.util.List;

/**
 * One row per scanned Wi-Fi network, showing its SSID (or its BSSID when the SSID is hidden).
 */
public class WifiListAdapter extends BaseAdapter {

    private final Context context;

    private final List<ScanResult> list;

    public WifiListAdapter(Context context, List<ScanResult> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent; the cast below requires item_wifi's root to be a TextView.
            convertView = View.inflate(context, R.layout.item_wifi, null);
        }
        ScanResult result = list.get(position);
        String name = result.SSID;
        // Example: a hidden network whose SSID is empty falls back to its BSSID, the access
        // point's hardware address.
        if (name == null || name.length() == 0) {
            name = result.BSSID;
        }
        ((TextView) convertView).setText(name);
        return convertView;
    }
}
