/*
 * Exercises the friend screens against the server API under Robolectric. Accounts are registered
 * through AppSession and linked with direct ApiClient calls. Each test then drives an activity,
 * reached from the home header, a list row, a notification or a direct intent. It checks views,
 * toasts, dialog items, result codes and the local FriendDAO table. The helpers share one rule:
 * AppSession.login changes the acting user, so any step done as Bob must be followed by logging in
 * as me again before the screens are opened. Friend detail screens are always opened through
 * loaded, which delays their requests until launch has returned.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.json.wireless.CiciMeetListProtos;
import com.dalrenix.json.wireless.CiciMeetProtos;
import com.dalrenix.json.wireless.FriendListProtos;
import com.dalrenix.json.wireless.PetListProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.FriendDAO;
import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.entity.MeetPetInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Friends (list, detail with pets, relation menu, remark, pets met) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    /**
     * Bob's phone number, which is also his user name in every API call.
     */
    private String friend;
    /**
     * The logged-in user's account, and the user every friend list here belongs to.
     */
    private String me;

    /** A friend "Bob" with a pet Rex, and a logged-in user with a pet (the session ends as the user). */
    @Before
    public void accounts() throws Exception {
        // account leaves the session logged in as Bob, so me is created second and the session
        // ends as me.
        friend = account("Bob", "Rex");
        me = AppSession.accountWithPet("Mimi");
    }

    @Test
    public void homeOpensTheFriendListMirroredIntoTheLocalTable() throws Exception {
        // The empty nickname makes the list fall back to the user name, which is the phone number.
        String quiet = account("", "Tom");
        // Creating the quiet account logged in as that account, so the session is switched back to
        // me before the links are made.
        AppSession.login(me, "secret1");
        ApiClient.init().addPetFriend(me, friend);
        ApiClient.init().addPetFriend(me, quiet);

        Activity list = friendList();
        ListView rows = (ListView) list.findViewById(R.id.list_friend);
        // The list fills asynchronously, so the row count is polled. The rows follow the order in
        // which the friends were added.
        assertTrue(AppHost.waitFor(() -> rows.getCount() == 2, 3000));
        assertEquals("Bob", text(rows, 0, R.id.txt_friendname));
        // A friend without a nickname is shown by user name.
        assertEquals(quiet, text(rows, 1, R.id.txt_friendname));
        // Fetching the list also writes it into FriendDAO. A friend added one way only is stored
        // with permission level "1".
        List<FriendDetailInfo> stored = new FriendDAO().getAll();
        assertEquals(2, stored.size());
        assertEquals("1", stored.get(0).getPermissionLevel());
    }

    @Test
    public void friendListWithoutFriendsSaysSo() {
        // Setup gave me no friends, so opening the list directly ends with the no-friends toast
        // and an empty list.
        Activity list = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), FriendListActivity.class));
        assertTrue(AppHost.waitFor(() -> "亲，没有好友列表".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(0, ((ListView) list.findViewById(R.id.list_friend)).getCount());
    }

    @Test
    public void aFriendDeletedElsewhereLeavesTheLocalTableToo() throws Exception {
        ApiClient.init().addPetFriend(me, friend);
        ListView rows = (ListView) friendList().findViewById(R.id.list_friend);
        assertTrue(AppHost.waitFor(() -> rows.getCount() == 1, 3000));
        // The deletion goes through the API, not the UI, so the local table still holds the row
        // until the list is launched again and refetches.
        assertTrue(ApiClient.init().deleteFriend(me, friend).isSuccess());
        AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), FriendListActivity.class));
        assertTrue(AppHost.waitFor(() -> "亲，没有好友列表".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(new FriendDAO().getAll().isEmpty());
    }

    @Test
    public void friendDetailShowsTheFriendsPetsAndTheMenuOfTheRelation() throws Exception {
        ApiClient.init().addPetFriend(me, friend);
        Activity list = friendList();
        // openRow waits for the row and clicks it, and loaded then launches the detail and waits
        // for the friend's nickname.
        Activity detail = openRow(list, 0);

        assertEquals("Bob", ((EditText) detail.findViewById(R.id.tv_nick_name)).getText().toString());
        ListView pets = (ListView) detail.findViewById(R.id.lv_pet);
        assertEquals(1, pets.getCount());
        assertEquals("Rex", text(pets, 0, R.id.tv_item_nick));
        // Only the fixed prefix of the date text is checked, since the rest depends on when the
        // pet was added.
        assertTrue(text(pets, 0, R.id.tv_item_date).startsWith("陪伴"));
        AlertDialog menu = menu(detail);
        // The level 1 menu has three items. Its third item only shows a not-yet-available toast
        // and leaves the detail screen open.
        assertArrayEquals(new CharSequence[] { "删除好友", "屏蔽好友", "留言" }, shadowOf(menu).getItems());
        shadowOf(menu).clickOnItem(2);
        assertEquals("留言功能暂未开通", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    /** Each relation level gives its own menu; each action returns the new level and rewrites the table. */
    @Test
    public void relationMenuFollowsTheLevelTheServerReturns() throws Exception {
        ApiClient.init().addPetFriend(me, friend);
        Activity list = friendList();
        Activity detail = openRow(list, 0);
        // Blocking from level "1" makes the server return level "2". The detail finishes with code
        // 120, and its extra carries that level.
        choose(detail, "屏蔽好友", "1");
        assertResult(detail, "2", R.string.pb_friend_success);
        // The list refetches when the detail returns 120.
        shadowOf(list).receiveResult(detail.getIntent(), 120, shadowOf(detail).getResultIntent());
        ListView rows = (ListView) list.findViewById(R.id.list_friend);
        assertTrue(AppHost.waitFor(() -> "2".equals(((FriendDetailInfo) rows.getItemAtPosition(0)).getPermissionLevel()), 3000));

        // detail opens the screen directly. At level "2" the menu has only the unblock item and
        // the message item.
        detail = detail(friend);
        choose(detail, "取消屏蔽", "2");
        assertResult(detail, "1", R.string.qxpb_friend_success);

        AppSession.login(friend, "secret1");
        ApiClient.init().addPetFriend(friend, me);
        AppSession.login(me, "secret1");
        detail = detail(friend);
        choose(detail, "删除好友", "3");
        assertResult(detail, "0", R.string.del_friend_success);
        assertTrue(new FriendDAO().getAll().isEmpty());

        // Bob still lists me, so adding him again from level "0" makes the link mutual again,
        // returns "3" and stores it.
        detail = detail(friend);
        choose(detail, "添加好友", "0");
        assertResult(detail, "3", R.string.add_friend_success);
        assertEquals("3", new FriendDAO().getAll().get(0).getPermissionLevel());

        // Oneself (level 10): no menu.
        detail = detail(me);
        // performClick returns false when no click listener ran, which shows that the menu button
        // does nothing on one's own profile.
        assertFalse(detail.findViewById(R.id.btn_friend_2).performClick());
    }

    @Test
    public void remarkIsSavedTrimmedAndTheFieldLocked() throws Exception {
        ApiClient.init().addPetFriend(me, friend);
        Activity detail = openRow(friendList(), 0);
        EditText nick = (EditText) detail.findViewById(R.id.tv_nick_name);
        View save = detail.findViewById(R.id.btn_friend_1);

        // The remark field starts editable. A successful save disables it, and the server keeps
        // the value without its surrounding spaces.
        assertTrue(nick.isEnabled());
        nick.setText(" Bobby ");
        save.performClick();
        assertTrue(AppHost.waitFor(() -> "修改备注成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(nick.isEnabled());
        FriendListProtos.FriendList friends = (FriendListProtos.FriendList) ApiClient.init().getFriendList(me).getObj();
        assertEquals("Bobby", friends.getFriends(0).getFriendNickName());
    }

    @Test
    public void meetNotificationOpensThePetsMetAndTheirOwners() throws Exception {
        AppSession.login(friend, "secret1");
        // Each collar address is a fixed prefix plus the phone number from its eighth character
        // on. The two prefixes differ, so the two collars never share an address.
        String hisCollar = collar(friend, "00EA2200" + friend.substring(7));
        AppSession.login(me, "secret1");
        String myCollar = collar(me, "00EA2201" + me.substring(7));
        // As in friendList, the account token is cleared before the app is started.
        ComApp.getInstance().setAccountToken(null);
        Activity main = AppSession.startApp();
        // The device is declared to have Bluetooth LE before any collar entry is tapped, and the
        // test expects DeviceScanActivity to open after the tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        ListView pets = (ListView) home.findViewById(R.id.lv_pet);
        // The test waits until the home list has more than one row. Only rows that contain the
        // collar view get clicked.
        assertTrue(AppHost.waitFor(() -> pets.getAdapter() != null && pets.getAdapter().getCount() > 1, 3000));
        for (int i = 0; i < pets.getChildCount(); i++) {
            View cici = pets.getChildAt(i).findViewById(R.id.ll_cici);
            if (cici != null) {
                cici.performClick();
            }
        }
        assertTrue(AppHost.next(1000) instanceof DeviceScanActivity);

        // The collar's meet log, uploaded as DeviceScanActivity does; its reply raises the notification.
        CiciMeetListProtos.CiciMeetList.Builder log = CiciMeetListProtos.CiciMeetList.newBuilder()
                .setTerminalID(myCollar).setUserName(me).addCiciMeets(CiciMeetProtos.CiciMeet.newBuilder()
                        .setIsMeet(true).setMeetID(hisCollar).setTime("2024-5-6 7:08:00"));
        // The meet log names my collar and says it met Bob's collar. The server's reply to that
        // log is posted to the app's fresh-friend handler, which raises the notification.
        ServiceResponse reply = ApiClient.init().getPetFriendItem(log);
        Message.obtain(ComApp.getInstance().getFreshFriendHandler(), 74583, reply).sendToTarget();
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the app_name resource id, which the handler evidently
        // uses as its notification id.
        assertTrue(AppHost.waitFor(() -> shadowOf(notices).getNotification(R.string.app_name) != null, 1000));
        Notification notice = shadowOf(notices).getNotification(R.string.app_name);

        // The notification's pending intent is unwrapped to its saved intent and launched, opening
        // the list of pets met.
        Activity met = AppHost.launch(shadowOf(notice.contentIntent).getSavedIntent());
        ListView rows = (ListView) met.findViewById(R.id.list_friend);
        assertEquals(1, rows.getCount());
        assertEquals("遇到了Bob家的Rex", text(rows, 0, R.id.txt_name));
        assertEquals("查看资料", text(rows, 0, R.id.tv_friend));
        // The current adapter is kept so that the refresh can be detected when the list gets a new
        // adapter instance.
        Object shown = rows.getAdapter();
        met.findViewById(R.id.txt_fresh).performClick();
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != shown, 1000));
        // Clicking the row opens FriendDetailNewActivity for the owner of the pet that was met,
        // with the owner passed as friendUserName.
        rows.getAdapter().getView(0, null, rows).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendDetailNewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(friend, open.getStringExtra("friendUserName"));
    }

    @Test
    public void metUserScreenAddsTheUser() {
        // The empty birthday makes the age field show its fixed placeholder text rather than a
        // number of years.
        MeetPetInfo met = new MeetPetInfo();
        met.setCiciUserName(friend);
        met.setBirthday("");
        met.setMale("false");
        met.setEmail("bob@example.com");
        met.setPhoneNum(friend);
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), FriendItemActivity.class)
                .putExtra("meetUserItem", met));
        assertEquals(friend, ((TextView) screen.findViewById(R.id.tv_friend_name)).getText().toString());
        assertEquals("保密", ((TextView) screen.findViewById(R.id.tv_friend_age)).getText().toString());
        // This button adds the shown user and finishes the screen. Afterwards my first friend has
        // permission level 1.
        screen.findViewById(R.id.btn_friend_2).performClick();
        assertTrue(AppHost.waitFor(screen::isFinishing, 3000));
        assertEquals(1, level(friend));
    }

    @Test
    public void olderProfileScreenActsByTheGivenTag() {
        // With friendTag "0" the first button reads as the add button. Clicking it finishes with
        // code 120 and personCode "1", and stores one row.
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), FriendDetailActivity.class)
                .putExtra("friendUserName", friend).putExtra("friendTag", "0"));
        TextView name = (TextView) screen.findViewById(R.id.tv_friend_name);
        assertTrue(AppHost.waitFor(() -> "Bob".equals(name.getText().toString()), 3000));
        assertEquals("添加好友", ((TextView) screen.findViewById(R.id.btn_friend_1)).getText().toString());
        screen.findViewById(R.id.btn_friend_1).performClick();
        assertTrue(AppHost.waitFor(screen::isFinishing, 3000));
        assertEquals(120, shadowOf(screen).getResultCode());
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("personCode"));
        assertEquals(1, new FriendDAO().getAll().size());
    }

    // ---- helpers ----

    private static String account(String nick, String pet) throws Exception {
        // A fresh phone number for each account keeps the accounts from clashing. The session
        // stays logged in as the new account, which owns the one added pet.
        String phone = AppSession.newPhone();
        AppSession.register(phone, "secret1", nick);
        AppSession.login(phone, "secret1");
        AppSession.addPet(pet);
        return phone;
    }

    /** Binds a Bluetooth collar to the user's first pet. */
    private static String collar(String user, String mac) {
        // The collar is bound to the ID of the user's first pet, with fixed values for the
        // remaining bindCici arguments. The bind must succeed.
        long pet = ((PetListProtos.PetList) ApiClient.init().getPetList(user).getObj()).getPets(0).getPetID();
        assertTrue(ApiClient.init().bindCici(pet + "", mac, "1234", "", "0201").isSuccess());
        return mac;
    }

    private int level(String other) {
        FriendListProtos.FriendList list = (FriendListProtos.FriendList) ApiClient.init().getFriendList(me).getObj();
        // Returns 0 when my friend list is empty, and otherwise the permission level of its first
        // entry.
        return list.getFriendsCount() == 0 ? 0 : list.getFriends(0).getPermissionLevel();
    }

    /** From the start, the home header's friends entry. */
    private static Activity friendList() {
        // The app is started with the token cleared. The friends entry is tapped in the home
        // screen hosted by the main ActivityGroup, and the next started activity must be the
        // friend list within 1000 ms.
        ComApp.getInstance().setAccountToken(null);
        Activity main = AppSession.startApp();
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        home.findViewById(R.id.rl_guanzhu).performClick();
        Activity list = AppHost.next(1000);
        assertTrue(list instanceof FriendListActivity);
        return list;
    }

    private static Activity openRow(Activity list, int row) {
        ListView rows = (ListView) list.findViewById(R.id.list_friend);
        assertTrue(AppHost.waitFor(() -> rows.getCount() > row, 3000));
        // The shadow item click only records the started intent. loaded then launches that intent
        // itself.
        shadowOf(rows).performItemClick(row);
        return loaded(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Activity detail(String user) {
        return loaded(new Intent(RuntimeEnvironment.getApplication(), FriendDetailNewActivity.class)
                .putExtra("friendUserName", user));
    }

    /**
     * Launches a friend detail and waits for its data. On a device the reply comes after the first
     * layout (the header blur needs its size); here the app's request threads are held until then.
     */
    private static Activity loaded(Intent intent) {
        // Two tasks that block on the latch are queued on the request manager before launch, so
        // the detail's own requests run only after launch returns. The countDown sits in finally
        // so the tasks are released even if launch throws.
        CountDownLatch hold = new CountDownLatch(1);
        for (int i = 0; i < 2; i++) {
            RequestManagerTest.create().execute(0, new Handler(Looper.getMainLooper()), new RequestCallBackTest() {
                @Override
                public ServiceResponse excuce() {
                    try {
                        hold.await();
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored. A null response with request code 0 is
                        // all these tasks need to give back.
                        Thread.currentThread().interrupt();
                    }
                    return null;
                }

                @Override
                public int getReqCode() {
                    return 0;
                }
            });
        }
        Activity detail;
        try {
            detail = AppHost.launch(intent);
        } finally {
            hold.countDown();
        }
        TextView nick = (TextView) detail.findViewById(R.id.tv_nick_name);
        // Data counts as loaded once the nickname field shows text. The text is polled for up to
        // 3000 ms.
        assertTrue(AppHost.waitFor(() -> nick.getText().length() > 0, 3000));
        return detail;
    }

    private static AlertDialog menu(Activity detail) {
        // The reset makes sure getLatestAlertDialog cannot return a dialog from an earlier click
        // when the button opens none.
        ShadowAlertDialog.reset();
        detail.findViewById(R.id.btn_friend_2).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Opens the menu, which must be the one of the level, and picks the item. */
    private static void choose(Activity detail, String item, String level) {
        // The menus are indexed by the level string, so "2" picks the two-item menu. This lookup
        // covers only levels "0" to "3".
        String[][] menus = { { "添加好友", "屏蔽好友", "留言" }, { "删除好友", "屏蔽好友", "留言" }, { "取消屏蔽", "留言" },
                { "删除好友", "屏蔽好友", "留言" } };
        AlertDialog menu = menu(detail);
        CharSequence[] items = shadowOf(menu).getItems();
        assertArrayEquals(menus[Integer.parseInt(level)], items);
        // Every item whose text matches is clicked. A name missing from the menu clicks nothing,
        // and assertResult then fails on its wait.
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(item)) {
                shadowOf(menu).clickOnItem(i);
            }
        }
    }

    private static void assertResult(Activity detail, String level, int toast) {
        assertTrue(AppHost.waitFor(detail::isFinishing, 3000));
        assertEquals(120, shadowOf(detail).getResultCode());
        assertEquals(level, shadowOf(detail).getResultIntent().getStringExtra("personCode"));
        // showedToast searches every toast shown, not just the latest one, because others may
        // follow the action's toast.
        assertTrue(ShadowToast.showedToast(detail.getString(toast)));
    }

    private static String text(ListView list, int row, int id) {
        // A fresh row view is built from the adapter, so the check works without the list having
        // laid out its children.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
