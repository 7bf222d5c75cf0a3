/*
 * Exercises the system notice list opened from the message tab. It covers first-page size and
 * load-more, and pull-down refresh after a notice was deleted elsewhere. It also covers
 * swipe-to-delete and multi-select delete, including leaving multi-select without ticking rows.
 * Each test seeds notices through the backend, opens the list with MessageSteps and acts through
 * views and synthetic touches. It then checks both the rows shown and what the server still holds,
 * using serverNotices.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalrenix.json.wireless.NoticeListProtos;
import com.dalrenix.json.wireless.NoticeProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** A notice list: the server's notices kept in the store, paging, refresh and deleting. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    /**
     * Each sendNotice is a separate server notice; the extra professional one belongs to another
     * list and must not be counted here.
     */
    @Test
    public void listShowsTwentyStoredNoticesThenLoadsTheRestFromTheStore() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        for (int i = 1; i <= 25; i++) {
            BackendServer.start().sendNotice(phone, "system", "Notice " + i, "");
        }
        BackendServer.start().sendNotice(phone, "professional", "Expert advice", "");

        // Only 20 of the 25 system notices appear at first, and the newest, "Notice 25", is among
        // the rows on screen.
        Activity list = MessageSteps.openList(MessageSteps.startOnMessageTab(), R.id.rl_my_message_4, 20);
        assertEquals(20, MessageSteps.count(list));
        MessageSteps.row(list, "Notice 25");

        // The load-more footer, at the end of the list.
        SwipeXListView view = list.findViewById(R.id.slv_x_view);
        // getCount includes header and footer, so the last position is the load-more footer;
        // clicking its view starts the load.
        view.getAdapter().getView(view.getCount() - 1, null, view).performClick();
        // Load-more is posted with a 1 s delay, so the main looper is advanced 1000 ms before
        // counting.
        MessageSteps.pass(1000);
        assertEquals(25, MessageSteps.count(list));
    }

    @Test
    public void pullDownShowsWhatTheServerHoldsEvenWhenNothingIsLeft() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        BackendServer.start().sendNotice(phone, "system", "Old news", "");
        Activity list = MessageSteps.openList(MessageSteps.startOnMessageTab(), R.id.rl_my_message_4, 1);

        // Deleted elsewhere (another phone of the same account).
        assertTrue(ApiClient.init().deletMessage(serverNotices("system").get(0).getNID()).isSuccess());
        // Pulls down 400 px from near the top of the list to trigger a refresh.
        MessageSteps.drag(list.findViewById(R.id.slv_x_view), 240, 10, 0, 400);
        MessageSteps.pass(1000);
        // An empty server answer must replace the stored row rather than leave it, so the count
        // drops to 0.
        MessageSteps.awaitRows(list, 0);
        assertEquals(0, MessageSteps.count(list));
    }

    @Test
    public void swipedRowIsDeletedOnTheServerAndInTheStore() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        BackendServer.start().sendNotice(phone, "system", "Keep me", "");
        BackendServer.start().sendNotice(phone, "system", "Delete me", "");
        Activity list = MessageSteps.openList(MessageSteps.startOnMessageTab(), R.id.rl_my_message_4, 2);

        View row = MessageSteps.row(list, "Delete me");
        // A 300 px leftward drag starting inside the row opens its right-hand action area.
        MessageSteps.drag(list.findViewById(R.id.slv_x_view), 400, row.getTop() + 10, -300, 0);
        // The row scrolls by exactly the shared right view width, which exposes the tv_right
        // delete button.
        assertEquals(SwipeXListView.mRightViewWidth, row.getScrollX());
        row.findViewById(R.id.tv_right).performClick();
        MessageSteps.awaitRows(list, 1);

        // The row leaves the list at once; the delete reaches the server on a request thread.
        assertTrue(AppHost.waitFor(() -> serverNotices("system").size() == 1, 3000));
        assertEquals("Keep me", serverNotices("system").get(0).getMsg());
        assertEquals(1, MessageSteps.count(list));
        MessageSteps.row(list, "Keep me");
    }

    @Test
    public void tickedRowsAreDeletedTogether() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        for (String text : new String[] {"First", "Second", "Third"}) {
            BackendServer.start().sendNotice(phone, "system", text, "");
        }
        Activity list = MessageSteps.openList(MessageSteps.startOnMessageTab(), R.id.rl_my_message_4, 3);

        // delete_img enters multi-select; tapping parent_ll then ticks a row, and delete_msg_btn
        // removes all ticked rows.
        list.findViewById(R.id.delete_img).performClick();
        MessageSteps.row(list, "First").findViewById(R.id.parent_ll).performClick();
        MessageSteps.row(list, "Third").findViewById(R.id.parent_ll).performClick();
        list.findViewById(R.id.delete_msg_btn).performClick();
        MessageSteps.awaitRows(list, 1);

        assertEquals(1, MessageSteps.count(list));
        MessageSteps.row(list, "Second");
        assertEquals(1, serverNotices("system").size());
        // After the batch delete the delete_img button is visible again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.delete_img).getVisibility());
    }

    @Test
    public void aTapOutsideMultiSelectSelectsNothing() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        BackendServer.start().sendNotice(phone, "system", "Tapped", "");
        BackendServer.start().sendNotice(phone, "system", "Ticked", "");
        Activity list = MessageSteps.openList(MessageSteps.startOnMessageTab(), R.id.rl_my_message_4, 2);
        list.findViewById(R.id.delete_img).performClick();
        // Lays the list out and asserts the row is on screen before multi-select is left.
        MessageSteps.row(list, "Tapped");
        // delete_tv leaves multi-select, so the tap on "Tapped" that follows must not tick it.
        list.findViewById(R.id.delete_tv).performClick();

        MessageSteps.row(list, "Tapped").findViewById(R.id.parent_ll).performClick();
        list.findViewById(R.id.delete_img).performClick();
        MessageSteps.row(list, "Ticked").findViewById(R.id.parent_ll).performClick();
        list.findViewById(R.id.delete_msg_btn).performClick();
        MessageSteps.awaitRows(list, 1);

        // "Tapped" must survive the later delete, which proves only "Ticked" was selected.
        MessageSteps.row(list, "Tapped");
        assertEquals(1, serverNotices("system").size());
    }

    /**
     * Asks the server directly, bypassing the app's store, and copies the notices into a new
     * ArrayList.
     */
    private static List<NoticeProtos.Notice> serverNotices(String type) {
        ServiceResponse response = ApiClient.init().getMessages(type);
        assertTrue(response.isSuccess());
        return new ArrayList<>(((NoticeListProtos.NoticeList) response.getObj()).getNoticesList());
    }
}
