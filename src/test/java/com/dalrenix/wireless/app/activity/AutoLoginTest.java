/*
 * Exercises start-up with a normal login saved in PrefData under last_login_way (0), mobileno and
 * password. Each test makes an account through AppSession, clears or alters part of the session,
 * then starts from SplashActivity. It checks which screen is reached and which user and token
 * ComApp holds. The cases cover an account with a pet, one without, an offline start inside and
 * past the token's age, and a saved password the server refuses.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.config.PrefData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A saved normal login logs in again at the next start and opens the tab shell. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Test
    public void savedLoginOpensTheTabsWithTheHomeScreen() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        // Clears the token that the login in accountWithPet put in ComApp, so the start begins
        // without that session.
        ComApp.getInstance().setAccountToken(null);

        Activity screen = AppSession.startApp();
        assertTrue(screen instanceof MainActivity);
        assertEquals(phone, ComApp.getInstance().getCurrentUser().getUserName());
        // MainActivity is an ActivityGroup; its shown tab must be HomeActivity whose parent is the
        // shell, as ShadowLocalActivityManager sets it.
        Activity home = ((ActivityGroup) screen).getLocalActivityManager().getCurrentActivity();
        assertTrue(home instanceof HomeActivity);
        assertEquals(screen, home.getParent());
    }

    @Test
    public void savedLoginOfAnAccountWithoutAPetOpensThePetForm() throws Exception {
        // Only register runs, with no login or addPet, so the account has no pet; the three
        // preferences are written by hand, just as accountWithPet writes them.
        String phone = AppSession.newPhone();
        AppSession.register(phone, "secret1", "Newbie");
        Context context = RuntimeEnvironment.getApplication();
        PrefData.getInstance().saveSpDataInt(context, "last_login_way", 0);
        PrefData.getInstance().saveSpDataString(context, "mobileno", phone);
        PrefData.getInstance().saveSpDataString(context, "password", "secret1");

        assertTrue(StartTest.startSplash() instanceof AddPetActivity);
        assertEquals(phone, ComApp.getInstance().getCurrentUser().getUserName());
    }

    @Test
    public void offlineTheCachedLoginServesFor15Days() throws Exception {
        String phone = AppSession.accountWithPet("Lulu");
        LoginActivityTest.guideSeen();
        // A first online start gives the app a token and user to fall back on later.
        assertTrue(AppSession.startApp() instanceof MainActivity);
        String token = ComApp.getInstance().getAccountToken();
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the device looks offline; the token is cleared again, so the
        // later equality check shows the offline start set the same token back.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ComApp.getInstance().setAccountToken(null);

        assertTrue(StartTest.startSplash() instanceof MainActivity);
        assertEquals(phone, ComApp.getInstance().getCurrentUser().getUserName());
        assertEquals(token, ComApp.getInstance().getAccountToken());

        // Moves tokenTime back 16 days (16 * 24 * 3600 * 1000 = 1,382,400,000 ms), one day past
        // the 15 days named in the test.
        PrefData.getInstance().saveSpDataLong(context, "tokenTime", System.currentTimeMillis() - 16L * 24 * 3600 * 1000);
        assertTrue(StartTest.startSplash() instanceof LoginActivity);
        assertEquals("不能离线登陆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedSavedLoginShowsTheServersMessageAndTheLoginScreen() throws Exception {
        AppSession.accountWithPet("Momo");
        LoginActivityTest.guideSeen();
        // Only the saved password changes, so the account exists but the login at start is
        // refused.
        PrefData.getInstance().saveSpDataString(RuntimeEnvironment.getApplication(), "password", "changed");

        assertTrue(StartTest.startSplash() instanceof LoginActivity);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
