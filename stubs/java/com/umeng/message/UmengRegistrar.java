/*
 * Stand-in for the Umeng push SDK's UmengRegistrar, not the real SDK: answers the registration id
 * that the stand-in's PushAgent.enable gave this device, or "" before that.
 */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
    public static String getRegistrationId(Context context) {
        return PushAgent.prefs(context).getString(PushAgent.KEY_REGISTRATION_ID, "");
    }
}
