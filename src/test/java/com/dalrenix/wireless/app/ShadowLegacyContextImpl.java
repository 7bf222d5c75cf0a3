package com.dalrenix.wireless.app;

import android.content.Intent;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host's part for the app's implicit service intent ("app.NotificationService"): Robolectric
 * refuses every implicit service intent, while a device accepts it from an app that targets an SDK
 * below 21, as this one does.
 */
@Implements(className = "android.app.ContextImpl")
public class ShadowLegacyContextImpl extends ShadowContextImpl {

    @Override
    protected void validateServiceIntent(Intent service) {
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion
                >= Build.VERSION_CODES.LOLLIPOP) {
            super.validateServiceIntent(service);
        }
    }
}
