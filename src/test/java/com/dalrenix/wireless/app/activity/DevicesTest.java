/*
 * Exercises the tracker screens reached from home. The pet row's add-device dialog opens a bind
 * screen for each device kind, and the side menu's fourth item opens the device manager, whose
 * rows lead to each device's settings. Helpers wrap the repeated steps: scanning a code into a
 * bind screen, waiting for the manager's rows, and reading server state. Each test acts through
 * the UI, then checks the backend through ApiClient. The last two tests cover the connection
 * service started with the app and the owner's birthday picker.
 */
package com.dalrenix.wireless.app.activity;

import static com.dalrenix.wireless.app.activity.Screens.petRow;
import static com.dalrenix.wireless.app.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.json.wireless.FenceProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.ShadowLegacyContextImpl;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.service.ConnectService;
import com.dalrenix.wireless.app.view.zxing.MipcaActivityCapture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Calendar;

import backend.BackendServer;

/** Binding trackers from the pet list and setting them up in the device manager. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    /**
     * Looks a view up in the newest dialog's window.
     */
    private static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().getWindow().findViewById(id);
    }

    /**
     * onActivityResult is protected, so it is called by reflection with the finished screen's
     * result code and intent.
     */
    private static void deliver(Activity a, int requestCode, Activity finished) {
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, shadowOf(finished).getResultCode()),
                ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(finished).getResultIntent()));
    }

    /** Scans a code: the scan screen returns what it read, and the bind screen fills it in. */
    private static void scan(Activity bind, String code) {
        // ib_scord opens the capture screen, where the code is typed instead of read by the
        // camera.
        MipcaActivityCapture capture = (MipcaActivityCapture) tap(bind.findViewById(R.id.ib_scord));
        ((EditText) capture.findViewById(R.id.et_capture_code)).setText(code);
        capture.findViewById(R.id.btn_capture_ok).performClick();
        // Delivers the capture result under request code 1. The bind screen must then show the
        // code in et_sn.
        deliver(bind, 1, capture);
        assertEquals(code, ((TextView) bind.findViewById(R.id.et_sn)).getText().toString());
    }

    /**
     * Devices bound to the logged-in user, as the server returns them. data.types is empty once
     * nothing is bound.
     */
    private static JSONObject devices() throws Exception {
        return (JSONObject) ApiClient.init().getBindDeviceList(ComApp.getInstance().getCurrentUser().getUserName())
                .getObj();
    }

    /** Opens the device manager from the home side menu and waits for its rows. */
    private static ListView deviceManager(HomeActivity home, int rows) {
        ListView menu = home.findViewById(R.id.lv_slid);
        // Position 3 of the side menu opens DeviceManagerActivity.
        menu.performItemClick(null, 3, 3);
        Activity manager = AppHost.next(3000);
        assertTrue(manager instanceof DeviceManagerActivity);
        ListView list = manager.findViewById(R.id.cici_listview);
        // Waits for exactly rows rows. One bound device shows as two rows: a header at 0 and the
        // device at 1.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows, 5000));
        return list;
    }

    @Test
    public void bindXiaoxuanThenRenameItsPlaceAndUnbindIt() throws Exception {
        HomeActivity home = Screens.homeWithPet("Rex");
        petRow(home, 0).findViewById(R.id.pet_item_ll_right).performClick();
        BindXiaoxuanActivity bind = (BindXiaoxuanActivity) tap(inDialog(R.id.xiao_xuan_device));
        scan(bind, "XX0101A7");
        ((EditText) bind.findViewById(R.id.et_positionname)).setText("家");
        bind.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.waitFor(bind::isFinishing, 5000));
        // Result code 100 after a successful bind.
        assertEquals(100, shadowOf(bind).getResultCode());
        long petId = ((PetBoundInfo) bind.getIntent().getSerializableExtra("petInfo")).getPetID();
        // The place name typed at binding is stored as the pet's fence name.
        FenceProtos.Fence fence = (FenceProtos.Fence) ApiClient.init().getFences(petId + "").getObj();
        assertEquals("家", fence.getFenceName());

        // the device manager lists it; its gear opens the place, which is renamed under the same fence
        ListView list = deviceManager(home, 2);
        assertEquals("小玄宠物卫士", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.device_item_title)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        EditXiaoxuanActivity edit = (EditXiaoxuanActivity) tap(row.findViewById(R.id.device_item_set));
        EditText place = edit.findViewById(R.id.et_positionname);
        assertTrue(AppHost.waitFor(() -> "家".equals(place.getText().toString()), 5000));
        place.setText("公园");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.waitFor(edit::isFinishing, 5000));
        FenceProtos.Fence renamed = (FenceProtos.Fence) ApiClient.init().getFences(petId + "").getObj();
        assertEquals("公园", renamed.getFenceName());
        // Renaming keeps the fence: same id, new name.
        assertEquals(fence.getFenceID(), renamed.getFenceID());

        // unbind after the confirmation: the row and its header go
        row.findViewById(R.id.device_item_unbind_iv).performClick();
        // Confirms the unbind. The adapter then empties, header included, and the server lists no
        // types.
        inDialog(R.id.dialog_right_tv).performClick();
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() == 0, 5000));
        assertEquals(0, devices().getJSONObject("data").getJSONArray("types").length());
    }

    @Test
    public void bindMiniThenSetItsParameters() throws Exception {
        HomeActivity home = Screens.homeWithPet("Bella");
        petRow(home, 0).findViewById(R.id.pet_item_ll_right).performClick();
        BindMiniActivity bind = (BindMiniActivity) tap(inDialog(R.id.mini_device));
        ((EditText) bind.findViewById(R.id.et_sn)).setText("MINI0102B");
        bind.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.waitFor(bind::isFinishing, 5000));
        assertEquals("mini", devices().getJSONObject("data").getJSONArray("types").getJSONObject(0)
                .getString("name"));

        // the tracker reports in, so the settings screen stays open
        BackendServer.start().reportPosition("MINI0102B", 31.2304, 121.4737, "GPSPosition");
        ListView list = deviceManager(home, 2);
        MiniParamsSetActivity set = (MiniParamsSetActivity) tap(list.getAdapter().getView(1, null, list)
                .findViewById(R.id.device_item_set));
        TextView wifi = set.findViewById(R.id.home_wifi_mac_tv);
        AppHost.waitFor(() -> false, 1000);
        assertTrue(set.findViewById(R.id.switch_sleep_iv).performClick());
        // The sleep switch sends AutoSleepMode "1" to the device's parameters.
        assertTrue(AppHost.waitFor(() -> config("MINI0102B").contains("\"AutoSleepMode\":\"1\""), 5000));

        ScanResult ap = new ScanResult();
        ap.SSID = "HomeNet";
        ap.BSSID = "a4:5e:60:11:22:33";
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The app's Wi-Fi scan returns this single access point.
        shadowOf(wm).setScanResults(Arrays.asList(ap));
        set.findViewById(R.id.change_home_wifi).performClick();
        ListView aps = (ListView) inDialog(R.id.wifi_list);
        aps.performItemClick(aps.getAdapter().getView(0, null, aps), 0, 0);
        // The BSSID is shown and sent without colons: a4:5e:60:11:22:33 becomes a45e60112233.
        assertTrue(AppHost.waitFor(() -> wifi.getText().toString().contains("a45e60112233"), 5000));
        assertTrue(config("MINI0102B").contains("\"ZoneWifiMac\":\"a45e60112233\""));

        set.findViewById(R.id.inzone_right_iv).performClick();
        inDialog(R.id.minutes_10_tv).performClick();
        inDialog(R.id.dialog_confirm).performClick();
        // The interval is sent in seconds: 10 minutes × 60 = 600.
        assertTrue(AppHost.waitFor(() -> config("MINI0102B").contains("\"InZoneInterval\":\"600\""), 5000));

        // A choice left with Back is not kept: the next confirm sends the interval that was set.
        set.findViewById(R.id.inzone_right_iv).performClick();
        inDialog(R.id.minutes_60_tv).performClick();
        // Cancels the 60-minute choice. Idling the main looper runs work posted by the cancel
        // before the dialog reopens.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        set.findViewById(R.id.inzone_right_iv).performClick();
        // Clears earlier toasts, so the success text awaited next comes from this confirm.
        ShadowToast.reset();
        inDialog(R.id.dialog_confirm).performClick();
        assertTrue(AppHost.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Still 600 from the earlier confirm, not 3600 from the cancelled choice.
        assertTrue(config("MINI0102B").contains("\"InZoneInterval\":\"600\""));
    }

    private static String config(String terminal) {
        // The device's parameters as text, so tests can search them for a JSON key and value.
        return String.valueOf(ApiClient.init().getDeviceParamsInfo(terminal).getObj());
    }

    @Test
    public void connectServiceStartsWithTheAppAndEndsOnline() throws Exception {
        Screens.homeWithPet("Coco");
        ConnectService service = (ConnectService) ShadowLegacyContextImpl.running(ConnectService.class);
        // reconnectAsync turning null is the sign checked after start, and again after a
        // connectivity-change broadcast.
        assertTrue(AppHost.waitFor(() -> ReflectionHelpers.getField(service, "reconnectAsync") == null, 5000));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppHost.waitFor(() -> ReflectionHelpers.getField(service, "reconnectAsync") == null, 5000));
    }

    @Test
    public void ownerBirthdayPickerMovesAFutureDateBackToToday() throws Exception {
        HomeActivity home = Screens.homeWithPet("Toby");
        Activity owner = tap(home.findViewById(R.id.img_pet_head_left));
        owner.findViewById(R.id.ownerdetail_birthday_txt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePickerDialog picker = (DatePickerDialog) dialog;
        Calendar today = Calendar.getInstance();
        // 1 January of next year lies in the future. The picker moves back to today, checked by
        // year and day of month.
        picker.getDatePicker().updateDate(today.get(Calendar.YEAR) + 1, 0, 1);
        assertEquals(today.get(Calendar.YEAR), picker.getDatePicker().getYear());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDatePicker().getDayOfMonth());
    }
}
