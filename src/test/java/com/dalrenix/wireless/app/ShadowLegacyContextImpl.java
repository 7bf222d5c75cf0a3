package com.dalrenix.wireless.app;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part for the app's services. Robolectric refuses every implicit service intent,
 * while a device accepts it from an app that targets an SDK below 21, as this one does (action
 * "app.NotificationService"). Robolectric also only records a started service; here it is
 * created and started as on a device (once, then only its start command runs again), and
 * stopService destroys it.
 */
@Implements(className = "android.app.ContextImpl")
public class ShadowLegacyContextImpl extends ShadowContextImpl {

    private static final Map<String, ServiceController<? extends Service>> RUNNING = new HashMap<>();
    private static Application runningIn;
    private static int startId;

    @Override
    protected void validateServiceIntent(Intent service) {
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion
                >= Build.VERSION_CODES.LOLLIPOP) {
            super.validateServiceIntent(service);
        }
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName recorded = super.startService(service);
        ComponentName component = resolve(service);
        if (component == null) {
            return recorded;
        }
        ServiceController<? extends Service> controller = running().get(component.getClassName());
        if (controller == null) {
            controller = Robolectric.buildService(serviceClass(component), service).create();
            running().put(component.getClassName(), controller);
        }
        controller.withIntent(service).startCommand(0, ++startId);
        return component;
    }

    @Implementation
    @Override
    protected boolean stopService(Intent service) {
        boolean recorded = super.stopService(service);
        ComponentName component = resolve(service);
        ServiceController<? extends Service> controller =
                component == null ? null : running().remove(component.getClassName());
        if (controller != null) {
            controller.destroy();
        }
        return recorded || controller != null;
    }

    /** The running instance of a service the app started, or null. */
    public static Service running(Class<? extends Service> serviceClass) {
        ServiceController<? extends Service> controller = running().get(serviceClass.getName());
        return controller == null ? null : controller.get();
    }

    /** The services running in this test's application (a new test starts with none). */
    private static Map<String, ServiceController<? extends Service>> running() {
        if (runningIn != RuntimeEnvironment.getApplication()) {
            RUNNING.clear();
            runningIn = RuntimeEnvironment.getApplication();
        }
        return RUNNING;
    }

    private static ComponentName resolve(Intent service) {
        if (service.getComponent() != null) {
            return service.getComponent();
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(service, 0);
        return info == null ? null
                : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(ComponentName component) {
        try {
            return (Class<? extends Service>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
