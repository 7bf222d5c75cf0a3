package com.dalrenix.wireless.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalrenix.json.wireless.PetProtos;
import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.wireless.app.activity.SplashActivity;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.ServiceResponse;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/**
 * Accounts for tests, made through the app's own ApiClient against the backend stand-in, the way
 * the registration and login screens make them.
 */
public final class AppSession {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private AppSession() {
    }

    /** A phone number no earlier test in this JVM has used. */
    public static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** Registers the account as RegisterActivity and SettingPWDActivity do. */
    public static void register(String phone, String password, String nickName) throws Exception {
        BackendServer server = BackendServer.start();
        ApiClient api = ApiClient.init();
        assertTrue(api.getCode(phone, "register").isSuccess());
        assertTrue(api.getCheckedCode(phone, server.lastCode(phone)).isSuccess());
        JSONObject data = new JSONObject();
        data.put("phone", phone);
        data.put("password", password);
        data.put("nickName", nickName);
        assertTrue(api.postRegister(data.toString()).isSuccess());
    }

    /** Logs in as NormalLoginActivity does and keeps the session in ComApp. */
    public static UserLoginResProtos.UserLoginRes login(String phone, String password) {
        Context context = RuntimeEnvironment.getApplication();
        ServiceResponse response = ApiClient.init().nomalLogin(context, phone, password, "");
        assertTrue(response.getTips(), response.isSuccess());
        UserLoginResProtos.UserLoginRes loginRes = (UserLoginResProtos.UserLoginRes) response.getObj();
        ComApp.getInstance().setAccountToken(loginRes.getAccountToken());
        ComApp.getInstance().setCurrentUser(loginRes.getUserInfo());
        return loginRes;
    }

    /** Adds a pet for the logged-in user as AddPetActivity does. */
    public static void addPet(String name) {
        PetProtos.Pet.Builder pet = PetProtos.Pet.newBuilder().setName(name).setBreed("柯基")
                .setBirthday("2020-3-7").setSex("M").setFigureType("中");
        ServiceResponse response = ApiClient.init().addPet(pet);
        assertTrue(response.getTips(), response.isSuccess());
    }

    /** A new account with one pet, saved as a normal login saves it. Returns the phone. */
    public static String accountWithPet(String petName) throws Exception {
        String phone = newPhone();
        register(phone, "secret1", "Owner" + phone.substring(7));
        login(phone, "secret1");
        addPet(petName);
        Context context = RuntimeEnvironment.getApplication();
        PrefData.getInstance().saveSpDataInt(context, "last_login_way", 0);
        PrefData.getInstance().saveSpDataString(context, "mobileno", phone);
        PrefData.getInstance().saveSpDataString(context, "password", "secret1");
        return phone;
    }

    /** Starts the app at SplashActivity and follows the screens it starts; returns the last one. */
    public static Activity startApp() {
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        for (Activity next = AppHost.next(6000); next != null; next = AppHost.next(3000)) {
            screen = next;
        }
        return screen;
    }
}
