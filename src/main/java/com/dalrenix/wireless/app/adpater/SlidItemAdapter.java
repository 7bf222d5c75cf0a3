/*
 * An adapter for the side menu. The host passes the row labels, and getView reuses row views,
 * caches children through ViewHolder, sets each label and icon by position, and shows the new-mark
 * only on UPDATE_ROW. The Handler argument is accepted but never stored.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;

import java.util.List;

/**
 * Rows of the side menu, in the order of slid_item_array, each with its icon. The version-check
 * row (7) shows a "new" mark while ComApp says an update is available.
 */
public class SlidItemAdapter extends BaseAdapter {

    /**
     * Index into both the labels and ICONS; with ICONS as listed this is img_slid_check, so
     * reordering slid_item_array means updating this and ICONS together.
     */
    private static final int UPDATE_ROW = 7;

    /**
     * One icon per position, nine in all; a label at position 9 or beyond gets none.
     */
    private static final int[] ICONS = {R.drawable.img_slid_userinfo, R.drawable.img_slid_bind,
            R.drawable.img_slid_friend, R.drawable.img_slid_device_manager,
            R.drawable.img_slid_about, R.drawable.img_slid_heip, R.drawable.img_slid_suggest,
            R.drawable.img_slid_check, R.drawable.img_slid_setting};

    private final Activity context;

    private final List<String> list;

    /**
     * @param handler the host's handler; the rows have nothing to send it
     */
    public SlidItemAdapter(Activity context, List<String> list, Handler handler) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no null guard, unlike getCount; with a null list getCount is 0, so this is not
        // reached.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_slid, parent, false);
        }
        ImageView icon = ViewHolder.get(convertView, R.id.img_slid_icon);
        TextView name = ViewHolder.get(convertView, R.id.tv_slid_name);
        ImageView newMark = ViewHolder.get(convertView, R.id.img_slid_new);
        name.setText(list.get(position));
        // Example: a tenth label at position 9 fails the check and goes INVISIBLE, which keeps its
        // space so the labels stay aligned.
        if (position < ICONS.length) {
            icon.setImageResource(ICONS[position]);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.INVISIBLE);
        }
        // Checked again on every bind, so a list refresh picks up a change in isNeedUpdate; a null
        // ComApp instance means no mark.
        boolean showNew = position == UPDATE_ROW && ComApp.getInstance() != null
                && ComApp.getInstance().isNeedUpdate();
        // Set on every row because a recycled view may come from the update row with its mark
        // still showing.
        newMark.setVisibility(showNew ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
