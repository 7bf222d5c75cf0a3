/*
 * Downloads an APK and hands it to the package installer. showDownloadDialog shows a progress
 * dialog on the calling UI thread and starts a worker thread that runs download. download streams
 * the URL into a cache file and posts progress and the final result to the main-thread handler.
 * The volatile cancelled flag, set by the dialog's cancel paths, stops the read loop and
 * suppresses the result. On success installApk launches the installer for the file.
 */
package com.dalrenix.wireless.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.dalrenix.wireless.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a new version's APK with a progress dialog, then opens the package installer.
 */
public class UpgradeAppBL {

    private static final String APK_NAME = "update.apk";

    /**
     * Used for inflation, dialogs, toasts and startActivity; a non-activity context also works for
     * starting the installer because of the new-task flag.
     */
    private final Context context;

    /**
     * Main-looper handler through which the worker thread touches views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set in showDownloadDialog and read from posted runnables; null checks guard runs made before
     * it is set.
     */
    private ProgressBar progressBar;

    private AlertDialog downloadDialog;

    /**
     * Written by dialog callbacks on the main thread and read by the worker, hence volatile.
     */
    private volatile boolean cancelled = false;

    public UpgradeAppBL(Context context) {
        this.context = context;
    }

    /**
     * Shows the progress dialog and downloads url; cancelling the dialog stops the download.
     */
    public void showDownloadDialog(final String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_softupdate_progress, null);
        progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
        downloadDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.app_downloading)
                .setView(view)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The Cancel button and a back-press cancel both set the flag, so either
                        // one stops the download.
                        cancelled = true;
                        dialog.dismiss();
                    }
                })
                .create();
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelled = true;
            }
        });
        downloadDialog.show();
        // The network work stays off the main thread; the dialog is already showing before the
        // thread starts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
            }
        }).start();
    }

    private void download(String url) {
        // External cache when available, otherwise the app's internal cache directory.
        String dir = CommUtil.getInstance().getExternCachePath();
        if (dir == null) {
            dir = context.getCacheDir().getAbsolutePath() + File.separator;
        }
        // Each download overwrites the same file name.
        final File apk = new File(dir, APK_NAME);
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        boolean ok = false;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Length is -1 when the server sends none; progress is then never posted, and the bar
            // stays at its initial value.
            int total = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(apk);
            byte[] buf = new byte[8192];
            int len;
            long count = 0;
            // The flag is checked before each read, so a cancel takes effect at the next 8 KB
            // chunk and leaves a partial file behind.
            while (!cancelled && (len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                count += len;
                if (total > 0) {
                    // count is a long, so count·100 cannot overflow; e.g. 4,096,000 of 8,192,000
                    // bytes gives 50.
                    final int progress = (int) (count * 100 / total);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null) {
                                progressBar.setProgress(progress);
                            }
                        }
                    });
                }
            }
            out.flush();
            // Success needs both end-of-stream and no cancel; any exception skips this line and
            // leaves ok false.
            ok = !cancelled;
        } catch (Exception e) {
            LogUtil.e("UpgradeAppBL", "download failed: " + e.getMessage());
        } finally {
            // Streams and connection are released on every path, including failure and cancel.
            FileUtils.closeIO(in, out);
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Copied into a final local so the posted runnable can read it.
        final boolean success = ok;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The dialog may already be gone after a cancel, hence the isShowing check.
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                // A cancelled download produces neither a toast nor the installer.
                if (cancelled) {
                    return;
                }
                if (success) {
                    installApk(apk);
                } else {
                    ToastUtil.showShort(context, R.string.update_download_fail);
                }
            }
        });
    }

    private void installApk(File apk) {
        // Guards against the file vanishing between download and install.
        if (!apk.exists()) {
            ToastUtil.showShort(context, R.string.update_notfoundfile);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
