/*
 * Logs out through the settings screen and checks three things. First, the login screen opens and
 * home finishes. Second, a new start from the splash stops at login. Third, the next account to
 * sign in gets its own pet chosen. chosenPetIs reads the app-wide chosen pet and returns false
 * while none is set, so the waits can poll it early.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityGroup;
import android.widget.ListView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.entity.PetBoundInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the settings screen of the home menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutOpensTheLoginScreenAndTheNextStartStaysThere() throws Exception {
        AppSession.accountWithPet("Nana");
        LoginActivityTest.guideSeen();
        Activity main = AppSession.startApp();
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        assertTrue(AppHost.waitFor(() -> chosenPetIs("Nana"), 5000));
        ((ListView) home.findViewById(R.id.lv_slid)).performItemClick(null, 8, 8);
        Activity setting = AppHost.next(1000);
        assertTrue(setting instanceof SettingActivity);

        setting.findViewById(R.id.btn_logout).performClick();
        assertTrue(AppHost.next(1000) instanceof LoginActivity);
        assertTrue(home.isFinishing());
        // The saved login is gone, so a fresh start goes no further than the login screen.
        assertTrue(StartTest.startSplash() instanceof LoginActivity);

        // The next account to log in is shown its own pet, not the one chosen before.
        AppSession.accountWithPet("Oreo");
        AppSession.startApp();
        // Polls until ComApp's chosen pet belongs to the new account rather than the one kept from
        // Nana's session.
        assertTrue(AppHost.waitFor(() -> chosenPetIs("Oreo"), 5000));
    }

    private static boolean chosenPetIs(String name) {
        PetBoundInfo chosen = ComApp.getInstance().getPetInfoFromList();
        return chosen != null && name.equals(chosen.getName());
    }
}
