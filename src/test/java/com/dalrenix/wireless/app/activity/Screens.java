package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.R;


import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps through the pet and device screens as a user does, for the pet, device and collar tests. */
final class Screens {

    private Screens() {
    }

    /** A new account with one pet, started from SplashActivity; returns the home tab. */
    static HomeActivity homeWithPet(String petName) throws Exception {
        AppSession.accountWithPet(petName);
        Activity main = AppSession.startApp();
        assertTrue(main instanceof MainActivity);
        HomeActivity home = (HomeActivity) ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        assertTrue(AppHost.waitFor(() -> petRows(home) > 0, 5000));
        return home;
    }

    static int petRows(HomeActivity home) {
        ListAdapter adapter = ((ListView) home.findViewById(R.id.lv_pet)).getAdapter();
        return adapter == null ? 0 : adapter.getCount() - ((ListView) home.findViewById(R.id.lv_pet)).getHeaderViewsCount()
                - ((ListView) home.findViewById(R.id.lv_pet)).getFooterViewsCount();
    }

    /** The view of the home list's pet row i, as the list draws it. */
    static View petRow(HomeActivity home, int i) {
        ListView list = home.findViewById(R.id.lv_pet);
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    /** Taps a view and follows the screen it starts. */
    static Activity tap(View v) {
        assertTrue(v.performClick());
        Activity next = AppHost.next(3000);
        assertNotNull(next);
        return next;
    }

    /** Delivers a finished screen's result to the screen that started it, then resumes that one. */
    static void backTo(Activity caller, int requestCode, Activity finished) throws Exception {
        assertTrue(finished.isFinishing());
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class,
                Intent.class);
        m.setAccessible(true);
        m.invoke(caller, requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        resume(caller);
    }

    /** Resumes a screen again, as when the screen above it closes. */
    static void resume(Activity a) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a, "onResume");
    }

    /** Runs the main looper's clock forward until the condition holds or fakeMs pass. */
    static boolean until(BooleanSupplier condition, long fakeMs) {
        for (long t = 0; t <= fakeMs; t += 100) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }
}
