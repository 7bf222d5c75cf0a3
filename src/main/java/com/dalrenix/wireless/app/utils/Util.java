package com.dalrenix.wireless.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.dalrenix.wireless.app.config.PrefData;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Map range checks, serial number check, version code, device id and screenshots.
 */
public class Util {

    private static final Pattern LETTER_DIGIT_CHINESE = Pattern
            .compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");

    /** Latitude within China's extent. */
    public static boolean isChinaLat(double lat) {
        return lat >= 3.86 && lat <= 53.55;
    }

    /** Longitude within China's extent. */
    public static boolean isChinaLon(double lon) {
        return lon >= 73.66 && lon <= 135.05;
    }

    public static boolean isLetterDigitOrChinese(String str) {
        return str != null && LETTER_DIGIT_CHINESE.matcher(str).matches();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A stable id of this device: derived from ANDROID_ID, or a random one kept in preferences
     * when that is missing.
     */
    public static String getMyUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (!StringUtils.isEmpty(androidId)) {
            return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
        }
        String uuid = PrefData.getInstance().readSpDataString(context, "my_uuid", null);
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PrefData.getInstance().saveSpDataString(context, "my_uuid", uuid);
        }
        return uuid;
    }

    /** The map point of a position given in degrees. */
    public static GeoPoint getBaiduGeoPoint(double lat, double lon) {
        return new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
    }

    /** A picture of the activity's window as it is drawn now; null before layout. */
    public static Bitmap getJieping(Activity activity) {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
