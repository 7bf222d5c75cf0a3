/*
 * Drives the health screens end to end under Robolectric, starting each test from a new account
 * with one pet. openHealth uploads two days of sensor samples through ApiClient, taps the pet row
 * and waits until the day, week and month pages show scores. It then sets petId and petName, which
 * selfRank and listedScore read, so it must run first in each test. Expected totals, scores and
 * chart data are worked out from the uploaded samples, while ranks are asked back from the
 * backend. Private fields of the chart views are read through field(), and data that arrives from
 * worker threads is awaited with AppHost.waitFor.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.fragment.HealthDayFragment;
import com.dalrenix.wireless.app.fragment.HealthMonthFragment;
import com.dalrenix.wireless.app.fragment.HealthWeekFragment;
import com.dalrenix.wireless.app.fragment.RankModel;
import com.dalrenix.wireless.app.request.ApiClient;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.media.BaseShareContent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;

/**
 * The health statistics from a pet row on the home tab: the day, week and month pages, the rank
 * lists and the help page, against the backend stand-in fed through ApiClient.sendSensor.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    /**
     * Computed once when the class loads; the uploads in openHealth and every expected title and
     * date range are built from it, so they agree with each other.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate YESTERDAY = TODAY.minusDays(1);

    /**
     * Set by openHealth for the pet just created; selfRank asks the backend for this id's ranks.
     */
    private long petId;
    /**
     * Unique per call because openHealth appends System.nanoTime(), so listedScore finds only this
     * test's pet in rank lists that hold other tests' pets too.
     */
    private String petName;

    @Test
    public void petRowOpensThreeLivePagesWithTabsAndHelp() throws Exception {
        Activity health = openHealth("Tabs");
        // All three pages exist from the start, so the day page can feed the other two.
        for (Fragment page : new Fragment[] {HealthDayFragment.getInstance(), HealthWeekFragment.getInstance(),
                HealthMonthFragment.getInstance()}) {
            // Being added, having a view and belonging to the health activity must all hold before
            // any data has been fetched.
            assertTrue(page.isAdded() && page.getView() != null && page.getActivity() == health);
        }
        // The tab strip's first child holds one TextView per page, in page order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) health.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals("周", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Tapping the third tab must move the pager to index 2, the month page.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) health.findViewById(R.id.viewpager)).getCurrentItem());

        // The top bar's right button opens the help page, which is checked by the URL its WebView
        // loaded last.
        health.findViewById(R.id.btn_topBar_funcR).performClick();
        Activity help = AppHost.next(1000);
        assertTrue(help instanceof HealthHelpActivity);
        WebView web = (WebView) help.findViewById(R.id.webView);
        assertEquals("http://activity.app.example:8603/activity/share/help.html", shadowOf(web).getLastLoadedUrl());
        help.findViewById(R.id.btn_topBar_back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void dayButtonsFetchTheChosenDayIntoTotalsAndCharts() throws Exception {
        openHealth("Day");
        View day = HealthDayFragment.getInstance().getView();
        // title() zero-pads month and day, so the header is compared in exactly that form.
        assertEquals(title(TODAY), text(day, R.id.heath_day_title_tv));
        // Today: 15 strong minutes, 30 normal, 30 at rest; 45 motion minutes of the 75 reported for
        // both days go to today by its share of slots in motion.
        assertEquals("00小时45分钟", text(day, R.id.exercise_time_tv));
        assertEquals("00小时15分钟", text(day, R.id.sharp_exercise_time));
        assertEquals("00小时30分钟", text(day, R.id.normal_exercise_time));
        assertEquals("00小时30分钟", text(day, R.id.rest_time_tv));
        // The same 66 comes back as the last point of the week chart and as the day score on the
        // rank screen.
        assertEquals("66", text(day, R.id.health_score_tv));
        assertEquals(selfRank(TODAY, TODAY), text(day, R.id.health_pet_rank_tv));
        // Each slot takes 15 samples: the first 15 fill slot 0, the next 30 fill slots 1 and 2,
        // the 30 at rest fill slots 3 and 4, and the other 91 of the 96 slots stay -1.
        int[] today = slots(80, 20, 20, 0, 0);
        assertArrayEquals(today, (int[]) field(day.findViewById(R.id.exercise_time_view), "mTestDatas"));
        View compare = day.findViewById(R.id.exercise_compare_view);
        // Yesterday's 30 samples fill slots 0 and 1 of the comparison chart.
        assertArrayEquals(slots(10, 10), (int[]) field(compare, "mYesterdayDatas"));
        assertArrayEquals(today, (int[]) field(compare, "mTodayDatas"));
        // Only slots 3 and 4 are at rest; slots 2 and 5 check that the flags stop at both sides.
        boolean[] rest = (boolean[]) field(day.findViewById(R.id.rest_time_view), "mTestDatas");
        assertTrue(rest[3] && rest[4] && !rest[2] && !rest[5]);

        // The day before: its 30 minutes of light motion, and the week page follows the choice.
        ((ViewGroup) day.findViewById(R.id.horizontal_sliding_ll)).getChildAt(12).performClick();
        View week = HealthWeekFragment.getInstance().getView();
        // The day's data is fetched off the main thread, so the test polls until both the day
        // total and the end date in the week title show the day before.
        assertTrue(AppHost.waitFor(() -> "00小时30分钟".equals(text(day, R.id.exercise_time_tv))
                && text(week, R.id.heath_week_title_tv).endsWith(monthDay(YESTERDAY) + "）"), 5000));
        assertEquals(title(YESTERDAY), text(day, R.id.heath_day_title_tv));
        assertEquals("00小时00分钟", text(day, R.id.sharp_exercise_time));
        assertEquals("00小时00分钟", text(day, R.id.rest_time_tv));
        // Yesterday scores 33, half of today's 66; both appear as the last two points of the week
        // chart below.
        assertEquals("33", text(day, R.id.health_score_tv));

        day.findViewById(R.id.health_rank_item_rl).performClick();
        Activity rank = AppHost.next(1000);
        assertTrue(rank instanceof HealthRankActivity);
        // The from_fragment extra tells the rank screen which list to select; the week and month
        // pages send WEEK_TYPE and MONTH_TYPE below.
        assertEquals(HealthRankActivity.DAY_TYPE, rank.getIntent().getIntExtra("from_fragment", 0));
    }

    @Test
    public void weekAndMonthPagesShowTheTrendsScoreAndRank() throws Exception {
        openHealth("Trend");
        View week = HealthWeekFragment.getInstance().getView();
        // The week is seven days ending today, so it starts six days back.
        assertEquals("本周（" + monthDay(TODAY.minusDays(6)) + "-" + monthDay(TODAY) + "）",
                text(week, R.id.heath_week_title_tv));
        View chart = week.findViewById(R.id.exercise_week_trend_view);
        // Daily scores run oldest to newest; only the last two days have samples, 33 then 66.
        assertArrayEquals(new int[] {0, 0, 0, 0, 0, 33, 66}, (int[]) field(chart, "mTestDatas"));
        String[] days = (String[]) field(chart, "mDays");
        // mDays labels are month/day without zero padding.
        assertEquals(TODAY.getMonthValue() + "/" + TODAY.getDayOfMonth(), days[6]);
        // Rest is the share of recorded minutes at rest: 30 of today's 75.
        assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 40},
                (int[]) field(week.findViewById(R.id.rest_week_trend_view), "mTestDatas"));
        // The week score is 33 + 66 = 99 over seven days: 99 / 7 = 14.14, truncated to 14.
        assertEquals("14", text(week, R.id.health_score_tv));
        assertEquals(selfRank(TODAY.minusDays(6), TODAY), text(week, R.id.health_pet_rank_tv));

        View month = HealthMonthFragment.getInstance().getView();
        // The month range is 30 days ending today, so it starts 29 days back.
        assertEquals("本月（" + monthDay(TODAY.minusDays(29)) + "-" + monthDay(TODAY) + "）",
                text(month, R.id.heath_month_title_tv));
        // 99 / 30 = 3.3, truncated to 3.
        assertEquals("3", text(month, R.id.health_score_tv));
        ViewGroup container = (ViewGroup) month.findViewById(R.id.exercise_month_trend_container);
        int[] monthData = (int[]) field(container.getChildAt(0), "mTestDatas");
        // One point per day of the range, with today last.
        assertEquals(30, monthData.length);
        assertEquals(66, monthData[29]);
        // The three screens wide chart is scrolled to its right end, where today is.
        View scroller = month.findViewById(R.id.exercise_month_trend_hsv);
        // The largest scroll is the content width minus the viewport width; the next check makes
        // sure the content is wider than the viewport.
        assertEquals(container.getWidth() - scroller.getWidth(), scroller.getScrollX());
        assertTrue(scroller.getScrollX() > 0);

        week.findViewById(R.id.health_rank_item_rl).performClick();
        // AppHost.next returns the next activity started, so each click is checked before the next
        // one is made.
        assertEquals(HealthRankActivity.WEEK_TYPE, AppHost.next(1000).getIntent().getIntExtra("from_fragment", 0));
        month.findViewById(R.id.health_rank_item_rl).performClick();
        assertEquals(HealthRankActivity.MONTH_TYPE, AppHost.next(1000).getIntent().getIntExtra("from_fragment", 0));
    }

    @Test
    public void rankTabsShowTheFourListsAndShareAScreenshot() throws Exception {
        openHealth("Rank");
        // Entering from the month page must select the month tab first.
        HealthMonthFragment.getInstance().getView().findViewById(R.id.health_rank_item_rl).performClick();
        final Activity rank = AppHost.next(1000);
        final ListView list = (ListView) rank.findViewById(R.id.health_rank_lv);
        // The adapter is set only when the list arrives from the backend, after the screen has
        // shown.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null, 5000));
        assertTrue(((RadioButton) rank.findViewById(R.id.rb_menu_month)).isChecked());
        assertEquals("3", text(rank, R.id.score_tv));
        assertEquals(selfRank(TODAY.minusDays(29), TODAY), text(rank, R.id.rank_number_tv));
        // The pet's own row in the list carries the same score as the header.
        assertEquals(3, listedScore(list, petName));

        // The other lists were fetched at the same time; the tabs show them from the cache.
        rank.findViewById(R.id.rb_menu_day).performClick();
        assertEquals("66", text(rank, R.id.score_tv));
        assertEquals(66, listedScore(list, petName));
        rank.findViewById(R.id.rb_menu_week).performClick();
        assertEquals("14", text(rank, R.id.score_tv));
        rank.findViewById(R.id.rb_menu_total).performClick();
        // The total runs from the same day a year earlier: 99 points over all those days.
        assertEquals("0", text(rank, R.id.score_tv));
        // selfRank over the same one-year range must give the rank the total tab shows; 99 points
        // over 365 or 366 days truncates to the 0 checked above.
        assertEquals(selfRank(TODAY.minusYears(1), TODAY), text(rank, R.id.rank_number_tv));

        rank.findViewById(R.id.health_rank_share).performClick();
        // The share button opens a dialog of channels, and ll_share1 picks the first one.
        Dialog channels = ShadowDialog.getLatestDialog();
        channels.findViewById(R.id.ll_share1).performClick();
        // Idling the main looper runs the posted share callback that shows the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rank.getString(R.string.map_share_success), ShadowToast.getTextOfLatestToast());
        BaseShareContent shared = (BaseShareContent) UMServiceFactory.getUMSocialService("com.umeng.share")
                .getShareMediaForTest();
        // Only an image is shared, with no text, and it must hold a Bitmap.
        assertNull(shared.getShareContent());
        assertTrue(field(field(shared, "shareImage"), "bitmap") instanceof Bitmap);
    }

    /**
     * A new account whose pet has yesterday 30 minutes at strength 10 and today 15 minutes at 80,
     * 30 at 20 and 30 at rest, from midnight; the app started and the pet row's info area tapped.
     */
    private Activity openHealth(String name) throws Exception {
        // The nanoTime suffix keeps names apart across tests that share one backend.
        petName = name + System.nanoTime();
        AppSession.accountWithPet(petName);
        Activity main = AppSession.startApp();
        // The tab shell is an ActivityGroup, and the home tab is its current child activity.
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        // The new pet is the one the app holds as current after login; its id keys both uploads.
        petId = ComApp.getInstance().getPetInfoFromList().getPetID();
        ApiClient api = ApiClient.init();
        // clock() gives the start of each upload; both must succeed before the screen opens, or
        // the pages would have nothing to show.
        assertTrue(api.sendSensor(petId + "", "T1", clock(YESTERDAY), repeat("0a", 30)).isSuccess());
        assertTrue(api.sendSensor(petId + "", "T1", clock(TODAY),
                repeat("50", 15) + repeat("14", 30) + repeat("00", 30)).isSuccess());

        // find() searches the home tab's own decor view because the pet row lives in the child's
        // window, not in main's.
        find(home.getWindow().getDecorView(), R.id.pet_info_rl).performClick();
        // AppHost.next waits up to 1000 ms for the health screen to start.
        Activity health = AppHost.next(1000);
        assertTrue(health instanceof HealthActivity);
        // Today's button is chosen 200 ms after the day page shows; the week and month pages
        // then receive their data from a worker thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // All three score texts must be non-empty, because the week and month pages are filled
        // later from a worker thread than the day page.
        assertTrue(AppHost.waitFor(() -> !text(HealthDayFragment.getInstance().getView(), R.id.health_score_tv).isEmpty()
                && !text(HealthWeekFragment.getInstance().getView(), R.id.health_score_tv).isEmpty()
                && !text(HealthMonthFragment.getInstance().getView(), R.id.health_score_tv).isEmpty(), 5000));
        return health;
    }

    /** The asking pet's place as the rank list of the backend gives it for the range. */
    private String selfRank(LocalDate from, LocalDate to) throws Exception {
        // LocalDate.toString gives the ISO yyyy-MM-dd form for both ends of the range.
        JSONObject ranks = (JSONObject) ApiClient.init().getRanks(petId + "", from.toString(), to.toString()).getObj();
        // The "self" object holds the asking pet's own entry, so the rank need not be looked up in
        // the list.
        return String.valueOf(ranks.getJSONObject("self").getInt("rank"));
    }

    private static int listedScore(ListView list, String petName) {
        // A linear scan over the adapter in which the first row with the name wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            RankModel model = (RankModel) list.getAdapter().getItem(i);
            if (petName.equals(model.petName)) {
                return model.score;
            }
        }
        // A pet missing from the list fails the test instead of returning a score.
        throw new AssertionError(petName + " is not listed");
    }

    /**
     * A day of 96 slots of 15 minutes each, with -1 where no data was given, as the chart fields
     * hold it.
     */
    private static int[] slots(int... values) {
        int[] data = new int[96];
        java.util.Arrays.fill(data, -1);
        // More than 96 values would throw ArrayIndexOutOfBoundsException.
        System.arraycopy(values, 0, data, 0, values.length);
        return data;
    }

    private static String clock(LocalDate d) {
        // Month and day as two lowercase hex digits each, followed by four zeros; for example the
        // 31st of December gives "0c1f0000".
        return String.format("%02x%02x0000", d.getMonthValue(), d.getDayOfMonth());
    }

    private static String title(LocalDate d) {
        // Month and day are zero-padded to two digits, matching the day page header.
        return String.format("%d年%02d月%02d日", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    private static String monthDay(LocalDate d) {
        // No zero padding here, unlike title(), to match the week and month titles.
        return d.getMonthValue() + "月" + d.getDayOfMonth() + "日";
    }

    /**
     * Returns an empty string when n is zero or negative.
     */
    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }

    /**
     * Finds under a page's root view; the Activity overload below is for the rank screen.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the runtime class up through its superclasses, so fields declared in a base
     * view class are found too; the first class that declares the name wins, and
     * NoSuchFieldException is thrown when no class up to Object declares it.
     */
    static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // setAccessible is needed because the chart data fields are not public.
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Depth-first search in child order that returns the first view with the id, or null when none
     * has it.
     */
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
