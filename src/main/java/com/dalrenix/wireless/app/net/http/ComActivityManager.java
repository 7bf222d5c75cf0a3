package com.dalrenix.wireless.app.net.http;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open screens: each BaseActivity registers on create and leaves on destroy, so
 * that the app can close some or all of them.
 */
public class ComActivityManager {

    private static ComActivityManager instance;

    private final Stack<Activity> activityStack = new Stack<Activity>();

    public static synchronized ComActivityManager create() {
        if (instance == null) {
            instance = new ComActivityManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** The most recently added screen still open, or null. */
    public synchronized Activity topActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Removes activity from the stack and finishes it unless it is already finishing. */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (this) {
            activityStack.remove(activity);
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every open screen of the given class. */
    public void finishActivity(Class<?> cls) {
        List<Activity> matches = new ArrayList<Activity>();
        synchronized (this) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    matches.add(activity);
                }
            }
        }
        for (Activity activity : matches) {
            finishActivity(activity);
        }
    }

    public void finishAllActivity() {
        List<Activity> all;
        synchronized (this) {
            all = new ArrayList<Activity>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
