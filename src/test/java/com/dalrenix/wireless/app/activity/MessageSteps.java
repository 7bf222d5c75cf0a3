package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.R;

import java.time.Duration;

/** Steps of the message tests: the message tab from the start, its lists, and touches on them. */
final class MessageSteps {

    private MessageSteps() {
    }

    /** Starts the app with the saved login and shows the message tab; returns the tab screen. */
    static Activity startOnMessageTab() {
        return showMessageTab(AppSession.startApp());
    }

    static Activity showMessageTab(Activity main) {
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.rb_main_msg).performClick();
        Activity tab = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        assertTrue(tab instanceof MessageActivity);
        return tab;
    }

    /** Taps a row of the message tab and waits until the list shows rows notices. */
    static MessageListActivity openList(Activity tab, int rowId, int rows) {
        tab.findViewById(rowId).performClick();
        Activity list = AppHost.next(2000);
        assertTrue(list instanceof MessageListActivity);
        awaitRows(list, rows);
        return (MessageListActivity) list;
    }

    static void awaitRows(Activity list, int rows) {
        AppHost.waitFor(() -> count(list) == rows, 3000);
        layout(list);
    }

    /** The notices the list shows (header and footer left out). */
    static int count(Activity list) {
        ListView view = list.findViewById(R.id.slv_x_view);
        return view.getAdapter() == null ? -1
                : ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The row on screen that shows the message text. */
    static View row(Activity list, String text) {
        layout(list);
        ListView view = list.findViewById(R.id.slv_x_view);
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView message = view.getChildAt(i).findViewById(R.id.tv_alarmdetail);
            if (message != null && text.equals(message.getText().toString())) {
                return view.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A finger moving from (x, y) by (dx, dy) on the view. */
    static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x + dx * i / 5, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Runs what the app posted with a delay (pull-down and load-more wait 1 s). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }
}
