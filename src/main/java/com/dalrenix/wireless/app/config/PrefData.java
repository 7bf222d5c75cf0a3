/*
 * A singleton over one private SharedPreferences file, app_pref_data. Each save method writes one
 * key and commits it. Each read method returns the stored value, or the caller's default when the
 * key is absent.
 */
package com.dalrenix.wireless.app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (login data, tokens, flags), kept in one SharedPreferences file.
 */
public class PrefData {

    private static final String PREF_NAME = "app_pref_data";

    private static PrefData instance;

    /**
     * synchronized so two threads cannot both see null and create two instances.
     */
    public static synchronized PrefData getInstance() {
        if (instance == null) {
            instance = new PrefData();
        }
        return instance;
    }

    private SharedPreferences sp(Context context) {
        // Goes through the application context, so passing an Activity does not tie anything to
        // it; the file is fetched on every call.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveSpDataString(Context context, String key, String value) {
        // commit writes synchronously and blocks the caller until the disk write ends, so a read
        // right after sees the new value.
        sp(context).edit().putString(key, value).commit();
    }

    public void saveSpDataInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).commit();
    }

    public void saveSpDataLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).commit();
    }

    public void saveSpDataBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public String readSpDataString(Context context, String key, String defValue) {
        // Reading a key that was stored under another type throws ClassCastException.
        return sp(context).getString(key, defValue);
    }

    public int readSpDataInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public long readSpDataLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public boolean readSpDataBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
