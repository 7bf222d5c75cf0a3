/*
 * Stand-in for the Umeng social SDK's UMSsoHandler, not the real SDK: there are no platform
 * clients to register with, so adding a handler changes nothing.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {
    public void addToSocialSDK() {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
