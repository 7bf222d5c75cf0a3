/*
 * Calls ApiClient against the test backend. A registered account logs in and a wrong password is
 * refused. A stored pet is listed under its owner, and HTTPS is refused for a host name the
 * certificate does not cover. Both forms of RequestManager.execute answer with a failure when the
 * request callback throws. The account tests each use a new phone number from AppSession.newPhone,
 * so they share no account.
 */
package com.dalrenix.wireless.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.json.wireless.UserPetsBoundResProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.BackendServer;

/** ApiClient against the backend stand-in: what one call stores, later calls return. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void loginOverHttpsKnowsTheRegisteredAccountAndRefusesAWrongPassword() throws Exception {
        String phone = AppSession.newPhone();
        AppSession.register(phone, "secret1", "Lulu");

        // Logging in returns the stored user and a non-empty account token.
        UserLoginResProtos.UserLoginRes loginRes = AppSession.login(phone, "secret1");
        assertEquals(phone, loginRes.getUserInfo().getUserName());
        assertEquals("Lulu", loginRes.getUserInfo().getNickName());
        assertFalse(loginRes.getAccountToken().isEmpty());

        // A wrong password comes back as a failed response carrying the server's tip text, not as
        // an exception.
        ServiceResponse wrong = ApiClient.init().nomalLogin(RuntimeEnvironment.getApplication(), phone, "other", "");
        assertFalse(wrong.isSuccess());
        assertEquals("用户名或密码错误", wrong.getTips());
    }

    @Test
    public void aStoredPetIsListedWithItsOwner() throws Exception {
        String phone = AppSession.newPhone();
        AppSession.register(phone, "secret1", "Lulu");
        AppSession.login(phone, "secret1");
        // addPet stores the pet for the account just logged in.
        AppSession.addPet("Bobo");

        ServiceResponse response = ApiClient.init().getPetsBundleInfo(phone);
        assertTrue(response.isSuccess());
        UserPetsBoundResProtos.UserPetsBoundRes pets = ((UserPetsBoundResTotal) response.getObj()).getUserPetsBoundRes();
        assertEquals(1, pets.getPetBoundsCount());
        assertEquals("Bobo", pets.getPetBounds(0).getPetInfo().getName());
        // The server reports whether this pet-list path was requested over plain HTTP, and it must
        // not have been.
        assertFalse(BackendServer.start().cameInPlain("/wireless/v1.0/userpetsbound/withdata/" + phone));
    }

    /** The stand-in's certificate names api.tracker.example; the other host names that reach it are refused. */
    @Test
    public void httpsIsRefusedForAHostTheCertificateDoesNotName() throws Exception {
        BackendServer.start();
        ApiClient.init();
        HttpClient client = new HttpClient();
        // The host the certificate names is accepted; an IOException here would escape and fail
        // the test.
        client.executeMethod(new GetMethod("https://api.tracker.example:9098/wireless/v1.0/checkversion/1"));
        try {
            // fail() throws an AssertionError, which the IOException catch does not swallow, so
            // the test fails if this request succeeds.
            client.executeMethod(new GetMethod("https://app.companion.example:9098/wireless/v1.0/checkversion/1"));
            fail();
        } catch (IOException expected) {
        }
    }

    /** A request that throws on its way (as ApiClient does when no server answers) still gets a failed reply. */
    @Test
    public void aRequestThatThrowsIsAnsweredWithAFailure() {
        // A one-element array lets the anonymous handler hand its message back to the test.
        Message[] reply = new Message[1];
        // Request code 7 is sent, and the reply's what field must echo it.
        RequestManagerTest.create().execute(7, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the looper recycles the original once
                // handleMessage returns.
                reply[0] = Message.obtain(msg);
            }
        }, new RequestCallBackTest() {
            @Override
            public ServiceResponse excuce() {
                throw new NullPointerException();
            }

            @Override
            public int getReqCode() {
                return 7;
            }
        });
        assertTrue(AppHost.waitFor(() -> reply[0] != null, 3000));
        assertEquals(7, reply[0].what);
        // The failure reply carries the generic failure tip in its ServiceResponse.
        assertEquals("请求失败", ((ServiceResponse) reply[0].obj).getTips());

        ServiceResponse[] answer = new ServiceResponse[1];
        // The activity form of execute hands its reply to updataView; here the activity is a bare
        // one that Robolectric builds and sets up.
        RequestManager.create().execute(Robolectric.buildActivity(Activity.class).setup().get(), new RequestCallBack() {
            @Override
            public ServiceResponse excuce() {
                throw new NullPointerException();
            }

            @Override
            public void updataView(ServiceResponse response) {
                answer[0] = response;
            }

            @Override
            public void onlyGetData(ServiceResponse response) {
            }
        });
        assertTrue(AppHost.waitFor(() -> answer[0] != null, 3000));
        // Even though the callback throws, updataView still receives a response, marked
        // unsuccessful.
        assertFalse(answer[0].isSuccess());
    }
}
