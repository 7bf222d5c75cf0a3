package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityGroup;

import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved normal login logs in again at the next start and opens the tab shell. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Test
    public void savedLoginOpensTheTabsWithTheHomeScreen() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        ComApp.getInstance().setAccountToken(null);

        Activity screen = AppSession.startApp();
        assertTrue(screen instanceof MainActivity);
        assertEquals(phone, ComApp.getInstance().getCurrentUser().getUserName());
        Activity home = ((ActivityGroup) screen).getLocalActivityManager().getCurrentActivity();
        assertTrue(home instanceof HomeActivity);
        assertEquals(screen, home.getParent());
    }
}
