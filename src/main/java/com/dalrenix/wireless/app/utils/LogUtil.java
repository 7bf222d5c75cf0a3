package com.dalrenix.wireless.app.utils;

import android.util.Log;

/**
 * Tagged logging over android.util.Log. Nothing is written while IS_DEBUG is false. A tag may
 * be given as a string or as the object that logs, whose class name is then used.
 */
public class LogUtil {

    public static boolean IS_DEBUG = true;

    private static String tagOf(Object source) {
        if (source == null) {
            return "null";
        }
        if (source instanceof String) {
            return (String) source;
        }
        return source.getClass().getSimpleName();
    }

    public static void v(String tag, String msg) {
        if (IS_DEBUG) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (IS_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(Object source, String msg) {
        d(tagOf(source), msg);
    }

    public static void i(String tag, String msg) {
        if (IS_DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(Object source, String msg) {
        i(tagOf(source), msg);
    }

    public static void e(String tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(Object source, String msg) {
        e(tagOf(source), msg);
    }
}
