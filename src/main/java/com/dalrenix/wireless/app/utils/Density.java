/*
 * Converts dp and sp to whole pixels and reads the screen width, using the app's display metrics
 * or the system's when there is no app object yet.
 */
package com.dalrenix.wireless.app.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.dalrenix.wireless.app.ComApp;

/**
 * dp and sp to pixels, and the screen width, from the application's display metrics.
 */
public class Density {

    private static DisplayMetrics metrics() {
        ComApp app = ComApp.getInstance();
        if (app != null) {
            return app.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which gives
        // 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // scaledDensity also follows the user's font size setting.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getSceenWidth() {
        return metrics().widthPixels;
    }
}
