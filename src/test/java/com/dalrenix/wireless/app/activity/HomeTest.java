/*
 * Exercises the home tab inside the tab shell. Accounts, pets, device bindings and releases are
 * set up through AppSession, ApiClient and BackendServer, and then the app is started. Each test
 * taps header buttons, menu items, pet rows or dialogs, then checks which screen was started, what
 * a dialog offers, or what was stored. The package-private static helpers startLoggedIn, home,
 * petList, row and petId are shared by the tests. nextForResult and nextIntent each take the next
 * started intent from a queue, so calls must follow the order of the starts to stay in step.
 * Results that depend on the network are awaited with AppHost.waitFor.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import com.dalrenix.wireless.app.config.ManagerAlert;
import java.nio.file.Files;
import backend.BackendServer;
import android.app.AlertDialog;
import android.app.ComponentCaller;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.dalrenix.json.wireless.PetBoundProtos;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import java.time.Duration;
import android.app.ActivityGroup;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.PetBoundDAO;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.request.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.List;

/** The home tab of the tab shell, reached from the program's start with a saved login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Logs a new owner of the given pets in, starts the app and returns the tab shell. */
    static Activity startLoggedIn(String... pets) throws Exception {
        // At least one name is required, since an empty call throws
        // ArrayIndexOutOfBoundsException; the rest are added to the same account in order.
        AppSession.accountWithPet(pets[0]);
        for (int i = 1; i < pets.length; i++) {
            AppSession.addPet(pets[i]);
        }
        Activity main = AppSession.startApp();
        // With a saved login the first screen is the tab shell.
        assertTrue(main instanceof MainActivity);
        return main;
    }

    static HomeActivity home(Activity main) {
        // The home tab is the group's current child activity.
        return (HomeActivity) ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
    }

    static ListView petList(final Activity home, final int rows) {
        final ListView list = (ListView) home.findViewById(R.id.lv_pet);
        // The adapter count is the pet rows plus two more items, and waiting for it also waits for
        // the fetch to finish.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() == rows + 2, 5000));
        return list;
    }

    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }


    /** The pet's row as the list shows it. */
    static View row(final ListView list, final String pet) {
        final View[] found = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            // Measuring and laying out at 480x800 makes the list create its child views; this is
            // repeated on every try because the adapter can change between tries.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView nick = (TextView) list.getChildAt(i).findViewById(R.id.tv_item_nick);
                // Rows are matched by their nickname text, and the first match is kept.
                if (nick != null && pet.equals(nick.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 3000));
        // Non-null here, because the assertion above fails when no row matched within 3000 ms.
        return found[0];
    }

    static long petId(String pet) {
        // Asks the backend for every pet bound to the current user.
        UserPetsBoundResTotal all = (UserPetsBoundResTotal) ApiClient.init().getPetsBundleInfo(
                ComApp.getInstance().getCurrentUser().getUserName()).getObj();
        for (PetBoundProtos.PetBound bound : all.getUserPetsBoundRes().getPetBoundsList()) {
            if (bound.getPetInfo().getName().equals(pet)) {
                return bound.getPetInfo().getPetID();
            }
        }
        // The AssertionError carries the name that was not found.
        throw new AssertionError(pet);
    }

    /** The next screen started for a result, through the tab shell. */
    static ShadowActivity.IntentForResult nextForResult(Activity main) {
        // Starts for a result go through the group activity, so they are recorded on main's shadow
        // rather than on the child's.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Takes the same start off the application's queue, so that the next nextIntent() returns
        // the following screen.
        nextIntent();
        return started;
    }

    static Intent nextIntent() {
        // Returns null when nothing more was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void menuOpensFromItsButtonAndFromAnEdgeSwipe() throws Exception {
        Activity main = startLoggedIn("Kiki");
        HomeActivity home = home(main);
        View menuList = home.findViewById(R.id.lv_slid);
        assertFalse(menuList.isShown());
        // img_back toggles the menu: the first click shows it and the second hides it.
        home.findViewById(R.id.img_back).performClick();
        assertTrue(menuList.isShown());
        home.findViewById(R.id.img_back).performClick();
        assertFalse(menuList.isShown());

        View window = home.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The down event at x = 4 is at the left edge; moving to 150 and lifting within 90 ms
        // makes the swipe.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 100, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 100, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 150, 100, 0));
        assertTrue(menuList.isShown());
    }

    @Test
    public void headerButtonsOpenTheirScreens() throws Exception {
        HomeActivity home = home(startLoggedIn("Coco"));
        // Set to a non-null value so the check below shows that the add button clears it.
        AddPetActivity.boundInfo = PetBoundProtos.PetBound.getDefaultInstance();
        home.findViewById(R.id.btn_funcR_d).performClick();
        ShadowActivity.IntentForResult add = nextForResult(home.getParent());
        assertEquals(AddPetActivity.class.getName(), add.intent.getComponent().getClassName());
        // 150 is the request code for adding or editing a pet; device binding uses 250 below.
        assertEquals(150, add.requestCode);
        // Unlike the edit from a row further down, adding leaves boundInfo null and listSize at
        // -1.
        assertNull(AddPetActivity.boundInfo);
        assertEquals(-1, AddPetActivity.listSize);

        home.findViewById(R.id.img_pet_head).performClick();
        // The pet head in the header starts nothing.
        assertNull(nextIntent());
        home.findViewById(R.id.img_pet_head_left).performClick();
        assertEquals(OwnerDetailActivity.class.getName(), nextIntent().getComponent().getClassName());
        home.findViewById(R.id.rl_guanzhu).performClick();
        assertEquals(FriendListActivity.class.getName(), nextIntent().getComponent().getClassName());
        home.findViewById(R.id.rl_post).performClick();
        assertEquals(MyFanerActivity.class.getName(), nextIntent().getComponent().getClassName());
        // None of these starts finishes the home tab.
        assertFalse(home.isFinishing());
    }

    @Test
    public void menuItemsOpenTheirScreens() throws Exception {
        HomeActivity home = home(startLoggedIn("Dodo"));
        ListView items = (ListView) home.findViewById(R.id.lv_slid);
        // Position 7 is skipped here because it runs the version check and opens a dialog rather
        // than a screen, as versionCheck shows.
        assertEquals(9, items.getAdapter().getCount());
        Class<?>[] screens = { OwnerDetailActivity.class, BindingActivity.class, FriendListActivity.class,
                DeviceManagerActivity.class, AboutActivity.class, PubWebviewActivity.class,
                FeedbackActivity.class, null, SettingActivity.class };
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                // performItemClick needs a row view, so getView builds a new one for the position.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                Intent intent = nextIntent();
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
                // The help item passes its title and URL as extras to the web screen.
                if (i == 5) {
                    assertEquals(home.getString(R.string.home_help), intent.getStringExtra("webtitle"));
                    assertEquals("http://app.companion.example:9097/wireless/v1.0/help/",
                            intent.getStringExtra("weburl"));
                }
            }
        }
    }

    @Test
    public void visitorModeHidesThePetsAndSendsMostActionsToLogin() throws Exception {
        // A visitor, as LoginActivity's tourist button leaves it.
        PrefData.getInstance().saveSpDataInt(RuntimeEnvironment.getApplication(), "come_from_touristlogin", 2);
        // No account is created here; the stored visitor flag alone puts the home tab in this
        // mode.
        HomeActivity home = home(AppSession.startApp());
        // The pet list is hidden and iv_mypet is shown in its place.
        assertEquals(View.GONE, home.findViewById(R.id.lv_pet).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_mypet).getVisibility());
        ListView items = (ListView) home.findViewById(R.id.lv_slid);
        // Binding is open to visitors.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        assertEquals(BindingActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertFalse(home.isFinishing());
        home.findViewById(R.id.btn_funcR_d).performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        // The add button sends a visitor to login and finishes the home tab.
        assertTrue(home.isFinishing());
    }

    @Test
    public void pullToRefreshFetchesThePetsAgainAndAFailedFetchShowsTheStoredOnes() throws Exception {
        HomeActivity home = home(startLoggedIn("Gigi"));
        // Waits for the first fetch to show the one pet.
        ListView list = petList(home, 1);
        // Added on the backend only; the list shows it only after onRefresh fetches again.
        AppSession.addPet("Hoho");
        home.onRefresh();
        // Idling for 1000 ms runs the refresh steps posted to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        list = petList(home, 2);
        // A screen started for result 250 (a device binding) makes the list come again on return.
        AppSession.addPet("Ibis");
        // Calls Activity.dispatchActivityResult on the group with "HomeActivity" as the target id,
        // as a returning binding screen would, and the group passes the result to the home tab.
        ReflectionHelpers.callInstanceMethod(Activity.class, home.getParent(), "dispatchActivityResult",
                ClassParameter.from(String.class, "HomeActivity"),
                ClassParameter.from(int.class, 250), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, null), ClassParameter.from(ComponentCaller.class, null),
                ClassParameter.from(String.class, "test"));
        petList(home, 3);

        // An invalid token makes the next fetch fail.
        ComApp.getInstance().setAccountToken("expired");
        home.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The failure toast comes from background work, so it is polled for.
        assertTrue(AppHost.waitFor(() -> "获取宠物列表失败，请重新获取".equals(ShadowToast.getTextOfLatestToast()), 5000));
        petList(home, 3);
        // The three stored rows survive the failed fetch, and the list is still filled from them.
        assertEquals(3, new PetBoundDAO().getAll().size());
    }

    @Test
    public void petRowHeadEditsThatPetAndItsInfoOpensHealth() throws Exception {
        HomeActivity home = home(startLoggedIn("Ivy", "Jojo"));
        ListView list = petList(home, 2);
        // Rows are stored and read newest first; the server sends the oldest first.
        row(list, "Ivy").findViewById(R.id.img_item_head).performClick();
        // Same request code 150 as the add button, but boundInfo now holds the tapped pet and
        // listSize counts the pets.
        ShadowActivity.IntentForResult edit = nextForResult(home.getParent());
        assertEquals(AddPetActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(150, edit.requestCode);
        assertEquals("Ivy", AddPetActivity.boundInfo.getPetInfo().getName());
        assertEquals(2, AddPetActivity.listSize);

        // pet_info_rl opens the health screen and makes that pet the current one.
        row(list, "Jojo").findViewById(R.id.pet_info_rl).performClick();
        assertEquals(HealthActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals("Jojo", ComApp.getInstance().getPetInfoFromList().getName());
    }

    @Test
    public void addDeviceOffersOnlyTheKindsNotYetBound() throws Exception {
        // The returned phone number makes serial numbers that no other account in the run uses.
        String phone = AppSession.accountWithPet("Kuku");
        AppSession.addPet("Lala");
        AppSession.addPet("Momo");
        // Lala gets one device and Momo two of different kinds, while Kuku gets none.
        assertTrue(ApiClient.init().bindXiaoxuan("" + petId("Lala"), "SN" + phone, "0101").isSuccess());
        assertTrue(ApiClient.init().bindXiaoxuan("" + petId("Momo"), "SM" + phone, "0102").isSuccess());
        assertTrue(ApiClient.init().bindCici("" + petId("Momo"), "CC" + phone, "123456", "", "0201").isSuccess());
        Activity main = AppSession.startApp();
        HomeActivity home = home(main);
        ListView list = petList(home, 3);

        // pet_item_ll_right opens a dialog of the device kinds the pet can still get.
        row(list, "Kuku").findViewById(R.id.pet_item_ll_right).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With no device bound, all three kinds are offered.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.xiao_xuan_device).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.mini_device).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cici_device).getVisibility());
        dialog.findViewById(R.id.xiao_xuan_device).performClick();
        ShadowActivity.IntentForResult bind = nextForResult(main);
        assertEquals(BindXiaoxuanActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals(250, bind.requestCode);
        assertEquals("Kuku", ((PetBoundInfo) bind.intent.getSerializableExtra("petInfo")).getName());

        View lala = row(list, "Lala");
        lala.findViewById(R.id.pet_item_ll_right).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With one kind bound, mini_device is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.mini_device).getVisibility());
        // The cici option starts the scan screen with request code 250, like the other bindings.
        dialog.findViewById(R.id.cici_device).performClick();
        bind = nextForResult(main);
        assertEquals(DeviceScanActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals(250, bind.requestCode);

        // Reset so that getLatestAlertDialog returns null unless Momo's tap shows a new dialog.
        ShadowAlertDialog.reset();
        View momo = row(list, "Momo");
        momo.findViewById(R.id.pet_item_ll_right).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With two kinds bound, no dialog appears and the toast states the limit.
        assertEquals("最多能添加两种设备", ShadowToast.getTextOfLatestToast());
        // On a row with that device bound, ll_cici starts the scan screen with the pet in
        // "boundpet" rather than "petInfo".
        momo.findViewById(R.id.ll_cici).performClick();
        bind = nextForResult(main);
        assertEquals(DeviceScanActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("Momo", ((PetBoundInfo) bind.intent.getSerializableExtra("boundpet")).getName());

        // The tracker panel shows the map tab with that pet.
        lala.findViewById(R.id.ll_mini).performClick();
        // Checked on the group's current child, not through nextIntent, since the tab changes
        // inside the shell.
        assertTrue(((ActivityGroup) main).getLocalActivityManager().getCurrentActivity() instanceof MapActivity);
        assertEquals("Lala", ComApp.getInstance().getPetInfoFromList().getName());
    }


    @Test
    public void versionCheckOffersTheServersReleaseAndDownloadsIt() throws Exception {
        // Started so the test can publish releases for the version check to find.
        BackendServer server = BackendServer.start();
        AppSession.accountWithPet("Nini");
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "release.apk");
        Files.write(apk.toPath(), "a new release".getBytes("UTF-8"));
        // The upload returns the URL that the published release points to.
        String url = (String) ApiClient.init().postFile(apk).getObj();
        try {
            // Version "2" at the uploaded file, with false for an optional release.
            server.publishVersion("2", url, false);
            HomeActivity home = home(AppSession.startApp());
            // The check after the user info offers an optional upgrade, with a cancel button.
            petList(home, 1);
            // The offer is the latest dialog once the pet list has loaded.
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(home.getString(R.string.update_dialog_iscanupdate), shadowOf(offer).getMessage());
            // Cancelling leaves the release pending, so menu item 7 shows the new badge.
            offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            ListView items = (ListView) home.findViewById(R.id.lv_slid);
            assertEquals(View.VISIBLE, items.getAdapter().getView(7, null, items)
                    .findViewById(R.id.img_slid_new).getVisibility());

            // The same version again, now published as forced.
            server.publishVersion("2", url, true);
            items.performItemClick(items.getAdapter().getView(7, null, items), 7, 7);
            // Polls until a dialog other than the cancelled offer appears.
            assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer, 5000));
            AlertDialog must = ShadowAlertDialog.getLatestAlertDialog();
            // A forced release hides the cancel button.
            assertEquals(View.GONE, must.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            must.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            final Intent[] install = new Intent[1];
            // The download runs off the main thread; the assignment inside the lambda keeps the
            // intent that ended the wait.
            assertTrue(AppHost.waitFor(() -> (install[0] = nextIntent()) != null, 5000));
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The installer is pointed at a file whose bytes equal the upload.
            assertEquals("a new release", new String(Files.readAllBytes(
                    new File(install[0].getData().getPath()).toPath()), "UTF-8"));

            // With "1" published, the check must report the app as current.
            server.publishVersion("1", "", false);
            items.performItemClick(items.getAdapter().getView(7, null, items), 7, 7);
            final AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != last, 5000));
            assertEquals(home.getString(R.string.update_dialog_isnew),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertFalse(ComApp.getInstance().isNeedUpdate());
        } finally {
            // Resets the release to "0", even when an assertion fails, so later tests see nothing
            // newer.
            server.publishVersion("0", "", false);
        }
    }

    @Test
    public void firstRunGuideShowsFourTipsOverTheTabsAndGoesOnTap() throws Exception {
        Activity main = startLoggedIn("Olly");
        petList(home(main), 1);
        ViewGroup window = (ViewGroup) main.getWindow().getDecorView();
        // The number of decor children before the guide appears.
        int layers = window.getChildCount();
        // The guide appears after a delay, which 1500 ms of idling passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The tab buttons stay hidden while the guide shows.
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_group).getVisibility());
        for (int step = 0; step < 4; step++) {
            // One extra layer stays on top for each of the four tips.
            assertEquals(layers + 1, window.getChildCount());
            // Laid out so the mask has a size and can receive the touches.
            window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 320, 470);
            ViewGroup mask = (ViewGroup) window.getChildAt(layers);
            assertEquals(View.VISIBLE, mask.getChildAt(0).getVisibility());
            long t = SystemClock.uptimeMillis();
            // A tap at (10, 10) advances to the next tip.
            mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        // After the fourth tap the layer is gone.
        assertEquals(layers, window.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_group).getVisibility());
        // After the guide, the stored first_install_home flag is false.
        assertFalse(ManagerAlert.readFirstBoolean(main, "first_install_home"));
    }

    @Test
    public void headerAndPetListComeFromTheServerAndAreStored() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        // The empty nickname is saved on the server before the app starts.
        assertTrue(ApiClient.init().editUserInfo("", "", true, "", "", "", "").isSuccess());

        HomeActivity home = home(AppSession.startApp());
        petList(home, 1);
        // The version check before the pet list is silent when there is nothing newer.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // An empty nickname shows the user name.
        assertEquals(phone, ((TextView) home.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals(phone, ((TextView) home.findViewById(R.id.tv_slid_nick)).getText().toString());
        // A new account shows 0 here.
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_slid_dog_food)).getText().toString());
        List<PetBoundInfo> stored = new PetBoundDAO().getAll();
        // The fetched pet list is stored, here as one row.
        assertEquals(1, stored.size());
        assertEquals("Mimi", stored.get(0).getName());
        // The single pet also becomes the current pet.
        assertEquals("Mimi", ComApp.getInstance().getPetInfoFromList().getName());
    }

    @Test
    public void doubleBackOnTheHomeTabQuits() throws Exception {
        Activity main = startLoggedIn("Bobo");
        HomeActivity home = home(main);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press only shows the toast; neither activity finishes.
        assertFalse(main.isFinishing() || home.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // On a device the child's finish() finishes the group too; Robolectric stops at the child.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}
