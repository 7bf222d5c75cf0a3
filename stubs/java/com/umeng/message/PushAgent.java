/*
 * Stand-in for the Umeng push SDK's PushAgent, not the real SDK: there is no push service. enable
 * gives the device a random registration id, kept in the stand-in's own preferences so that it
 * stays the same, and reports it to the callback. The registered UmengMessageHandler gets the
 * messages a test or the start hands to the hook deliverMessageForTest.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    static final String KEY_REGISTRATION_ID = "registration_id";
    private static PushAgent instance;

    private Context context;
    private UmengMessageHandler messageHandler;

    /** One agent per process; it keeps the latest application context it was given. */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("push_agent_stand_in", Context.MODE_PRIVATE);
    }

    public void enable(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        final String registrationId = id;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onRegistered(registrationId);
                }
            });
        }
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /** Test hook of the stand-in: delivers a pushed message to the registered handler. */
    public void deliverMessageForTest(UMessage message) {
        if (messageHandler != null) {
            messageHandler.dealWithCustomMessage(context, message);
        }
    }
}
