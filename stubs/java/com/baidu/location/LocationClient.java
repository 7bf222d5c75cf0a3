/*
 * Stand-in for the Baidu location SDK's LocationClient, not the real SDK: there is no positioning.
 * The position is the one a test or the start gives to the hook setLocationForTest; start()
 * reports it to the registered listeners, and each later setLocationForTest reports the new one to
 * every started client, on the main thread. With no position given, nothing is reported.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<LocationClient>();
    private static volatile BDLocation location;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<BDLocationListener>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    /** Test hook of the stand-in: sets the device position and reports it to started clients. */
    public static void setLocationForTest(BDLocation newLocation) {
        location = newLocation;
        for (LocationClient client : STARTED) {
            client.report();
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** The fix that start asks for is delivered even if stop comes before it arrives. */
    public void start() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
        report();
    }

    public void stop() {
        STARTED.remove(this);
    }

    private void report() {
        final BDLocation fix = location;
        if (fix == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }
}
