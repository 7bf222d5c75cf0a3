/*
 * Checks that ShareController falls back to the app name and a fixed target URL when it is given
 * empty title, URL and text, and that picture-only mode leaves the text out. The test opens the
 * dialog, clicks the view ll_share3 and drains the main looper. It then reads the QQShareContent
 * that the UMeng service last posted, and checks the success toast and that the dialog has closed.
 */
package com.dalrenix.wireless.app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;

import com.dalrenix.wireless.app.R;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.media.QQShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share dialog of the health ranking and the post lists. */
@RunWith(RobolectricTestRunner.class)
public class ShareControllerTest {

    @Test
    public void emptyValuesFallBackToTheAppAndAPictureShareLeavesOutTheText() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ShareController controller = new ShareController(screen);
        controller.setOnlyPic(true);
        controller.share("", "", "", null, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share3).performClick();
        // Idling runs whatever the click left queued on the main looper, so the content, toast and
        // dialog state read below are those of the finished share.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        QQShareContent posted = (QQShareContent) UMServiceFactory.getUMSocialService("com.umeng.share")
                .getShareMediaForTest();
        assertEquals(screen.getString(R.string.app_name), posted.getTitle());
        assertEquals("http://share-host.example:9097/wireless/v1.0/about/", posted.getTargetUrl());
        // With setOnlyPic(true) the text is left out entirely, as null, rather than sent as the
        // empty string that was passed in.
        assertNull(posted.getShareContent());
        assertEquals(screen.getString(R.string.map_share_success), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
