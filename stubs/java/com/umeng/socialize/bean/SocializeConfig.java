/*
 * Stand-in for the Umeng social SDK's service configuration (UMSocialService.getConfig()), not the
 * real SDK.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
    /** The stand-in starts no sign-in screen, so no activity result belongs to a handler. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
