/*
 * Simulates push messages and checks what the message tab makes of them. push wraps a JSON payload
 * in a push message, delivers it through the push agent's test hook and idles the main looper.
 * Assertions then read the posted notifications, the tab's unread dots and the stored flag. The
 * first test follows a professional notice from notification to dot and clears the dot by opening
 * that list. The second shows a push arriving with no one logged in changing nothing.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The message tab: pushed notices, their unread dots, and the rows that open the lists. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /**
     * The Robolectric application context, shared by push and the notification manager lookups.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pushedNoticeShowsItsDotUntilItsListIsOpened() throws Exception {
        AppSession.accountWithPet("Mimi");
        Activity main = AppSession.startApp();
        // The payload is a notice's fields as JSON, with the slashes of its url escaped.
        push("{\"nID\":\"901\",\"type\":\"professional\",\"msg\":\"Vet tips\","
                + "\"url\":\"http:\\/\\/app.companion.example:9097\\/tips\"}");

        // The shadow notification manager records every posted notification, so exactly one must
        // exist, with msg as its text.
        List<Notification> posted = shadowOf((NotificationManager) app
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Vet tips", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Activity tab = MessageSteps.showMessageTab(main);
        // The dot follows the pushed type: professional is shown, system stays hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.professional_message_hasnew_img).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.system_message_hasnew_img).getVisibility());

        // Row rl_my_message_6 starts the list with message_type "related"; getNextStartedActivity
        // consumes that intent.
        tab.findViewById(R.id.rl_my_message_6).performClick();
        Intent related = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), related.getComponent().getClassName());
        assertEquals("related", related.getStringExtra("message_type"));

        // Opening the professional list, which shows 0 rows, and leaving the tab and coming back
        // makes the tab redraw its dots.
        MessageSteps.openList(tab, R.id.rl_my_message_5, 0).finish();
        main.findViewById(R.id.rb_main_home).performClick();
        main.findViewById(R.id.rb_main_msg).performClick();
        assertEquals(View.GONE, tab.findViewById(R.id.professional_message_hasnew_img).getVisibility());
    }

    @Test
    public void pushWithNoOneLoggedInIsDropped() {
        push("{\"nID\":\"902\",\"type\":\"system\",\"msg\":\"Maintenance\"}");

        // An empty user name shows that no account is logged in.
        assertEquals("", ComApp.getInstance().getCurrentUser().getUserName());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
        // The system unread flag keeps its default false, so the dropped push set no dot.
        assertFalse(PrefData.getInstance().readSpDataBoolean(app, "has_new_message_system", false));
    }

    /**
     * Idling the main looper after delivery runs whatever the app posted in reaction before the
     * caller asserts.
     */
    private void push(String custom) {
        UMessage message = new UMessage();
        message.custom = custom;
        PushAgent.getInstance(app).deliverMessageForTest(message);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
