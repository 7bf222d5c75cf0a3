/*
 * A lazily created singleton that saves a bitmap as a JPEG file. It offers a static close helper,
 * which createFile uses to release its stream even when compressing fails.
 */
package com.dalrenix.wireless.app.utils;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files and closes streams.
 */
public class FileUtils {

    private static FileUtils ins;

    public static synchronized FileUtils getIns() {
        if (ins == null) {
            ins = new FileUtils();
        }
        return ins;
    }

    /**
     * Writes bitmap as a JPEG to path, creating its folder when needed.
     */
    public File createFile(Bitmap bitmap, String path) throws IOException {
        // Any file already at path is overwritten.
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Opening the stream throws an IOException if the folder could not be made.
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 is the highest JPEG setting; JPEG keeps no transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            closeIO(out);
        }
        return file;
    }

    /** Closes each non-null argument, ignoring failures. */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    // A failing close is logged and the loop goes on, so every later argument is
                    // still closed.
                    c.close();
                } catch (IOException e) {
                    LogUtil.e("FileUtils", "closeIO: " + e.getMessage());
                }
            }
        }
    }
}
