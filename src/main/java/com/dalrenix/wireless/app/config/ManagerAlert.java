package com.dalrenix.wireless.app.config;

import android.content.Context;

/**
 * First-show flags of the guides, kept in PrefData's file: true (the default) until the guide
 * has been gone through.
 */
public class ManagerAlert {

    public static boolean readFirstBoolean(Context context, String key) {
        return PrefData.getInstance().readSpDataBoolean(context, key, true);
    }

    public static void saveFirstBoolean(Context context, String key) {
        PrefData.getInstance().saveSpDataBoolean(context, key, false);
    }
}
