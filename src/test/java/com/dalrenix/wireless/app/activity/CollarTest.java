/*
 * Drives the app's collar flow end to end against Collar and the backend. scanList() brings the
 * device scan to its list dialog, and clicking an item starts connection, password handling and
 * binding. Each test then checks both sides: Collar's fields, and the server through ApiClient,
 * with onlyPet() reading the logged-in user's first pet. The three tests differ in who already
 * holds the collar: nobody, the collar itself through a non-factory password, or another account
 * on the server.
 */
package com.dalrenix.wireless.app.activity;

import static com.dalrenix.wireless.app.activity.Screens.petRow;
import static com.dalrenix.wireless.app.activity.Screens.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import com.dalrenix.json.wireless.MeetPetListProtos;
import com.dalrenix.json.wireless.PetBoundProtos;
import com.dalrenix.json.wireless.TerminalProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.ManagerAlert;
import com.dalrenix.wireless.app.database.CICIinfoDao;
import com.dalrenix.wireless.app.entity.CICIInfoBean;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.service.BluetoothLeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The CICI collar over Bluetooth LE: connect, bind, light, sensor upload, meets, back lock. */
@RunWith(RobolectricTestRunner.class)
public class CollarTest {

    /**
     * Reads the logged-in user's bound pets from the server and returns the first entry.
     */
    private static PetBoundProtos.PetBound onlyPet() {
        UserPetsBoundResTotal res = (UserPetsBoundResTotal) ApiClient.init()
                .getPetsBundleInfo(ComApp.getInstance().getCurrentUser().getUserName()).getObj();
        return res.getUserPetsBoundRes().getPetBounds(0);
    }

