/*
 * An abstract base for list adapters. Subclasses supply getView and read mList and mSelectMap.
 * setList swaps in a new list, resets the selection map and asks the list to redraw.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list adapter over an ArrayList, with a per-row selection map (all rows unselected after
 * setList).
 */
public abstract class ArrayListAdapter<T> extends BaseAdapter {

    protected Activity mContext;

    protected List<T> mList;

    /**
     * Keyed by row position, not by item, which is why setList rebuilds it; a null list leaves it
     * empty.
     */
    protected Map<Integer, Boolean> mSelectMap = new HashMap<Integer, Boolean>();

    public ArrayListAdapter(Activity context) {
        this.mContext = context;
    }

    public void setList(ArrayList<T> list) {
        // Kept by reference, not copied; later changes to the list show only after another
        // notifyDataSetChanged.
        this.mList = list;
        mSelectMap.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                mSelectMap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null; a position past the end throws from List.get.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
