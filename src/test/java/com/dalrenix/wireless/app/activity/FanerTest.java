/*
 * Tests the Faner post screens inside MainActivity against the backend. Posts are made through
 * ApiClient, the app is driven through its views, and results are checked in three places: visible
 * rows, the server's list through serverPost(), and the local FanerCareDAO cache through cached().
 * startAsUser(), called directly or through openFaner(), sets main and me, which the other
 * instance helpers read, so it must run first. feed() finds the ViewPager's page fragments by tag,
 * and row() and findRow() force list layout so rows exist as child views that can be searched by
 * text.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.json.wireless.PostsTagListProtos;
import com.dalrenix.json.wireless.PostsTagProtos;
import com.dalrenix.json.wireless.PostsV1ListProtos;
import com.dalrenix.json.wireless.PostsV1Protos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.FanerCareDAO;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.umeng.socialize.controller.UMServiceFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;


/** The posts of MainActivity's Faner tab, from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FanerTest {

    /**
     * Set before each test; used for shadowed started activities and the cache directory.
     */
    private Application app;
    /**
     * Null until startAsUser runs; holds the ActivityGroup that hosts the tabs.
     */
    private Activity main;
    /**
     * User name of the account startAsUser created; serverPost and cached query by it.
     */
    private String me;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** A public post with one tag by a new author; the author stays logged in. */
    private static String postBy(String content) throws Exception {
        // A fresh phone number. The nickname is "Author" plus the number from its eighth
        // character, as the first test asserts.
        String author = AppSession.newPhone();
        AppSession.register(author, "secret1", "Author" + author.substring(7));
        AppSession.login(author, "secret1");
        post(author, content);
        return author;
    }

    private static void post(String user, String content) {
        // One tag, "柯基", at x 2500 and y 5000, by the posting user.
        PostsTagListProtos.PostsTagList.Builder tags = PostsTagListProtos.PostsTagList.newBuilder()
                .addPostsTags(PostsTagProtos.PostsTag.newBuilder().setContent("柯基").setX(2500).setY(5000).setUserName(user));
        // Fails the test at once if the server refuses the post.
        assertTrue(ApiClient.init().funFubu(user, "fans", "mengChong", "all", content, "http://img.example/p", "",
                31.9, 118.8, tags).isSuccess());
    }

    /** A new logged-in user at the start. */
    private Activity startAsUser() throws Exception {
        // Creates a new account with one pet and keeps its user name for later server and cache
        // queries.
        me = AppSession.accountWithPet("Mimi");
        main = AppSession.startApp();
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Starts the app as a new user and opens the Faner tab by its button. */
    private FanerActivity openFaner() throws Exception {
        startAsUser();
        main.findViewById(R.id.rb_main_faner).performClick();
        // The tab's screen runs inside MainActivity's ActivityGroup, so it is taken from the local
        // activity manager rather than from a start intent.
        return (FanerActivity) ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
    }

    private static ListView feed(Activity faner, int page) {
        // A one-element array lets the lambda hand back what it found.
        android.support.v4.app.Fragment[] f = new android.support.v4.app.Fragment[1];
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>". The tests use
        // page 0 as recommended, 1 as the starting feed and 2 as followed users. A page still
        // missing after 2 s leaves f[0] null, and the next line fails.
        AppHost.waitFor(() -> (f[0] = ((FragmentActivity) faner).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page)) != null, 2000);
        return (ListView) f[0].getView().findViewById(R.id.slv_x_view);
    }

    /** The row of the list showing the post text, once the feed shows it; else null. */
    private static View row(ListView list, String content, long timeoutMs) {
        // Searches tv_item_faner_sign, the post text of a feed row.
        return row(list, R.id.tv_item_faner_sign, content, timeoutMs);
    }

    private static View row(ListView list, int textId, String content, long timeoutMs) {
        View[] found = new View[1];
        // Polls findRow until a row matches or timeoutMs passes; returns null on timeout.
        AppHost.waitFor(() -> (found[0] = findRow(list, textId, content)) != null, timeoutMs);
        return found[0];
    }

    private static View findRow(ListView list, String content) {
        return findRow(list, R.id.tv_item_faner_sign, content);
    }

    private static View findRow(ListView list, int textId, String content) {
        // Measures and lays out at 480 × 8000 px on each call, so the adapter's rows exist as
        // children. Rows beyond that height are not searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView sign = (TextView) list.getChildAt(i).findViewById(textId);
            // Matches on a substring; the first matching child wins.
            if (sign != null && sign.getText().toString().contains(content)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private PostsV1Protos.PostsV1 serverPost(String content) {
        // Up to 30 posts from getCallMeList for me, matched on exact content. Returns null when
        // absent, which the delete tests rely on.
        ServiceResponse res = ApiClient.init().getCallMeList(me, "", "", "30");
        for (PostsV1Protos.PostsV1 p : ((PostsV1ListProtos.PostsV1List) res.getObj()).getPostssList()) {
            if (p.getContent().equals(content)) {
                return p;
            }
        }
        return null;
    }

    private FanerCareInfo cached(String type, String content) {
        // Cache rows of the given type for me. The types used here are "recallme", "recommend" and
        // "care".
        for (FanerCareInfo info : new FanerCareDAO().getAll(type, me)) {
            if (content.equals(info.getSign())) {
                return info;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void feedsShowTheServersPostsUnderTheirTabsAndCacheThem() throws Exception {
        String author = postBy("晒太阳的柯基");
        FanerActivity faner = openFaner();
        ViewPager pager = (ViewPager) faner.findViewById(R.id.viewpager);
        // The Faner screen opens on page 1.
        assertEquals(1, pager.getCurrentItem());
        View latest = row(feed(faner, 1), "晒太阳的柯基", 4000);
        assertNotNull(latest);
        assertEquals("Author" + author.substring(7), text(latest, R.id.tv_item_faner_nick));
        // A post shown on page 1 is cached under "recallme".
        assertNotNull(cached("recallme", "晒太阳的柯基"));

        // Posts of users one follows only; none of a stranger's, and no lost dogs.
        assertNull(findRow(feed(faner, 2), "晒太阳的柯基"));
        assertNull(findRow(feed(faner, 3), "晒太阳的柯基"));

        // The tab strip's first child holds one view per tab. Tab 0's label is checked, then
        // clicked to move the pager.
        ViewGroup strip = (ViewGroup) ((ViewGroup) faner.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals("推荐", ((TextView) strip.getChildAt(0)).getText().toString());
        strip.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        View recommended = row(feed(faner, 0), "晒太阳的柯基", 4000);
        assertNotNull(recommended);
        FanerCareInfo info = cached("recommend", "晒太阳的柯基");
        // The post's tag comes back in the cached picture info.
        assertEquals("柯基", info.getPicInfo().get(0).getContent());

        // The first back keeps the screen open; only the second finishes it.
        faner.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(faner.isFinishing());
        faner.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(faner.isFinishing());
    }

    @Test
    public void likeAndUnlikeFromAFeedRow() throws Exception {
        postBy("点赞测试");
        FanerActivity faner = openFaner();
        View row = row(feed(faner, 1), "点赞测试", 4000);
        row.findViewById(R.id.btn_faner_good).performClick();
        // The count text is polled, since the like completes after the click returns.
        assertTrue(AppHost.waitFor(() -> "1".equals(text(row, R.id.tv_faner_good)), 4000));
        assertEquals(1, serverPost("点赞测试").getPraiseNum());
        assertEquals("1", cached("recallme", "点赞测试").getHasPraised());

        // A second tap on the same row undoes the like on the server, on the checkbox and in the
        // cache.
        row.findViewById(R.id.btn_faner_good).performClick();
        assertTrue(AppHost.waitFor(() -> "0".equals(text(row, R.id.tv_faner_good)), 4000));
        assertEquals(0, serverPost("点赞测试").getPraiseNum());
        assertFalse(((CheckBox) row.findViewById(R.id.btn_faner_good)).isChecked());
        assertEquals("0", cached("recallme", "点赞测试").getHasPraised());
    }

    @Test
    public void likeOnTheDetailHeaderSurvivesARefreshAndASecondTapUnlikes() throws Exception {
        postBy("详情点赞");
        FanerActivity faner = openFaner();
        row(feed(faner, 1), "详情点赞", 4000).findViewById(R.id.btn_faner_comman).performClick();
        FanerDetailActivity detail = (FanerDetailActivity) AppHost.next(2000);
        ListView comments = (ListView) detail.findViewById(R.id.faner_detail_comment_list);
        // The post header is found in the comment list by its text, like a comment row.
        View header = row(comments, R.id.faner_detail_sign_txt, "详情点赞", 3000);
        header.findViewById(R.id.faner_detail_good_btn).performClick();
        assertTrue(AppHost.waitFor(() -> "1".equals(text(header, R.id.faner_detail_good_txt)), 4000));
        assertEquals(1, serverPost("详情点赞").getPraiseNum());

        // The refresh draws a new header from detail, not the tapped one.
        detail.onRefresh();
        View[] again = new View[1];
        assertTrue(AppHost.waitFor(() -> (again[0] = findRow(comments, R.id.faner_detail_sign_txt, "详情点赞")) != null
                && again[0] != header, 5000));
        View redrawn = again[0];
        // The redrawn header shows the server's like as checked, and tapping it unlikes.
        assertTrue(((CheckBox) redrawn.findViewById(R.id.faner_detail_good_btn)).isChecked());
        redrawn.findViewById(R.id.faner_detail_good_btn).performClick();
        assertTrue(AppHost.waitFor(() -> "0".equals(text(redrawn, R.id.faner_detail_good_txt)), 4000));
        assertEquals(0, serverPost("详情点赞").getPraiseNum());
    }

    @Test
    public void openAPostAndCommentOnIt() throws Exception {
        postBy("评论测试");
        FanerActivity faner = openFaner();
        View row = row(feed(faner, 1), "评论测试", 4000);
        AppHost.waitFor(() -> false, 1500); // the feeds load while the user looks at them
        row.findViewById(R.id.btn_faner_comman).performClick();
        Activity detail = AppHost.next(2000);
        assertTrue(detail instanceof FanerDetailActivity);
        ListView comments = (ListView) detail.findViewById(R.id.faner_detail_comment_list);
        View header = row(comments, R.id.faner_detail_sign_txt, "评论测试", 3000);
        assertNotNull(header);

        header.findViewById(R.id.faner_detail_comman_btn).performClick();
        // The header's comment button shows the input bar.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fanerdetail_submit_layout).getVisibility());
        detail.findViewById(R.id.fanerdetail_submit_btn).performClick();
        // An empty comment is refused with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.fanerdetail_submit_edit)).setText("好可爱");
        detail.findViewById(R.id.fanerdetail_submit_btn).performClick();
        assertTrue(AppHost.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 4000));
        // The new comment appears among the list's rows.
        assertNotNull(row(comments, R.id.fanerdetail_content_txt, "好可爱", 4000));
        assertEquals(1, serverPost("评论测试").getCommentNum());
        // The feed row hears of the new count through ComApp's listener.
        assertEquals("1", text(row, R.id.tv_faner_comman));
    }

    @Test
    public void shareAPostAndViewItsPhotoFullScreen() throws Exception {
        postBy("分享测试");
        FanerActivity faner = openFaner();
        View row = row(feed(faner, 1), "分享测试", 4000);
        row.findViewById(R.id.btn_faner_more).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_share5).performClick();
        // Reads back what the share service was given by the ll_share5 option.
        String shared = UMServiceFactory.getUMSocialService("com.umeng.share").getShareContentForTest();
        assertTrue(shared, shared.startsWith("分享测试http://"));
        // The shared text is the post's text followed by a link that contains the post's id.
        assertTrue(shared, shared.contains("/wireless/v1.0/shares/posts/" + serverPost("分享测试").getPostsID()));

        // Tapping the tags view opens a dialog whose window holds the photo view.
        row.findViewById(R.id.tagsView).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(full.getWindow().findViewById(R.id.pic_iv));
    }

    @Test
    public void followTheAuthorFromTheRowBadge() throws Exception {
        postBy("关注测试");
        FanerActivity faner = openFaner();
        View row = row(feed(faner, 1), "关注测试", 4000);
        // The care state moves from "0" to "1" in the cache, and the server then reports the
        // author at permission level 1.
        assertEquals("0", cached("recallme", "关注测试").getCareState());
        row.findViewById(R.id.tv_item_faner_care).performClick();
        assertTrue(AppHost.waitFor(() -> "1".equals(cached("recallme", "关注测试").getCareState()), 4000));
        assertEquals(1, serverPost("关注测试").getAuthor().getPermissionLevel());
    }

    @Test
    public void deleteOwnPostFromTheCareFeed() throws Exception {
        startAsUser();
        post(me, "删除测试");
        post(me, "已被删除");
        main.findViewById(R.id.rb_main_faner).performClick();
        FanerActivity faner = (FanerActivity) ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        // Both posts belong to this user, so they show on page 2.
        View row = row(feed(faner, 2), "删除测试", 4000);
        View gone = row(feed(faner, 2), "已被删除", 4000);
        // A post the server no longer has: the refused delete keeps its row.
        ApiClient.init().deletePostselfByPostId(cached("care", "已被删除").getPostId());
        gone.findViewById(R.id.tv_item_faner_care).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> false, 1000);
        // After the refused delete, the cache row is still there.
        assertNotNull(cached("care", "已被删除"));

        row.findViewById(R.id.tv_item_faner_care).performClick();
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation text is checked exactly.
        assertEquals("确定要删除这条范儿吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A successful delete removes the post from the cache, the server and page 2.
        assertTrue(AppHost.waitFor(() -> cached("care", "删除测试") == null, 4000));
        assertNull(serverPost("删除测试"));
        assertNull(findRow(feed(faner, 2), "删除测试"));
    }

    @Test
    public void myPostsFromTheHomeHeaderAndDeleteOne() throws Exception {
        startAsUser();
        post(me, "我的第一条");
        post(me, "我的第二条");
        main.findViewById(R.id.rb_main_home).performClick();
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        // rl_post on the home tab opens the user's own posts.
        home.findViewById(R.id.rl_post).performClick();
        Activity mine = AppHost.next(2000);
        assertTrue(mine instanceof MyFanerActivity);
        ListView list = (ListView) mine.findViewById(R.id.slv_x_view);
        assertNotNull(row(list, "我的第一条", 4000));
        View second = row(list, "我的第二条", 4000);
        second.findViewById(R.id.tv_item_delete).performClick();
        assertTrue(AppHost.waitFor(() -> findRow(list, "我的第二条") == null, 4000));
        assertNull(serverPost("我的第二条"));
        assertNotNull(findRow(list, "我的第一条"));
        // One of the two posts remains, and the user's collects count reads 1.
        assertEquals(1, ComApp.getInstance().getCurrentUser().getUserStatusInfo().getCollects());
    }

    @Test
    public void publishATaggedPhotoToFriendsWithAnAtName() throws Exception {
        String friend = AppSession.newPhone();
        AppSession.register(friend, "secret1", "Buddy");
        FanerActivity faner = openFaner();
        // The friendship is made on the server after the Faner screen has opened.
        assertTrue(ApiClient.init().addPetFriend(me, friend).isSuccess());
        AppHost.waitFor(() -> false, 1500); // the feeds load while the user looks at them

        faner.findViewById(R.id.btn_topBar_funcR).performClick();
        // Item 0 of the source dialog starts an ACTION_PICK intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Intent.ACTION_PICK, shadowOf(app).getNextStartedActivity().getAction());
        // Writes a real 64 × 64 JPEG, so the app has a file to crop.
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Request code 1 returns the picked file, and the app answers with a crop intent.
        shadowOf(faner).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the crop output at the path the app asked for in EXTRA_OUTPUT.
        java.nio.file.Files.copy(photo.toPath(), new File(cropped.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // As on a device, the app pauses under the crop screen and resumes with its result.
        new Instrumentation().callActivityOnPause(faner);
        shadowOf(faner).callOnActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("crop", "true"));
        new Instrumentation().callActivityOnResume(faner);

        // The crop result opens SampleActivity for tagging.
        Activity sample = AppHost.next(2000);
        assertTrue(sample instanceof SampleActivity);
        View tags = sample.findViewById(R.id.tagsView);
        long t = SystemClock.uptimeMillis();
        // A tap at a quarter of the width and half the height. The stored tag x is later expected
        // near 2500, the value post() uses.
        tags.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, tags.getWidth() / 4f, tags.getHeight() / 2f, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, tags.getWidth() / 4f, tags.getHeight() / 2f, 0));
        AlertDialog tagDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(tagDialog).getView()).setText("柯基");
        tagDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted main-thread work, so the tag is placed before moving on.
        shadowOf(Looper.getMainLooper()).idle();
        sample.findViewById(R.id.btn_topBar_funcR).performClick();

        Activity fabu = AppHost.next(2000);
        assertTrue(fabu instanceof FunFabuActivity);
        fabu.findViewById(R.id.rl_showto).performClick();
        Activity showTo = AppHost.next(1000);
        // rl_jhy in the audience picker selects friends only, later stored as showTo "friends".
        showTo.findViewById(R.id.rl_jhy).performClick();
        // Hands the picker's result to FunFabuActivity under the intent that started the picker.
        shadowOf(fabu).receiveResult(showTo.getIntent(), shadowOf(showTo).getResultCode(), shadowOf(showTo).getResultIntent());
        assertEquals("仅好友", text(fabu.getWindow().getDecorView(), R.id.tv_showto));

        AppHost.waitFor(() -> false, 500);
        fabu.findViewById(R.id.rl_at).performClick();
        Activity at = AppHost.next(1000);
        assertTrue(at instanceof FabuAtChooseActivity);
        ListView friends = (ListView) at.findViewById(R.id.lv_choose_friend);
        // Lays out the friend list so its first row exists to click.
        friends.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 480, 800);
        friends.getChildAt(0).performClick();
        at.findViewById(R.id.btn_topBar_funcR).performClick();
        // The result crosses processes' parcels on a device, so the picker's list comes back as a copy.
        Parcel parcel = Parcel.obtain();
        shadowOf(at).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(fabu).receiveResult(at.getIntent(), shadowOf(at).getResultCode(), Intent.CREATOR.createFromParcel(parcel));

        ((EditText) fabu.findViewById(R.id.et_fun_detail)).setText("新发布的范儿");
        // With the six-character text in the box, the counter shows 134.
        assertEquals("134", text(fabu.getWindow().getDecorView(), R.id.tv_edlength));
        fabu.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.waitFor(fabu::isFinishing, 5000));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        PostsV1Protos.PostsV1 post = serverPost("新发布的范儿");
        // The audience, the @ user (the friend's phone number), the tag and the uploaded photo URL
        // all reach the server.
        assertEquals("friends", post.getShowTo());
        assertEquals(friend, post.getAtUserList());
        assertEquals("柯基", post.getPostsTags(0).getContent());
        assertEquals(2500, post.getPostsTags(0).getX(), 100);
        assertTrue(post.getPhotoUrl().startsWith("http"));
        // The screen turns to the followed feed, which reloads with the new post.
        assertEquals(2, ((ViewPager) faner.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(row(feed(faner, 2), "新发布的范儿", 4000));
    }
}
