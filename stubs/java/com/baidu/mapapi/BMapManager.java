/*
 * Stand-in for the Baidu map SDK's BMapManager, not the real SDK: there is no map engine or key
 * check, so init always succeeds and reports nothing to the listener. It keeps the application
 * context for the search stand-in's geocoder.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    private final Context context;

    public BMapManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean init(MKGeneralListener listener) {
        return true;
    }

    /** Used by the stand-in's MKSearch. */
    public Context getContext() {
        return context;
    }
}
