/*
 * Each manager keeps a map from id to ActivityController, plus the controller now shown.
 * startActivity does one of three things: it builds and fully starts a child on first use of an
 * id, resumes a known child that is not shown, or leaves the shown one alone. getCurrentActivity
 * and getActivity only read that state, so both return null until startActivity has run.
 */
package com.dalrenix.wireless.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part of MainActivity's tabs under Robolectric, which cannot start embedded
 * activities itself: each child is built once per id, with the group as its parent and the id
 * as its embedded id, as on a device; the previous child is paused when another is shown.
 */
@Implements(LocalActivityManager.class)
public class ShadowLocalActivityManager {

    /**
     * The shadowed manager itself, read only for its private mParent field, which holds the group
     * activity.
     */
    @RealObject
    private LocalActivityManager realManager;

    private final Map<String, ActivityController<? extends Activity>> children = new HashMap<>();
    private ActivityController<? extends Activity> current;

    @Implementation
    protected Window startActivity(String id, Intent intent) {
        ActivityController<? extends Activity> child = children.get(id);
        if (child == null) {
            Activity group = ReflectionHelpers.getField(realManager, "mParent");
            child = Robolectric.buildActivity(childClass(intent), intent);
            child.create();
            shadowOf(child.get()).setParent(group);
            ReflectionHelpers.setField(Activity.class, child.get(), "mEmbeddedID", id);
            // The shown child is paused before the new one starts, so at most one child is resumed
            // at a time.
            if (current != null) {
                current.pause();
            }
            child.start().postCreate(null).resume();
            children.put(id, child);
        } else if (child != current) {
            if (current != null) {
                current.pause();
            }
            child.resume();
        }
        current = child;
        return child.get().getWindow();
    }

    @Implementation
    protected Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    @Implementation
    protected Activity getActivity(String id) {
        ActivityController<? extends Activity> child = children.get(id);
        return child == null ? null : child.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> childClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
