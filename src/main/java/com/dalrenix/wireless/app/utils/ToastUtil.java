/*
 * Shows toasts from any thread. Each public method passes its text and duration to show, which
 * drops null input. show displays the toast directly on the main thread and otherwise posts the
 * same work to the main looper.
 */
package com.dalrenix.wireless.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short and long toasts. A call from a thread other than the main one is posted to the main
 * looper.
 */
public class ToastUtil {

    private static void show(final Context context, final CharSequence text, final int duration) {
        if (context == null || text == null) {
            return;
        }
        // Comparing loopers detects the main thread; background threads usually have no looper at
        // all.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            // A new Handler on each call; the toast runs later on the main thread with the
            // captured context and text.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }

    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        if (context != null) {
            // The string is resolved on the caller's thread before the hand-off; a missing id
            // throws here.
            show(context, context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }
}
