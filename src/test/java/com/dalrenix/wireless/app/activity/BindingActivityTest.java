/*
 * Drives the bindings screen end to end. An account with a pet is made, and a WeChat identity is
 * planted in UMSocialService. The app is then started and the screen opened from the home menu.
 * Clicking the switch image must change the account label, the switch drawable and the binding
 * list that ApiClient.getBindingList reads back from the server. A WeChat id that already owns an
 * account must be refused with the server's toast, leaving the switch off and nothing bound.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.json.wireless.UserBoundTypesProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The bindings screen, opened from the home menu of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class BindingActivityTest {

    @Test
    public void weChatIsBoundAndUnbound() throws Exception {
        String phone = AppSession.accountWithPet("Kiki");
        // The uid is built from the fresh phone, so no other account holds this WeChat id.
        weChatAccount("wx" + phone);
        Activity binding = openBindings();
        TextView account = (TextView) binding.findViewById(R.id.wechat_binding_account_txt);
        ImageView onOff = (ImageView) binding.findViewById(R.id.wechat_binding_switch_img);

        onOff.performClick();
        // waitFor runs the main looper until the label shows the planted nickname or 5000 ms pass.
        assertTrue(AppHost.waitFor(() -> "Wx Owner".equals(account.getText().toString()), 5000));
        // getCreatedFromResId names the drawable resource the image was last given, so this tells
        // switchon from switchoff.
        assertEquals(R.drawable.switchon, shadowOf(onOff.getDrawable()).getCreatedFromResId());
        // Reads the server's own state: one binding, with login type "wx".
        assertEquals("wx", bounds(phone).getUserBounds(0).getQLoginType());

        onOff.performClick();
        // A second click unbinds: the label empties, the switch turns off and the list count drops
        // to 0.
        assertTrue(AppHost.waitFor(() -> account.getText().length() == 0, 5000));
        assertEquals(R.drawable.switchoff, shadowOf(onOff.getDrawable()).getCreatedFromResId());
        assertEquals(0, bounds(phone).getUserBoundsCount());
    }

    @Test
    public void aWeChatAccountOfAnotherUserIsRefusedWithTheServersMessage() throws Exception {
        // The quick login with this uid makes an account for the WeChat id before the user under
        // test tries to bind it.
        String uid = "wx" + AppSession.newPhone();
        // Its own quick login made an account of that WeChat account.
        assertTrue(ApiClient.init().quickLogin(RuntimeEnvironment.getApplication(), uid, "wx", "", "", "t",
                "Wx Owner", "男", "", "", "").isSuccess());
        String phone = AppSession.accountWithPet("Titi");
        weChatAccount(uid);
        Activity binding = openBindings();
        binding.findViewById(R.id.wechat_binding_switch_img).performClick();

        // The refusal shows up only as the toast text, so the wait is on that rather than on the
        // label.
        assertTrue(AppHost.waitFor(() -> "该账号已绑定其他用户".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ImageView onOff = (ImageView) binding.findViewById(R.id.wechat_binding_switch_img);
        assertEquals(R.drawable.switchoff, shadowOf(onOff.getDrawable()).getCreatedFromResId());
        assertEquals(0, bounds(phone).getUserBoundsCount());
    }

    private static void weChatAccount(String uid) {
        Map<String, Object> profile = new HashMap<String, Object>();
        profile.put("nickname", "Wx Owner");
        // The profile keys feed the screen's display; "Wx Owner" is the nickname the label must
        // show after binding.
        profile.put("headimgurl", "http://wx.example/a.png");
        profile.put("sex", "1");
        UMSocialService.setAccountForTest(SHARE_MEDIA.WEIXIN, uid, "wx-token", profile);
    }

    private static Activity openBindings() {
        Activity main = AppSession.startApp();
        Activity home = ((ActivityGroup) main).getLocalActivityManager().getCurrentActivity();
        ((ListView) home.findViewById(R.id.lv_slid)).performItemClick(null, 1, 1);
        // next gives null if no screen starts within 1000 ms, which fails the instanceof check.
        Activity binding = AppHost.next(1000);
        assertTrue(binding instanceof BindingActivity);
        return binding;
    }

    private static UserBoundTypesProtos.UserBoundTypes bounds(String phone) {
        // The cast result of getObj is the binding list the server holds for that phone.
        return (UserBoundTypesProtos.UserBoundTypes) ApiClient.init().getBindingList(phone).getObj();
    }
}
