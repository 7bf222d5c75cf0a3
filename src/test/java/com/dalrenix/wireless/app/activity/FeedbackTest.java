/*
 * Drives the feedback screen through a Robolectric test, starting from a logged-in home screen. It
 * clicks position 6 of the home drawer list and takes the next started activity as the feedback
 * screen. It then submits the form three times. The first two submissions are rejected with a
 * toast each, and the third finishes the screen with RESULT_OK.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback, from the home menu's item 6. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsCheckedThenSent() throws Exception {
        HomeActivity home = HomeTest.home(HomeTest.startLoggedIn("Quin"));
        ListView items = (ListView) home.findViewById(R.id.lv_slid);
        // performItemClick needs a row view, a position and an id, so the adapter is asked for its
        // own view at 6 and the id is also 6.
        items.performItemClick(items.getAdapter().getView(6, null, items), 6, 6);
        final FeedbackActivity screen = (FeedbackActivity) AppHost.next(1000);
        EditText contact = (EditText) screen.findViewById(R.id.txt_survey_Contact);
        EditText content = (EditText) screen.findViewById(R.id.txt_content);

        // A one-letter contact gets the contact-number toast. A valid contact with the two-letter
        // content "ok" then gets the content toast. Neither rejected submission finishes the
        // screen, which the assertion after them checks.
        contact.setText("a");
        content.setText("The map is slow");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.feedback_phoneno), ShadowToast.getTextOfLatestToast());
        contact.setText("qq 12345");
        content.setText("ok");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.feedback_contentno), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        content.setText("The map is slow");
        screen.findViewById(R.id.btn_submit).performClick();
        // Only this third submission, with both fields accepted, finishes the screen. waitFor
        // polls for up to 5000 ms because the finish comes later, after the submission's reply.
        assertTrue(AppHost.waitFor(screen::isFinishing, 5000));
        assertEquals(screen.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
