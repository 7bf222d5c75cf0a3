/*
 * Fills annotated view fields of an activity by reflection. initBindView walks the activity's
 * class and its superclasses until it reaches framework classes. It sets each @BindView field to
 * the result of findViewById, and for click-flagged fields registers the activity as the listener.
 * Call it after setContentView, or every lookup returns null.
 */
package com.dalrenix.wireless.app.view.bindview;

import android.app.Activity;
import android.view.View;

import com.dalrenix.wireless.app.utils.LogUtil;

import java.lang.reflect.Field;

/**
 * Sets each field marked with {@link BindView} from findViewById, and, where click is true,
 * gives the view the activity as its click listener.
 */
public class BindViewUtil {

    public static void initBindView(Activity activity) {
        Class<?> clazz = activity.getClass();
        // Walking superclasses also binds fields declared in app base activities; the loop ends at
        // the first class whose name starts with "android.".
        while (clazz != null && !clazz.getName().startsWith("android.")) {
            for (Field field : clazz.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) {
                    continue;
                }
                // An id missing from the layout yields null, which is still written to the field.
                View view = activity.findViewById(bind.id());
                try {
                    // Lets private fields be written.
                    field.setAccessible(true);
                    field.set(activity, view);
                } catch (Exception e) {
                    LogUtil.e("BindViewUtil", "cannot bind " + field.getName() + ": " + e);
                    // If the field could not be set, no click listener is wired for it.
                    continue;
                }
                // Click wiring is skipped when the activity does not implement OnClickListener,
                // with no error.
                if (bind.click() && view != null && activity instanceof View.OnClickListener) {
                    view.setOnClickListener((View.OnClickListener) activity);
                }
            }
            clazz = clazz.getSuperclass();
        }
    }
}
