/*
 * Drives the map tab inside MainActivity end to end. setUp starts the backend server and fixes the
 * phone's own location through LocationClient.setLocationForTest. Each test creates an account
 * with AppSession, may bind trackers and post their positions with server.reportPosition, and then
 * opens the map tab. The map's state is read through MapView test hooks: markers from
 * ItemizedOverlay items, the centre, the zoom, the satellite flag, and a touch listener used to
 * fake taps and long presses. Dialogs, popups, toasts and started intents are read through
 * Robolectric shadows, and links the app shares are checked by fetching the page they point to.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.dalrenix.json.wireless.PetBoundProtos.PetBound;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.ManagerAlert;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.utils.AppMapLevel;
import com.dalrenix.wireless.app.view.mysatellitelibrary.SatelliteMenu;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/** The map tab, from the start against the backend stand-in; positions come from tracker reports. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * This is the phone's own position given to LocationClient. A pet without a tracker is drawn
     * here, and so is the "my position" marker.
     */
    private static final double PHONE_LAT = 32.06;
    private static final double PHONE_LON = 118.79;

    private Context app;
    private BackendServer server;
    /**
     * phone is set by accountWithPet or accountWithTracker and read by bindTracker and openMap.
     * main is the tab host that current() and layoutAndFindMask look inside.
     */
    private String phone;
    private Activity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start();
        // The location is fixed before any test starts the app, so the first fix the map receives
        // is this point.
        LocationClient.setLocationForTest(new BDLocation(PHONE_LAT, PHONE_LON, "江苏省", "南京市"));
    }

    @Test
    public void petRowOpensTheMapOnTheTrackersPosition() throws Exception {
        String sn = accountWithTracker("Bobo", "0101");
        server.reportPosition(sn, 32.05, 118.78, "GPSPosition");
        guideDone();
        main = AppSession.startApp();
        Activity home = current();
        ListView list = (ListView) home.findViewById(R.id.lv_pet);
        View mini = null;
        // Each row is built fresh with getView(i, null, list). The loop stops at the first row
        // whose ll_mini view is visible.
        for (int i = 0; mini == null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View v = row == null ? null : row.findViewById(R.id.ll_mini);
            mini = v != null && v.getVisibility() == View.VISIBLE ? v : null;
        }
        mini.performClick();

        // The map opens as a tab inside the ActivityGroup, so it is read through current() rather
        // than AppHost.next.
        MapActivity map = (MapActivity) current();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.05, 118.78), 5000));
        assertCentre(map, 32.05, 118.78);
        // With only the pet's position shown, the map zooms to 17.
        assertEquals(17, mapView(map).getZoomForTest());
        assertEquals("Bobo", text(map, R.id.tv_pet_title));
        assertEquals(View.VISIBLE, map.findViewById(R.id.tv_pet_time).getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.iv_pet_cell).getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.btn_top_share).getVisibility());
    }

    @Test
    public void petWithoutTrackerShowsThePhoneAndOffersBinding() throws Exception {
        phone = AppSession.accountWithPet("Coco");
        guideDone();
        MapActivity map = openMap();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, PHONE_LAT, PHONE_LON), 3000));
        assertCentre(map, PHONE_LAT, PHONE_LON);
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.map_gps_content), shadowOf(hint).getMessage());

        // The hint shows once: showing the map again reloads the pet without it.
        main.findViewById(R.id.rb_main_home).performClick();
        main.findViewById(R.id.rb_main_map).performClick();
        // A condition that is always false turns waitFor into a 300 ms pause, which gives the
        // reload time to run.
        AppHost.waitFor(() -> false, 300);
        // No newer alert dialog has appeared, so the hint was not shown a second time.
        assertSame(hint, ShadowAlertDialog.getLatestAlertDialog());

        map.findViewById(R.id.btn_setting_position).performClick();
        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.map_bind_content), shadowOf(bind).getMessage());
        bind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindXiaoxuanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Coco", ((PetBoundInfo) next.getSerializableExtra("petInfo")).getName());
    }

    @Test
    public void trackingPollsThePositionUntilSwitchedOff() throws Exception {
        String sn = accountWithTracker("Dash", "0101");
        server.reportPosition(sn, 32.05, 118.78, "GPSPosition");
        guideDone();
        MapActivity map = openMap();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.05, 118.78), 5000));

        // The new report is posted before tracking starts. The marker then moves to it and the old
        // position's marker is removed.
        server.reportPosition(sn, 32.051, 118.781, "GPSPosition");
        map.findViewById(R.id.btn_trace_position).performClick();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.051, 118.781), 5000));
        assertFalse(hasMarker(map, 32.05, 118.78));
        // The share button is hidden while tracking is on and shown again when it is switched off.
        assertEquals(View.INVISIBLE, map.findViewById(R.id.btn_top_share).getVisibility());

        map.findViewById(R.id.btn_trace_position).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.btn_top_share).getVisibility());
        server.reportPosition(sn, 32.052, 118.782, "ZonePosition");
        // This is a 2500 ms pause. A marker at the newest report would mean the map was still
        // asking for positions.
        AppHost.waitFor(() -> false, 2500);
        assertFalse("no request after tracking is off", hasMarker(map, 32.052, 118.782));

        // The server refuses tracking a pet at home.
        map.findViewById(R.id.btn_trace_position).performClick();
        assertTrue(AppHost.waitFor(() -> app.getString(R.string.map_trace_fail_athome)
                .equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the server's refusal the share button stays visible.
        assertEquals(View.VISIBLE, map.findViewById(R.id.btn_top_share).getVisibility());
    }

    @Test
    public void historyDrawsTheChosenDayPointByPoint() throws Exception {
        String sn = accountWithTracker("Eddy", "0101");
        server.reportPosition(sn, 32.05, 118.78, "GPSPosition");
        server.reportPosition(sn, 32.052, 118.782, "ZonePosition");
        guideDone();
        MapActivity map = openMap();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.052, 118.782), 5000));

        Calendar day = Calendar.getInstance();
        // A day 40 back is refused with one toast. Adding 41 days then gives tomorrow, which is
        // refused with another toast.
        day.add(Calendar.DAY_OF_MONTH, -40);
        pickHistoryDay(map, day);
        assertEquals(app.getString(R.string.map_date_over), ShadowToast.getTextOfLatestToast());
        day.add(Calendar.DAY_OF_MONTH, 41);
        pickHistoryDay(map, day);
        assertEquals(app.getString(R.string.map_date_pass), ShadowToast.getTextOfLatestToast());

        Calendar today = Calendar.getInstance();
        pickHistoryDay(map, today);
        MapView mapView = mapView(map);
        // History points are drawn as child views of the MapView rather than as overlay markers.
        // The two reports give two children, with icons in report order: GPS first, then zone.
        assertTrue(AppHost.waitFor(() -> mapView.getChildCount() == 2, 4000));
        assertEquals(R.drawable.icon_marker_hs_gps, drawableOf(mapView.getChildAt(0)));
        assertEquals(R.drawable.icon_marker_hs_zone, drawableOf(mapView.getChildAt(1)));
        // The centre is the midpoint of the two points: (32.05 + 32.052) / 2 = 32.051 and (118.78
        // + 118.782) / 2 = 118.781.
        assertCentre(map, 32.051, 118.781);
        assertEquals(17, mapView.getZoomForTest());
        assertTrue(markers(map).isEmpty());
        assertEquals(app.getString(R.string.map_pethis), text(map, R.id.tv_pet_address));
        // The date is shown without zero padding, and one is added to the month because Calendar
        // months start at 0.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.DAY_OF_MONTH), text(map, R.id.tv_pet_time));
    }

    @Test
    public void mapTypeAndMyPositionSwitches() throws Exception {
        String sn = accountWithTracker("Fifi", "0101");
        server.reportPosition(sn, 32.05, 118.78, "GPSPosition");
        guideDone();
        MapActivity map = openMap();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.05, 118.78), 5000));

        map.findViewById(R.id.btn_change_map).performClick();
        // The map-type panel is a PopupWindow, found as the application's latest popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View panel = pop.getContentView();
        panel.findViewById(R.id.tv_map2).performClick();
        assertTrue(mapView(map).isSatelliteForTest());
        panel.findViewById(R.id.tv_map1).performClick();
        assertFalse(mapView(map).isSatelliteForTest());

        panel.findViewById(R.id.my_position_check).performClick();
        assertTrue(hasMarker(map, PHONE_LAT, PHONE_LON));
        // With both points shown, the centre is their midpoint, (32.05 + 32.06) / 2 = 32.055 and
        // (118.78 + 118.79) / 2 = 118.785. The zoom comes from AppMapLevel.getLevel, which is
        // given the pet's longitude and latitude first and then the phone's.
        assertCentre(map, (32.05 + PHONE_LAT) / 2, (118.78 + PHONE_LON) / 2);
        assertEquals(AppMapLevel.getLevel(118.78, 32.05, PHONE_LON, PHONE_LAT), mapView(map).getZoomForTest());
        panel.findViewById(R.id.my_position_check).performClick();
        assertFalse(hasMarker(map, PHONE_LAT, PHONE_LON));
        // Switching "my position" off drops the phone's marker and returns to the pet alone at
        // zoom 17.
        assertCentre(map, 32.05, 118.78);
        assertEquals(17, mapView(map).getZoomForTest());

        panel.findViewById(R.id.btn_x).performClick();
        assertFalse(pop.isShowing());
        assertEquals(View.VISIBLE, map.findViewById(R.id.btn_change_map).getVisibility());
    }

    @Test
    public void petChooserReloadsTheMapForThePickedPet() throws Exception {
        phone = AppSession.accountWithPet("Gigi");
        AppSession.addPet("Hoho");
        // Only Hoho wears a tracker, so Gigi falls back to the phone's position.
        String sn = bindTracker("Hoho", "0102");
        server.reportPosition(sn, 32.04, 118.77, "WifiPosition");
        guideDone();
        MapActivity map = openMap();
        // The home tab may have chosen either pet, so Gigi is picked explicitly before anything is
        // checked.
        choosePet(map, "Gigi");
        assertTrue(AppHost.waitFor(() -> hasMarker(map, PHONE_LAT, PHONE_LON), 3000));
        assertEquals("Gigi", text(map, R.id.tv_pet_title));

        choosePet(map, "Hoho");
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.04, 118.77), 5000));
        assertFalse(hasMarker(map, PHONE_LAT, PHONE_LON));
        assertEquals("Hoho", text(map, R.id.tv_pet_title));
    }

    @Test
    public void settingsOpenTheScreenOfTheTrackerType() throws Exception {
        phone = AppSession.accountWithPet("Ivy");
        AppSession.addPet("Jojo");
        String xiaoxuan = bindTracker("Ivy", "0101");
        String mini = bindTracker("Jojo", "0102");
        guideDone();
        MapActivity map = openMap();
        choosePet(map, "Ivy");
        // Each pause lets the reload for the picked pet finish before settings is pressed.
        AppHost.waitFor(() -> false, 500);
        // Type 0101 opens EditXiaoxuanActivity and type 0102 opens MiniParamsSetActivity. Each
        // intent carries the pet's terminal ID and type.
        assertSettings(map, EditXiaoxuanActivity.class, xiaoxuan, "0101");
        choosePet(map, "Jojo");
        AppHost.waitFor(() -> false, 500);
        assertSettings(map, MiniParamsSetActivity.class, mini, "0102");
    }

    @Test
    public void longPressMarksAPlaceAndSharesIt() throws Exception {
        String sn = accountWithTracker("Kiki", "0101");
        server.reportPosition(sn, 32.05, 118.78, "GPSPosition");
        guideDone();
        MapActivity map = openMap();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.05, 118.78), 5000));
        SatelliteMenu menu = (SatelliteMenu) map.findViewById(R.id.mySatelliteMenu);
        // GeoPoint takes microdegrees: 32055000 is 32.055, which matches hasMarker's lat * 1E6
        // comparison.
        GeoPoint spot = new GeoPoint(32055000, 118785000);

        // The menu closes, dropping the temporary mark, on a tap or after five seconds.
        longPress(map, spot);
        assertTrue(menu.isRotate());
        assertTrue(hasMarker(map, 32.055, 118.785));
        mapView(map).getMapTouchListenerForTest().onMapClick(spot);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isRotate());
        assertFalse(hasMarker(map, 32.055, 118.785));
        longPress(map, spot);
        // idleFor moves the looper clock forward five seconds, which fires the timed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(menu.isRotate());
        assertFalse(hasMarker(map, 32.055, 118.785));
        // Items 1 and 4 are not offered yet.
        longPress(map, spot);
        // Child index 3 is the fourth item, and it is answered with a toast instead of an action.
        menu.getChildAt(3).performClick();
        assertEquals(app.getString(R.string.map_menuno), ShadowToast.getTextOfLatestToast());

        longPress(map, spot);
        // Child 1 posts the place as a mark. On the success toast the app offers to share it, and
        // ll_share3 sends QQ content whose page contains the coordinates.
        menu.getChildAt(1).performClick();
        assertTrue(AppHost.waitFor(() -> app.getString(R.string.map_lababa_success)
                .equals(ShadowToast.getTextOfLatestToast()), 5000));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.map_share_content), shadowOf(offer).getMessage());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share3).performClick();
        String link = sharedLink(QQShareContent.class, "myshare");
        assertTrue(page(link).contains("32.055, 118.785"));
        // A fresh login reads the server's mark count for the account.
        assertEquals(1, AppSession.login(phone, "secret1").getUserStatusInfo().getMarks());
    }

    @Test
    public void markLoveFormPublishesATaggedPlaceAndSharesIt() throws Exception {
        String sn = accountWithTracker("Lulu", "0101");
        server.reportPosition(sn, 32.05, 118.78, "GPSPosition");
        guideDone();
        MapActivity map = openMap();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.05, 118.78), 5000));
        longPress(map, new GeoPoint(32057000, 118787000));
        ((SatelliteMenu) map.findViewById(R.id.mySatelliteMenu)).getChildAt(2).performClick();
        Activity form = AppHost.next(3000);
        assertTrue(form instanceof MarkLoveActivity);
        assertFalse(text(form, R.id.txt_marklove_address).isEmpty());

        ((EditText) form.findViewById(R.id.txt_marklove_name)).setText("A");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.marklove_noname), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.txt_marklove_name)).setText("Green park");
        ((EditText) form.findViewById(R.id.txt_marklove_detail)).setText("ok");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.marklove_nodetail), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.txt_marklove_detail)).setText("Big lawn, water bowls");
        form.findViewById(R.id.txt_marklove_type).performClick();
        // clickOnItem(1) picks the second entry from the type list dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("宠物店", text(form, R.id.txt_marklove_type));
        form.findViewById(R.id.btn_submit).performClick();
        // Success is seen when the submit button's text changes. From then on the same button
        // shares instead of submitting.
        assertTrue(AppHost.waitFor(() -> "分享".equals(text(form, R.id.btn_submit)), 5000));
        assertEquals(1, AppSession.login(phone, "secret1").getUserStatusInfo().getMarks());

        form.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share1).performClick();
        String link = sharedLink(WeiXinShareContent.class, "myshare");
        // The page must contain map_marklove_share formatted with the pet's name.
        assertTrue(page(link).contains(app.getString(R.string.map_marklove_share, "Lulu")));
    }

    @Test
    public void topShareSendsTheLinkOfThePetsPosition() throws Exception {
        String sn = accountWithTracker("Momo", "0101");
        server.reportPosition(sn, 32.05, 118.78, "GPSPosition");
        guideDone();
        MapActivity map = openMap();
        assertTrue(AppHost.waitFor(() -> hasMarker(map, 32.05, 118.78), 5000));

        map.findViewById(R.id.btn_top_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share1).performClick();
        String link = sharedLink(WeiXinShareContent.class, "myshare");
        String page = page(link);
        assertTrue(page.contains(app.getString(R.string.map_petposition_share, "Momo")));
        assertTrue(page.contains("32.05, 118.78"));
    }

    @Test
    public void firstRunGuideWalksThroughTheSideButtons() throws Exception {
        // guideDone is not called here, so the map's first-run guide runs. While it shows, the tab
        // bar and the map view are hidden.
        phone = AppSession.accountWithPet("Nana");
        MapActivity map = openMap();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_group).getVisibility());
        assertEquals(View.GONE, mapView(map).getVisibility());
        int[] buttons = { R.id.btn_position, R.id.btn_trace_position, R.id.btn_hs_position,
                R.id.btn_setting_position };
        for (int button : buttons) {
            View mask = layoutAndFindMask();
            assertNotNull(mask);
            // The tip stands left of the highlighted button, level with its top.
            View tip = ((ViewGroup) mask).getChildAt(((ViewGroup) mask).getChildCount() - 1);
            int[] tipAt = new int[2];
            int[] buttonAt = new int[2];
            tip.getLocationOnScreen(tipAt);
            map.findViewById(button).getLocationOnScreen(buttonAt);
            assertEquals(buttonAt[0], tipAt[0] + tip.getWidth());
            assertEquals(buttonAt[1], tipAt[1]);
            mask.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the fourth button no mask remains, and readFirstBoolean reports false for the key
        // that guideDone writes.
        assertTrue(layoutAndFindMask() == null);
        assertFalse(ManagerAlert.readFirstBoolean(app, "first_install_map"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_group).getVisibility());
        assertEquals(View.VISIBLE, mapView(map).getVisibility());
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            // Once the guide ends, no ImageView is left among the decor view's children.
            assertFalse("the guide picture is gone", decor.getChildAt(i) instanceof ImageView);
        }
    }

    // ---- helpers ----

    /** A new account whose one pet wears a tracker of the type; returns the tracker's SN. */
    private String accountWithTracker(String pet, String type) throws Exception {
        // Setting phone here is what lets bindTracker and openMap find this account's pets.
        phone = AppSession.accountWithPet(pet);
        return bindTracker(pet, type);
    }

    /** Binds a tracker as BindXiaoxuanActivity does; returns its SN. */
    private String bindTracker(String pet, String type) {
        // The SN is built from the phone number and the type, for example "SN" + phone + "0102",
        // so it is unique per account and tracker type.
        String sn = "SN" + phone + type;
        UserPetsBoundResTotal all = (UserPetsBoundResTotal) ApiClient.init().getPetsBundleInfo(phone).getObj();
        // Every bound pet with a matching name is bound to the SN. If no pet matches, nothing is
        // bound, but the SN is still returned.
        for (PetBound bound : all.getUserPetsBoundRes().getPetBoundsList()) {
            if (bound.getPetInfo().getName().equals(pet)) {
                assertTrue(ApiClient.init().bindXiaoxuan("" + bound.getPetInfo().getPetID(), sn, type).isSuccess());
            }
        }
        return sn;
    }

    private void guideDone() {
        // Saving this flag makes the map skip its first-run guide.
        ManagerAlert.saveFirstBoolean(app, "first_install_map");
    }

    /** Starts the app and taps the map tab. */
    private MapActivity openMap() {
        main = AppSession.startApp();
        assertTrue(main instanceof MainActivity);
        // The home tab has chosen one of this account's pets, which the map shows.
        UserPetsBoundResTotal mine = (UserPetsBoundResTotal) ApiClient.init().getPetsBundleInfo(phone).getObj();
        // Waits up to 5 s until the pet the app has chosen is one of this account's pets, so the
        // map tab loads a pet that belongs to this account.
        assertTrue(AppHost.waitFor(() -> {
            PetBoundInfo chosen = ComApp.getInstance().getPetInfoFromList();
            for (PetBound bound : mine.getUserPetsBoundRes().getPetBoundsList()) {
                if (chosen != null && bound.getPetInfo().getPetID() == chosen.getPetID()) {
                    return true;
                }
            }
            return false;
        }, 5000));
        main.findViewById(R.id.rb_main_map).performClick();
        return (MapActivity) current();
    }

    private Activity current() {
        // The tabs are hosted by the ActivityGroup's LocalActivityManager, and the visible tab is
        // its current activity.
        return ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
    }

    private static MapView mapView(Activity map) {
        return (MapView) map.findViewById(R.id.bmapView);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<GeoPoint> markers(MapActivity map) {
        List<GeoPoint> points = new ArrayList<GeoPoint>();
        for (Overlay overlay : mapView(map).getOverlays()) {
            if (overlay instanceof ItemizedOverlay) {
                for (OverlayItem item : ((ItemizedOverlay) overlay).getItemsForTest()) {
                    points.add(item.getPoint());
                }
            }
        }
        return points;
    }

    private static boolean hasMarker(MapActivity map, double lat, double lon) {
        for (GeoPoint p : markers(map)) {
            // Compares in integer microdegrees, with the cast truncating lat * 1E6.
            if (p.getLatitudeE6() == (int) (lat * 1E6) && p.getLongitudeE6() == (int) (lon * 1E6)) {
                return true;
            }
        }
        return false;
    }

    private static void assertCentre(MapActivity map, double lat, double lon) {
        GeoPoint centre = mapView(map).getMapCenter();
        // A tolerance of 1E-5 degrees absorbs rounding in the microdegree centre.
        assertEquals(lat, centre.getLatitudeE6() / 1E6, 1E-5);
        assertEquals(lon, centre.getLongitudeE6() / 1E6, 1E-5);
    }

    private static int drawableOf(View point) {
        // Reads the resource id the drawable was created from through its shadow, so icons can be
        // compared by id.
        return shadowOf(((ImageView) point).getDrawable()).getCreatedFromResId();
    }

    private static void longPress(MapActivity map, GeoPoint point) {
        mapView(map).getMapTouchListenerForTest().onMapLongClick(point);
        // Idling runs the work the long press posts, such as opening the menu and adding the
        // temporary mark.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickHistoryDay(MapActivity map, Calendar day) {
        map.findViewById(R.id.btn_hs_position).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a 0-based month, just as Calendar stores it, so the values pass
        // through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choosePet(MapActivity map, String name) {
        map.findViewById(R.id.btn_pet_icon).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) chooser.findViewById(R.id.gv_pet);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_pet_name)).getText().toString())) {
                cell.performClick();
            }
        }
        // Clicking a matching cell must close the chooser.
        assertFalse(chooser.isShowing());
    }

    private static void assertSettings(MapActivity map, Class<?> screen, String terminal, String type) {
        map.findViewById(R.id.btn_setting_position).performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees a new start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        PetBoundInfo pet = (PetBoundInfo) next.getSerializableExtra("petInfo");
        assertEquals(terminal, pet.getTerminalID());
        assertEquals(type, pet.getTerminalType());
    }

    /** Waits for the post of the media type and its success toast; returns the link it carried. */
    private String sharedLink(Class<? extends BaseShareContent> media, String service) {
        UMSocialService social = UMServiceFactory.getUMSocialService(service);
        // Waits until the share service holds media of the given type and the success toast is
        // showing. The target URL is then read from that media.
        assertTrue(AppHost.waitFor(() -> media.isInstance(social.getShareMediaForTest())
                && app.getString(R.string.map_share_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        return ((BaseShareContent) social.getShareMediaForTest()).getTargetUrl();
    }

    private static String page(String link) throws Exception {
        // Fetches the shared page over its URL and decodes it as UTF-8 for text checks.
        try (InputStream in = new URL(link).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lays the tab host out at 480x800; returns the guide's mask over it, or null. */
    private View layoutAndFindMask() {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Measures and lays out twice with the same exact 480x800 specs before the mask's tip
        // positions are read.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        for (int i = 0; i < decor.getChildCount(); i++) {
            // The mask is recognised by its class name containing "HighLight". If no decor child
            // matches, the method returns null.
            if (decor.getChildAt(i).getClass().getName().contains("HighLight")) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }
}
