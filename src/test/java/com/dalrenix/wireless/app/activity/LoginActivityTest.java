/*
 * Drives the account entry screen end to end under Robolectric. Every test first goes through
 * loginScreen, which starts the backend server, marks the first-run guide as seen and boots
 * through StartTest.startSplash(). Each test then clicks buttons and follows the next started
 * activity with AppHost.next. The result of a login is checked in two places: ComApp's current
 * user and account token, and the int preferences last_login_way and come_from_touristlogin, which
 * are read through pref. Several tests restart the app to confirm that the chosen way of entering
 * is repeated at the next start.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.request.ApiClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** The account entry screen's jobs, each from the program's start (the guide already seen). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void touristModeOpensTheTabsAsATouristAndAgainAtTheNextStart() {
        Activity login = loginScreen();
        login.findViewById(R.id.btn_login_tourist).performClick();
        // AppHost.next waits up to the given milliseconds for the next activity to start. It
        // yields null when none starts, which the wrong-password test relies on.
        Activity main = AppHost.next(1000);
        assertTrue(main instanceof MainActivity);
        // As a tourist the home menu's own profile entry leads to the login screen.
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        ((ListView) home.findViewById(R.id.lv_slid)).performItemClick(null, 0, 0);
        assertTrue(AppHost.next(1000) instanceof LoginActivity);

        // A second start with no login made ends directly on MainActivity, so the tourist choice
        // was remembered.
        assertTrue(StartTest.startSplash() instanceof MainActivity);
    }

    @Test
    public void quickLoginWithQqLogsInAndLogsInTheSameWayAtTheNextStart() {
        // The uid is built from a fresh phone number, so each run gets an account the server has
        // never seen.
        String uid = "qq" + AppSession.newPhone();
        Map<String, Object> profile = new HashMap<String, Object>();
        profile.put("screen_name", "QQ Owner");
        profile.put("profile_image_url", "http://q.example/a.png");
        profile.put("gender", "男");
        // Makes the QQ authorisation return this uid, token and profile. The profile's screen_name
        // is what the asserts below expect as the nickname.
        UMSocialService.setAccountForTest(SHARE_MEDIA.QQ, uid, "qq-token", profile);

        loginScreen().findViewById(R.id.btn_login_qq).performClick();
        // A new account has no pet yet: the pet form follows.
        assertTrue(AppHost.next(5000) instanceof AddPetActivity);
        String userName = ComApp.getInstance().getCurrentUser().getUserName();
        assertEquals("QQ Owner", ComApp.getInstance().getCurrentUser().getNickName());
        // A value of 1 here marks the QQ login, while the registration test expects 0 for a phone
        // account. pref returns -9 when the key is absent, so an unset key cannot pass these
        // checks.
        assertEquals(1, pref("last_login_way"));
        assertEquals(0, pref("come_from_touristlogin"));

        // Dropping the token makes the next start log in again the same way, and the asserts check
        // that it reaches the same user name and gets a new, non-empty token.
        ComApp.getInstance().setAccountToken(null);
        assertTrue(StartTest.startSplash() instanceof AddPetActivity);
        assertEquals(userName, ComApp.getInstance().getCurrentUser().getUserName());
        assertTrue(ComApp.getInstance().getAccountToken().length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheRightOneLogsIn() throws Exception {
        String phone = AppSession.accountWithPet("Bobo");
        // The stored login way is set to -1 before startup, and loginScreen then requires startup
        // to stop on LoginActivity.
        PrefData.getInstance().saveSpDataInt(RuntimeEnvironment.getApplication(), "last_login_way", -1);
        loginScreen().findViewById(R.id.btn_login_normal).performClick();
        Activity normal = AppHost.next(1000);
        assertTrue(normal instanceof NormalLoginActivity);
        // An empty user name is refused on the screen itself with a toast, before any request is
        // made.
        type(normal, R.id.et_username, "");
        normal.findViewById(R.id.btn_login).performClick();
        assertEquals(normal.getString(R.string.username_not_empty), ShadowToast.getTextOfLatestToast());

        type(normal, R.id.et_username, phone);
        type(normal, R.id.et_password, "wrong1");
        normal.findViewById(R.id.btn_login).performClick();
        // The toast carries the server's error text as sent, and waitFor polls for it for up to
        // 5000 ms.
        assertTrue(AppHost.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // No activity starts within 200 ms after the refusal, so the login form stays open.
        assertNull(AppHost.next(200));

        type(normal, R.id.et_password, "secret1");
        normal.findViewById(R.id.btn_login).performClick();
        Activity main = AppHost.next(5000);
        assertTrue(main instanceof MainActivity);
        // On success the form finishes itself, so going back does not return to it.
        assertTrue(normal.isFinishing());
        // Logged in, not a tourist: the home menu's profile entry opens the owner's details.
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        ((ListView) home.findViewById(R.id.lv_slid)).performItemClick(null, 0, 0);
        assertTrue(AppHost.next(1000) instanceof OwnerDetailActivity);
    }

    @Test
    public void registrationCreatesTheAccountAndLogsIn() {
        BackendServer server = BackendServer.start();
        String phone = AppSession.newPhone();
        loginScreen().findViewById(R.id.btn_login_normal).performClick();
        AppHost.next(1000).findViewById(R.id.btn_register).performClick();
        Activity register = AppHost.next(1000);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.et_phone, phone);
        register.findViewById(R.id.btn_code).performClick();
        // The code is requested in the background, so the test waits until the server has recorded
        // one for this phone before typing it.
        assertTrue(AppHost.waitFor(() -> server.lastCode(phone) != null, 5000));
        type(register, R.id.et_code, server.lastCode(phone));
        register.findViewById(R.id.btn_register).performClick();
        Activity setPassword = AppHost.next(5000);
        assertTrue(setPassword instanceof SettingPWDActivity);

        type(setPassword, R.id.et_setpwd, "secret2");
        // The confirmation deliberately differs from the password, so completing is refused with a
        // toast and the screen stays open.
        type(setPassword, R.id.et_confirmpwd, "secret3");
        type(setPassword, R.id.et_nickname, "Neo");
        setPassword.findViewById(R.id.btn_complete).performClick();
        assertEquals("密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        type(setPassword, R.id.et_confirmpwd, "secret2");
        setPassword.findViewById(R.id.btn_complete).performClick();
        assertTrue(AppHost.next(5000) instanceof AddPetActivity);
        assertEquals(phone, ComApp.getInstance().getCurrentUser().getUserName());
        assertEquals("Neo", ComApp.getInstance().getCurrentUser().getNickName());
        assertEquals(0, pref("last_login_way"));
        assertEquals(0, pref("come_from_touristlogin"));
        // The registration path must not have been called in plain form.
        assertFalse(server.cameInPlain("/wireless/v1.1/registe/registerWithoutCaptcha/"));
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndLogsIn() throws Exception {
        BackendServer server = BackendServer.start();
        String phone = AppSession.accountWithPet("Dodo");
        PrefData.getInstance().saveSpDataInt(RuntimeEnvironment.getApplication(), "last_login_way", -1);
        loginScreen().findViewById(R.id.btn_login_forget_pwd).performClick();
        Activity find = AppHost.next(1000);
        assertTrue(find instanceof FindPwdActivity);
        type(find, R.id.et_phone, phone);
        find.findViewById(R.id.btn_code).performClick();
        assertTrue(AppHost.waitFor(() -> server.lastCode(phone) != null, 5000));
        type(find, R.id.et_code, server.lastCode(phone));
        find.findViewById(R.id.btn_find_pwd).performClick();
        Activity reset = AppHost.next(5000);
        assertTrue(reset instanceof SettingPWDTwoActivity);

        // A trailing space typed in both fields is trimmed, as the password sent is.
        type(reset, R.id.et_setpwd, "fresh12 ");
        type(reset, R.id.et_confirmpwd, "fresh12 ");
        reset.findViewById(R.id.btn_complete).performClick();
        assertTrue(AppHost.next(5000) instanceof MainActivity);
        assertEquals(phone, ComApp.getInstance().getCurrentUser().getUserName());
        assertEquals(0, pref("come_from_touristlogin"));
        // These checks go straight to the API, bypassing the UI: the old password now fails and
        // the trimmed new one succeeds.
        assertFalse(ApiClient.init().nomalLogin(RuntimeEnvironment.getApplication(), phone, "secret1", "").isSuccess());
        assertTrue(ApiClient.init().nomalLogin(RuntimeEnvironment.getApplication(), phone, "fresh12", "").isSuccess());
        assertFalse(server.cameInPlain("/wireless/v1.1/registe/findpwdnocaptcha"));
    }

    /** Starts the app with the guide already seen and no saved login: the login screen. */
    static Activity loginScreen() {
        // The server is started before the app, so requests made during startup have something to
        // answer them.
        BackendServer.start();
        guideSeen();
        Activity login = StartTest.startSplash();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** The first-run guide has been shown. */
    static void guideSeen() {
        // Writes show_navigation=false to the preferences file the app reads. commit() writes
        // synchronously, so the next startSplash sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("xiaoxuan_shareprefrence", Context.MODE_PRIVATE)
                .edit().putBoolean("show_navigation", false).commit();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static int pref(String key) {
        // The default of -9 tells a missing key apart from the stored values 0, 1 and -1 that the
        // tests use.
        return PrefData.getInstance().readSpDataInt(RuntimeEnvironment.getApplication(), key, -9);
    }
}
