/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent, not the real SDK: nothing is collected or
 * sent, and it does not take over uncaught exceptions (the app's CrashHandler keeps them).
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
