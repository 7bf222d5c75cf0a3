package com.dalrenix.wireless.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.json.wireless.UserPetsBoundResProtos;
import com.dalrenix.wireless.app.AppSession;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiClient against the backend stand-in: what one call stores, later calls return. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void loginOverHttpsKnowsTheRegisteredAccountAndRefusesAWrongPassword() throws Exception {
        String phone = AppSession.newPhone();
        AppSession.register(phone, "secret1", "Lulu");

        UserLoginResProtos.UserLoginRes loginRes = AppSession.login(phone, "secret1");
        assertEquals(phone, loginRes.getUserInfo().getUserName());
        assertEquals("Lulu", loginRes.getUserInfo().getNickName());
        assertFalse(loginRes.getAccountToken().isEmpty());

        ServiceResponse wrong = ApiClient.init().nomalLogin(RuntimeEnvironment.getApplication(), phone, "other", "");
        assertFalse(wrong.isSuccess());
        assertEquals("用户名或密码错误", wrong.getTips());
    }

    @Test
    public void aStoredPetIsListedWithItsOwner() throws Exception {
        String phone = AppSession.newPhone();
        AppSession.register(phone, "secret1", "Lulu");
        AppSession.login(phone, "secret1");
        AppSession.addPet("Bobo");

        ServiceResponse response = ApiClient.init().getPetsBundleInfo(phone);
        assertTrue(response.isSuccess());
        UserPetsBoundResProtos.UserPetsBoundRes pets = ((UserPetsBoundResTotal) response.getObj()).getUserPetsBoundRes();
        assertEquals(1, pets.getPetBoundsCount());
        assertEquals("Bobo", pets.getPetBounds(0).getPetInfo().getName());
    }
}
