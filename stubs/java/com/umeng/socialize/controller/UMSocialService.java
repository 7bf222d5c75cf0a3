/*
 * Stand-in for the Umeng social SDK's UMSocialService, not the real SDK: nothing is posted to a
 * platform and no one signs in. postShare reports success (status 200) for the platform given, once
 * the app has given something to share. Sign-in answers with the account that a test or the start
 * gave to the hook setAccountForTest for that platform, and otherwise fails. Callbacks after
 * onStart come on the main thread.
 */
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.MediaObject;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMSocialService {
    /** Status given when there is nothing to share or no account to read. */
    static final int STATUS_FAILED = 40000;

    private static final Map<SHARE_MEDIA, Account> ACCOUNTS =
            Collections.synchronizedMap(new EnumMap<SHARE_MEDIA, Account>(SHARE_MEDIA.class));

    private final SocializeConfig config = new SocializeConfig();
    private MediaObject shareMedia;
    private String shareContent;

    UMSocialService() {
    }

    /**
     * Test hook of the stand-in: the account signed in on this device for a platform, with its
     * profile as getPlatformInfo answers it (keys as the platform names them). A null uid removes it.
     */
    public static void setAccountForTest(SHARE_MEDIA platform, String uid, String accessToken,
            Map<String, Object> profile) {
        if (uid == null) {
            ACCOUNTS.remove(platform);
        } else {
            ACCOUNTS.put(platform, new Account(uid, accessToken, profile));
        }
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareMedia(MediaObject media) {
        shareMedia = media;
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    /** Test hook of the stand-in: the media last given to setShareMedia. */
    public MediaObject getShareMediaForTest() {
        return shareMedia;
    }

    /** Test hook of the stand-in: the text last given to setShareContent. */
    public String getShareContentForTest() {
        return shareContent;
    }

    public void postShare(Context context, final SHARE_MEDIA platform,
            final SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        final int status = shareMedia != null || shareContent != null ? 200 : STATUS_FAILED;
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, status, new SocializeEntity());
            }
        });
    }

    public void doOauthVerify(Context context, final SHARE_MEDIA platform,
            final SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        final Account account = ACCOUNTS.get(platform);
        onMain(new Runnable() {
            @Override
            public void run() {
                if (account == null) {
                    listener.onError(new SocializeException("no " + platform + " account"), platform);
                    return;
                }
                Bundle value = new Bundle();
                value.putString("uid", account.uid);
                value.putString("access_token", account.accessToken);
                listener.onComplete(value, platform);
            }
        });
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform,
            final SocializeListeners.UMDataListener listener) {
        listener.onStart();
        final Account account = ACCOUNTS.get(platform);
        onMain(new Runnable() {
            @Override
            public void run() {
                if (account == null) {
                    listener.onComplete(STATUS_FAILED, null);
                } else {
                    listener.onComplete(200, new HashMap<String, Object>(account.profile));
                }
            }
        });
    }

    public void deleteOauth(Context context, SHARE_MEDIA platform,
            final SocializeListeners.SocializeClientListener listener) {
        listener.onStart();
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(200, new SocializeEntity());
            }
        });
    }

    /** The service lives as long as the process, so it takes the main looper at each call. */
    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static class Account {
        final String uid;
        final String accessToken;
        final Map<String, Object> profile;

        Account(String uid, String accessToken, Map<String, Object> profile) {
            this.uid = uid;
            this.accessToken = accessToken;
            this.profile = profile == null ? new HashMap<String, Object>() : profile;
        }
    }
}
