/*
 * Builds JPEG file paths named by the current millisecond inside a crop folder under FileUtil's
 * root path, creating the folder when missing.
 */
package com.example.AndroidCaptureCropTags.util;

import java.io.File;

public class PathManager {

	public static File getCropPhotoPath() {
		// Two calls within the same millisecond return the same path.
		return new File(getCropPhotoDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpeg");
	}

	public static File getCropPhotoDir() {
		String strDir = FileUtil.getRootPath() + "/nimei/crop/";
		File file = new File(strDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}
}
