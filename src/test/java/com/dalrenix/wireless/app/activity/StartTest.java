/*
 * Starts the program from SplashActivity with no saved login and walks the first-run guide to the
 * login screen, then checks that a second start skips the guide. startSplash, which
 * SettingActivityTest also uses, launches the splash and returns whichever screen it opens.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start from SplashActivity with no saved login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheGuideOnceThenLogin() {
        Activity navigation = startSplash();
        assertTrue(navigation instanceof NavigationActivity);
        ViewPager pager = (ViewPager) navigation.findViewById(R.id.viewpager);
        // Jumps to page 2 without animation, so the last page's view exists before it is searched
        // for.
        pager.setCurrentItem(2, false);
        lastPage(pager).performClick();
        assertTrue(AppHost.next(1000) instanceof LoginActivity);
        assertTrue(navigation.isFinishing());

        // The guide is shown once: the next start goes straight to the login screen.
        assertTrue(startSplash() instanceof LoginActivity);
    }

    /**
     * Searches the pager's child views instead of indexing by page, since a ViewPager's children
     * need not follow page order. The page whose image has a click listener is taken as the last
     * one.
     */
    private static View lastPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.iv_navigation);
            if (image.hasOnClickListeners()) {
                return image;
            }
        }
        throw new AssertionError("the last guide page is not shown");
    }

    static Activity startSplash() {
        Activity splash = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Allows up to 6000 ms for the splash to open its next screen, then checks that the splash
        // closed itself.
        Activity next = AppHost.next(6000);
        assertTrue(splash.isFinishing());
        return next;
    }
}
