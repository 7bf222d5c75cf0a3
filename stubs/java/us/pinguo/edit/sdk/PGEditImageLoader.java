/*
 * Stand-in for the Pinguo photo-edit SDK's PGEditImageLoader, not the real SDK: the app's own
 * image loader setup (BaseActivity) serves its screens, so this does nothing.
 */
package us.pinguo.edit.sdk;

import android.content.Context;

public class PGEditImageLoader {
    public static void initImageLoader(Context context) {
    }
}
