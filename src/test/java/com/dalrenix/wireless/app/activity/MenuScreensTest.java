/*
 * Drives the home screen's slide-out menu under Robolectric and checks the screens its rows open.
 * openItem starts a logged-in session, clicks one menu row by position and returns the next
 * activity started. The about test checks the version label and the support row's dial intent. The
 * settings test logs out and checks that the stored login way is reset, so a fresh start does not
 * reach the logged-in tabs.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about and settings screens of the home menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * performItemClick needs the row's view, so it is built from the adapter at that position. The
     * position is passed as both position and id, and the screen that opens is whatever
     * AppHost.next yields within 1000 ms.
     */
    static Activity openItem(int position) throws Exception {
        HomeActivity home = HomeTest.home(HomeTest.startLoggedIn("Titi"));
        ListView items = (ListView) home.findViewById(R.id.lv_slid);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        return AppHost.next(1000);
    }

    @Test
    public void aboutShowsTheVersionAndDialsSupport() throws Exception {
        // Position 4 of the menu list opens the about screen that the assertions below read.
        Activity about = openItem(4);
        // The label is the version string resource followed directly by "1.0", with no separator.
        assertEquals(about.getString(R.string.version) + "1.0",
                ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        about.findViewById(R.id.ll_about_phone).performClick();
        Intent dial = HomeTest.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI only fills in the number in the dialer; nothing is called.
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void settingsLogOutSoTheNextStartAsksForALogin() throws Exception {
        // Position 8 of the menu list opens the settings screen.
        Activity settings = openItem(8);
        settings.findViewById(R.id.btn_logout).performClick();
        assertTrue(AppHost.next(1000) instanceof LoginActivity);
        // The default 0 passed here would come back if the key were absent, so reading -1 shows
        // logout wrote the key.
        assertEquals(-1, PrefData.getInstance().readSpDataInt(RuntimeEnvironment.getApplication(), "last_login_way", 0));
        // No automatic login: the start goes to the guide or the login screen, not to the tabs.
        Activity next = AppSession.startApp();
        assertTrue(next instanceof NavigationActivity || next instanceof LoginActivity);
    }
}
