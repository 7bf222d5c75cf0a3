/*
 * Checks where tapping a notice's text leads in the notice list. One case is a notice carrying a
 * URL, which opens the in-app web page. The other is a mention notice raised by another account's
 * post, which opens that post. The first test builds both notices with a friend account that posts
 * a mention and a backend call that sends a linked notice. The second rebinds a linked row's view
 * to a notice without a link and expects a tap on it to start nothing.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.dalrenix.json.wireless.PostsTagListProtos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.ServiceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import backend.BackendServer;

/** Links in notices: web pages and posts. */
@RunWith(RobolectricTestRunner.class)
public class MessageLinkTest {

    /**
     * Link carried by the sent notices; the web page extras must echo it unchanged.
     */
    private static final String HELP = "http://app.companion.example:9097/wireless/v1.0/help/";

    @Test
    public void noticeLinksOpenTheWebPageOrThePost() throws Exception {
        // The friend must exist and be logged in to post; accountWithPet then creates the owner
        // whose phone the post mentions.
        String friend = AppSession.newPhone();
        AppSession.register(friend, "secret1", "Friend");
        String phone = AppSession.accountWithPet("Mimi");
        AppSession.login(friend, "secret1");
        // The post names the owner's phone as the mentioned account, which makes the server raise
        // a "related" notice for that owner.
        ServiceResponse posted = ApiClient.init().funFubu(friend, "fun", "", "all", "Walk with @Owner",
                "", phone, 0, 0, PostsTagListProtos.PostsTagList.newBuilder());
        assertTrue(posted.getTips(), posted.isSuccess());
        // The post's id comes back in the Results message, and the opened detail must carry the
        // same id.
        String postId = ((ResultsProtos.Results) posted.getObj()).getOpResourceID();
        BackendServer.start().sendNotice(phone, "related", "Read the help", HELP);

        // Row rl_my_message_6 opens the "related" list; it must show 2 rows: the mention and the
        // help link.
        Activity list = MessageSteps.openList(MessageSteps.startOnMessageTab(), R.id.rl_my_message_6, 2);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        // Tapping the message text of a row with a URL starts PubWebviewActivity, passing the
        // notice text as the title.
        MessageSteps.row(list, "Read the help").findViewById(R.id.tv_alarmdetail).performClick();
        Intent web = app.getNextStartedActivity();
        assertEquals(PubWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Read the help", web.getStringExtra("webtitle"));
        assertEquals(HELP, web.getStringExtra("weburl"));

        // The mention notice's text is built from the poster's nickname, here "Friend".
        MessageSteps.row(list, "Friend在范儿中提到了你").findViewById(R.id.tv_alarmdetail).performClick();
        Intent post = app.getNextStartedActivity();
        assertEquals(FanerDetailActivity.class.getName(), post.getComponent().getClassName());
        // The post is handed over as a serializable FanerCareInfo under "detail", not as a bare
        // id.
        assertEquals(postId, ((FanerCareInfo) post.getSerializableExtra("detail")).getPostId());
    }

    @Test
    public void aReusedRowWithoutLinkOpensNothing() throws Exception {
        String phone = AppSession.accountWithPet("Mimi");
        BackendServer.start().sendNotice(phone, "system", "Linked", HELP);
        BackendServer.start().sendNotice(phone, "system", "Plain", "");
        Activity list = MessageSteps.openList(MessageSteps.startOnMessageTab(), R.id.rl_my_message_4, 2);

        // As when scrolling: the row view of "Linked" is reused for "Plain".
        ListView view = list.findViewById(R.id.slv_x_view);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) view.getAdapter();
        // Position 0 is bound into the "Linked" row's view as convertView, the way a list recycles
        // rows while scrolling.
        View reused = adapter.getWrappedAdapter().getView(0, MessageSteps.row(list, "Linked"), view);
        reused.findViewById(R.id.tv_alarmdetail).performClick();
        // Nothing may start, so binding a notice with an empty link must leave no action from the
        // row's earlier notice.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
