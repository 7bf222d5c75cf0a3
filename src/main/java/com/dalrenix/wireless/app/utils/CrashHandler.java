/*
 * A singleton that becomes the process-wide default uncaught-exception handler once init is
 * called. It logs each uncaught exception with the thread name and package name. It then passes
 * the exception to the handler that was the default before init. Before init it is not installed,
 * and its context stays null.
 */
package com.dalrenix.wireless.app.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private Context context;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Calling init again only updates the context, so this handler never becomes its own
        // delegate, which would recurse endlessly.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName() + " ("
                + (context != null ? context.getPackageName() : "") + ")", ex);
        // When there was no earlier default handler, the exception is only logged here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
