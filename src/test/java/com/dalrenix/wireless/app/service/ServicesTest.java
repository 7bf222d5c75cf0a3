/*
 * Checks the background work a login starts and how it ends: the notification and connection
 * services, a receiver for connectivity changes, and the location fixes that LocationClient's test
 * hook supplies. Each test starts an account with one pet. The hook's location is set before the
 * app starts, so the first fix is known, and is then changed to watch the map tab follow it. A
 * double Back on the map tab stops the notification service and finishes the screen, while a
 * single Back does neither.
 */
package com.dalrenix.wireless.app.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The background services that a login starts, their location fixes, and the exit. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Two nearby fixed positions; assertSame checks identity, so each fix must reach ComApp as the
     * same object.
     */
    private final BDLocation home = new BDLocation(31.23, 121.47, "上海市", "上海市");
    private final BDLocation park = new BDLocation(31.24, 121.49, "上海市", "上海市");

    @Test
    public void loginStartsTheServicesAndTheHomeTabTakesAFix() throws Exception {
        AppSession.accountWithPet("Mimi");
        LocationClient.setLocationForTest(home);
        AppSession.startApp();

        assertTrue(ComApp.getInstance().isCreatedPNS());
        assertTrue(ComApp.getInstance().getNotificationManager() != null);
        assertFalse(NotificationService.keepAlivedHasCancled());
        assertTrue(connectivityWatched());
        // Both the current location and the GPS location hold the very fix the hook supplied.
        assertSame(home, ComApp.getInstance().getLocation());
        assertSame(home, ComApp.getInstance().getGPSLocation());
    }

    @Test
    public void theMapTabFollowsThePositionUntilDoubleBackStopsTheService() throws Exception {
        AppSession.accountWithPet("Mimi");
        LocationClient.setLocationForTest(home);
        Activity main = AppSession.startApp();
        main.findViewById(R.id.rb_main_map).performClick();
        Activity map = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();

        LocationClient.setLocationForTest(park);
        // Idling the main looper lets the new fix be delivered before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(park, ComApp.getInstance().getLocation());

        // A single Back leaves the service running and the map open.
        back(map);
        assertTrue(ComApp.getInstance().isCreatedPNS());
        assertFalse(map.isFinishing());
        // A second Back straight after the first is taken as exit.
        back(map);
        assertFalse(ComApp.getInstance().isCreatedPNS());
        assertTrue(map.isFinishing());
    }

    /**
     * Sends a full down-and-up Back press, then idles the looper so any work it posts runs before
     * the caller checks.
     */
    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks through the receivers registered on the application for a NetworkStateReceiver whose
     * filter includes CONNECTIVITY_ACTION; a receiver that meets only one of the two conditions
     * does not count.
     */
    private static boolean connectivityWatched() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication())
                .getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof ConnectService.NetworkStateReceiver
                    && wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return true;
            }
        }
        return false;
    }
}
