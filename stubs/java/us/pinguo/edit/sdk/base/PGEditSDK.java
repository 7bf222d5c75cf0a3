/*
 * Stand-in for the Pinguo photo-edit SDK's PGEditSDK, not the real SDK: no editor is built, and
 * nothing in the app opens one, so initSDK does nothing.
 */
package us.pinguo.edit.sdk.base;

import android.content.Context;

public class PGEditSDK {
    private static final PGEditSDK INSTANCE = new PGEditSDK();

    public static PGEditSDK instance() {
        return INSTANCE;
    }

    public void initSDK(Context context) {
    }
}
