/*
 * Takes a snapshot of the installed applications once and looks one up by process name, giving
 * null for a null or unmatched name.
 */
package com.dalrenix.wireless.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtil {
	private List<ApplicationInfo> allAppList;

	public PackageUtil(Context context) {
		super();

		PackageManager pm = context.getApplicationContext()
				.getPackageManager();
		allAppList = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		pm.getInstalledPackages(0);
	}
	
	public ApplicationInfo getApplicationInfo(String packageName){
		if(packageName != null){
			for (ApplicationInfo appinfo : allAppList) {
				// processName equals the package name unless the app's manifest sets another
				// process.
				if(packageName.equals(appinfo.processName)){
					return appinfo;
				}
			}
		}
		return null;
	}
}
