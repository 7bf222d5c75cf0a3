/*
 * A singleton of helper methods, plus two static ones, for device and app details and
 * notifications. They read device state (external storage, the active network, the SDK level) and
 * the app's version and release channel from its package info. Others build tappable @mention text
 * and post status-bar notifications. getInstance lazily creates the one shared object, whose only
 * field is the notification counter. The storage and version methods reach the application object
 * through ComApp.getInstance.
 */
package com.dalrenix.wireless.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalrenix.json.wireless.common.ReleaseChannel;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;

import java.io.File;

/**
 * Storage, network, version and notification helpers shared by the screens.
 */
public class CommUtil {

    /**
     * Channel id used from API 26 on; creating a channel again with the same id leaves the
     * existing one in place.
     */
    private static final String NOTIFY_CHANNEL = "push_message";

    /** The screen a tapped @name opens, with the name as "friendUserName". */
    private static final String FRIEND_DETAIL = "com.dalrenix.wireless.app.activity.FriendDetailNewActivity";

    private static CommUtil instance;

    /**
     * Incremented for each notification, so each call posts a separate notification instead of
     * replacing the last one.
     */
    private int notifyId = 0;

    /**
     * synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized CommUtil getInstance() {
        if (instance == null) {
            instance = new CommUtil();
        }
        return instance;
    }

    public boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's cache folder on external storage, ending in a separator; null without an SD card.
     */
    public String getExternCachePath() {
        if (!hasSdcard()) {
            return null;
        }
        File dir = null;
        // Prefers the app's own external cache folder. It falls back to dalrenix/cache under the
        // external storage root when the app object or that folder is unavailable.
        if (ComApp.getInstance() != null) {
            dir = ComApp.getInstance().getExternalCacheDir();
        }
        if (dir == null) {
            dir = new File(Environment.getExternalStorageDirectory(), "dalrenix" + File.separator
                    + "cache");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly, e.g. ".../cache/" +
        // "a.jpg".
        return dir.getAbsolutePath() + File.separator;
    }

    public boolean checkNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as offline.
        return info != null && info.isConnected();
    }

    public boolean isPhoneNumber(String phone) {
        return StringUtils.isPhone(phone);
    }

    /** The app's version name, or "" when it cannot be read. */
    public String getAppVersion() {
        try {
            Context context = ComApp.getInstance();
            // Any failure, including a null application object, lands in the catch and gives "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * text followed by " @name" for each user name in callList (joined by ","); each @name opens
     * that user's detail screen when tapped.
     */
    public CharSequence atString(String text, String callList) {
        // Null text becomes empty, so the result is never null.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (StringUtils.isEmpty(callList)) {
            return builder;
        }
        // Names are trimmed and empty ones skipped, so " a, ,b" appends " @a @b".
        for (String name : callList.split(",")) {
            final String userName = name.trim();
            if (userName.length() == 0) {
                continue;
            }
            builder.append(" ");
            // The span starts after the space and covers only "@name".
            int start = builder.length();
            builder.append("@").append(userName);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Context context = widget.getContext();
                    Intent intent = new Intent();
                    intent.setClassName(context, FRIEND_DETAIL);
                    intent.putExtra("friendUserName", userName);
                    // Starting an activity from a context that is not an activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // This colour, without underline, is how the mention text is drawn.
                    ds.setColor(0xff00ccff);
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Shows message as a status-bar notification that opens the app.
     */
    public void alertNotification(String message, Context context) {
        if (context == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        // The app name serves as both the notification title and the channel's visible name.
        String title = context.getString(R.string.app_name);
        Notification.Builder builder;
        // From API 26 a notification must name a channel, so the channel is created first; older
        // versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(NOTIFY_CHANNEL, title,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, NOTIFY_CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.alarm_img_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        // Without a launch intent the notification still shows but opens nothing when tapped.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // FLAG_UPDATE_CURRENT updates an existing PendingIntent for request code 0 with this
            // intent's extras, and FLAG_IMMUTABLE stops other apps from changing it.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(notifyId++, builder.build());
    }

    /**
     * The release channel code (ReleaseChannel's value) named by the manifest meta-data
     * UMENG_CHANNEL; the app's own channel when none is given.
     */
    public static String getChannelId(Context context) {
        // This default is kept when the meta-data is missing or unreadable, or is not a
        // ReleaseChannel constant name. For an unknown name valueOf throws
        // IllegalArgumentException, which the catch logs.
        ReleaseChannel channel = ReleaseChannel.dalrenix;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get("UMENG_CHANNEL") != null) {
                channel = ReleaseChannel.valueOf(String.valueOf(meta.get("UMENG_CHANNEL")));
            }
        } catch (Exception e) {
            LogUtil.e("CommUtil", "getChannelId: " + e.getMessage());
        }
        // Returns the channel's getValue as text, not the constant's name.
        return String.valueOf(channel.getValue());
    }

    public static int getAndroidOSVersion() {
        return Build.VERSION.SDK_INT;
    }
}