    /** With Bluetooth on, the pet row's add-device dialog opens the scan until the list of collars shows. */
    private static DeviceScanActivity scanList(HomeActivity home, Collar collar) {
        Application app = RuntimeEnvironment.getApplication();
        // Declares LE support and enables the adapter before the scan screen opens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothLeService le = Robolectric.buildService(BluetoothLeService.class).create().get();
        // Registers the service's binder for its component, so the app's bindService connects to
        // this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                le.onBind(null));
        // The right side of the first pet row opens the add-device dialog; its cici_device entry
        // starts DeviceScanActivity.
        petRow(home, 0).findViewById(R.id.pet_item_ll_right).performClick();
        DeviceScanActivity scan = (DeviceScanActivity) Screens.tap(
                ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.cici_device));
        // Comes after the scan screen opens, because the device reaches only scans already
        // registered.
        collar.advertise();
        // Waits up to 12000 ms for the newest dialog to be an AlertDialog with a list.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null, 12000));
        return scan;
    }

    @Test
    public void findBindAndUseACollar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // another owner's pet wears the collar 00EA22007629
        String other = AppSession.accountWithPet("Nana");
        // Binding under the other account, with password 135790 and serial BGCAAZ7629, must
        // succeed, so the meet record below names a collar the server knows.
        assertTrue(ApiClient.init().bindCici(onlyPet().getPetInfo().getPetID() + "", "00EA22007629", "135790",
                "BGCAAZ7629", "0201").isSuccess());

        ManagerAlert.saveFirstBoolean(app, "first_install_home");
        HomeActivity home = Screens.homeWithPet("Kiki");
        Collar collar = new Collar("00:EA:22:00:76:11");
        // A meet record: the other collar's 12-character id followed by four more bytes.
        collar.meets.add("00EA22007629" + "0C0F0E05");
        // Two sensor records. The first one's leading four bytes are expected as the stored row's
        // time, and the remaining bytes of both records, joined, as its data.
        collar.sensorLog.add("0C0F0E00" + "0A0B0C");
        collar.sensorLog.add("0D0E0F");

        // the pet row's add-device dialog opens the scan; the unbound collar is picked from a list
        DeviceScanActivity scan = scanList(home, collar);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list item is Collar's advertised name: "CICI@" plus the MAC without colons.
        assertEquals("CICI@00EA22007611", choose.getListView().getAdapter().getItem(0));
        choose.getListView().performItemClick(null, 0, 0);

        // factory password read back, new password from the server written, collar bound
        assertTrue(until(() -> onlyPet().getBindingCici(), 8000));
        TerminalProtos.Terminal bound = onlyPet().getTerminals(0);
        assertEquals("00EA22007611", bound.getTerminalID());
        assertEquals("BGCAAZ7611", bound.getTerminalSN());
        // The collar's password has left 000000, so a 12-byte reset reached fff6, and the server's
        // terminal record holds the same new password.
        assertNotEquals("000000", collar.password);
        assertEquals(collar.password, bound.getTerminalPW());

        // leaving is refused while the session's first 9 s run
        assertTrue(until(() -> scan.findViewById(R.id.layout_on_off).getVisibility() == View.GONE, 2000));
        // Back is ignored during the lock, so the activity keeps running.
        scan.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(scan.isFinishing());

        // clock set, the sensor log uploaded and kept as one row
        assertTrue(until(() -> !onlyPet().getSyncDataTime().isEmpty(), 12000));
        // The clock write lands on fff5 as four bytes.
        assertEquals(4, collar.clock.length);
        CICIInfoBean row = new CICIinfoDao().getInfoItemByPetId(onlyPet().getPetInfo().getPetID() + "");
        assertEquals("0C0F0E00", row.getTime());
        assertEquals("0A0B0C0D0E0F", row.getData());

        // the meet with Nana is reported and notified, opening FriendActivity with the list
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(until(() -> !shadowOf(nm).getAllNotifications().isEmpty(), 8000));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The notification's pending intent carries the met pets under "petFriend" and targets
        // FriendActivity.
        MeetPetListProtos.MeetPetList met = (MeetPetListProtos.MeetPetList) shadowOf(n.contentIntent)
                .getSavedIntent().getSerializableExtra("petFriend");
        assertEquals("Nana", met.getMeetPets(0).getMeetPet().getName());
        assertEquals(FriendActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent()
                .getClassName());

        // light modes and a preset colour
        scan.findViewById(R.id.img_flash).performClick();
        // The flash button writes 0x04 to fff2, and preset colour 6 writes four bytes to fff3.
        assertEquals(0x04, collar.light);
        scan.findViewById(R.id.scan_recommend_color_6).performClick();
        assertArrayEquals(new byte[] { 0x01, (byte) 0xFF, 0x00, 0x00 }, collar.colour);

        // then back returns 250
        scan.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(scan.isFinishing());
        // Once the lock has passed, back finishes the screen with result code 250.
        assertEquals(250, shadowOf(scan).getResultCode());
    }

    @Test
    public void aCollarBoundElsewhereIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ManagerAlert.saveFirstBoolean(app, "first_install_home");
        HomeActivity home = Screens.homeWithPet("Duke");
        Collar collar = new Collar("00:EA:22:00:76:33");
        // Not the factory password, so any 6-byte login other than 246810 gets six 0xFF bytes
        // back.
        collar.password = "246810";
        scanList(home, collar);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The refusal toast is polled for up to 5 s. The collar keeps its password, and the pet
        // stays unbound.
        assertTrue(until(() -> "此终端已被绑定".equals(String.valueOf(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 5000));
        assertEquals("246810", collar.password);
        assertFalse(onlyPet().getBindingCici());
    }

    @Test
    public void aCollarStillBoundOnTheServerIsRefusedAtBind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String other = AppSession.accountWithPet("Lulu");
        String lulu = onlyPet().getPetInfo().getPetID() + "";

        ManagerAlert.saveFirstBoolean(app, "first_install_home");
        HomeActivity home = Screens.homeWithPet("Bobo");
        String me = ComApp.getInstance().getCurrentUser().getUserName();
        // The collar still holds its factory password, so the app asks the server to bind it.
        Collar collar = new Collar("00:EA:22:00:76:44");
        scanList(home, collar);
        // Another owner binds the collar while this list is shown.
        AppSession.login(other, "secret1");
        assertTrue(ApiClient.init().bindCici(lulu, "00EA22007644", "135790", "BGCAAZ7644", "0201").isSuccess());
        AppSession.login(me, "secret1");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(until(() -> "此终端已被绑定".equals(String.valueOf(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 8000));
        // The refusal also closes the list dialog. The password still being 000000 shows that no
        // reset reached the collar.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("000000", collar.password);
        assertFalse(onlyPet().getBindingCici());
    }
}
