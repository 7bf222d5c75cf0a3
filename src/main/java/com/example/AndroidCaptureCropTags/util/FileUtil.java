package com.example.AndroidCaptureCropTags.util;

import android.os.Environment;

/**
 * Storage paths of the tag module.
 */
public class FileUtil {

    /** The external storage root, without a trailing separator. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
