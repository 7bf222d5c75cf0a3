/*
 * Stand-in for the Umeng social SDK's WeChat handler, not the real SDK.
 */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

/**
 * Stores its arguments only; unlike the SDK, nothing registers WeChat.
 */
public class UMWXHandler extends UMSsoHandler {
    private final String appId;
    private final String appSecret;
    private boolean toCircle;

    public UMWXHandler(Context context, String appId) {
        this(context, appId, null);
    }

    public UMWXHandler(Context context, String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }
}
