/*
 * Checks the program's web pages through Robolectric's ShadowWebView, which records loads, reloads
 * and back steps but does not navigate. The tests therefore push history entries by hand and call
 * the WebViewClient directly. The help page keeps its links in its own WebView, offers refresh,
 * and lets Back walk its history before closing. The activities tab shows its back button after a
 * deeper page loads and hides it after going back.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The help page from the home menu, and the activities tab. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The help page's base address; the followed link is built from it.
     */
    private static final String HELP = "http://app.companion.example:9097/wireless/v1.0/help/";

    @Test
    public void helpPageKeepsLinksInsideAndBackWalksItsHistory() throws Exception {
        HomeActivity home = HomeTest.home(HomeTest.startLoggedIn("Rara"));
        ListView items = (ListView) home.findViewById(R.id.lv_slid);
        // Item 5 of the side menu opens the help page, and the row view is passed as the clicked
        // view.
        items.performItemClick(items.getAdapter().getView(5, null, items), 5, 5);
        Activity page = AppHost.next(1000);
        assertEquals(home.getString(R.string.home_help),
                ((TextView) page.findViewById(R.id.tv_title_webview)).getText().toString());
        WebView web = (WebView) page.findViewById(R.id.webview_pub);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(HELP, shadow.getLastLoadedUrl());
        View refresh = page.findViewById(R.id.txt_fresh);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        refresh.performClick();
        assertEquals(1, shadow.getReloadInvocations());

        // The shadow does not record history by itself, so the current page is pushed before a
        // link is followed.
        shadow.pushEntryToHistory(HELP);
        // Returning true means the client handled the link itself, loading it in the same WebView
        // instead of leaving the page.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, HELP + "faq.html"));
        assertEquals(HELP + "faq.html", shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory(HELP + "faq.html");
        // Keys other than Back leave the page open.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
        // With history behind it, Back steps the WebView back and keeps the page open.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second Back closes the page instead of stepping back again.
        assertTrue(page.isFinishing());

        // Any other page (a message's link) has no refresh.
        Activity other = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), PubWebviewActivity.class)
                .putExtra("webtitle", "notice").putExtra("weburl", "http://app.companion.example:9097/news"));
        // Opened with another address, the same screen hides refresh.
        assertEquals(View.GONE, other.findViewById(R.id.txt_fresh).getVisibility());
    }

    @Test
    public void activitiesTabShowsItsPageWithRefreshAndBack() throws Exception {
        Activity main = HomeTest.startLoggedIn("Sisi");
        main.findViewById(R.id.rb_main_fun).performClick();
        Activity fun = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        assertTrue(fun instanceof FunActivity);
        WebView web = (WebView) fun.findViewById(R.id.webview_pub);
        ShadowWebView shadow = shadowOf(web);
        String start = "http://img.funpets.example:9095/wireless/pages/activity.html";
        assertEquals(start, shadow.getLastLoadedUrl());
        View back = fun.findViewById(R.id.btn_topBar_back);
        // On the start page there is nothing to go back to, so the back button is hidden.
        assertEquals(View.GONE, back.getVisibility());

        // The page follows a link inside the WebView.
        shadow.pushEntryToHistory(start);
        shadow.pushEntryToHistory(start + "?id=3");
        // Finishing the load of a deeper page is what reveals the back button.
        shadow.getWebViewClient().onPageFinished(web, start + "?id=3");
        assertEquals(View.VISIBLE, back.getVisibility());
        fun.findViewById(R.id.iv_topBar_refresh).performClick();
        // Refresh reloads the page now shown, not the start page.
        assertEquals(start + "?id=3", shadow.getLastLoadedUrl());
        back.performClick();
        // Back steps the WebView to the start page and hides the button again.
        assertEquals(start, web.getUrl());
        assertEquals(View.GONE, back.getVisibility());
    }
}
