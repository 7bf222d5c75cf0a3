/*
 * Carries the HTTP settings for downloads, debug logging and cache lifetime. HttpManager creates
 * one lazily and reads the download thread count and custom loader from it. HttpMemoryCache reads
 * the lifetime to stamp when each entry expires.
 */
package com.dalrenix.wireless.app.net.http;

import com.dalrenix.wireless.app.net.http.downloader.I_FileLoader;
import com.dalrenix.wireless.app.utils.LogUtil;

public class HttpConfig {

	/* 断点下载，下载线程数 */
	private int downloadThreadCount = 5;

	/* 允许debug打印 */
	private boolean isDebug = LogUtil.IS_DEBUG;

	/* 缓存时间 */
	private long effectiveTime = EFFECTIVE_TIME;

	/** 自定义下载类 */
	private I_FileLoader i_FileLoader;

	/** 全局设置开关 */
	public static boolean isUseCache = false;

	/**
	 * 默认缓存时间(五分钟之内不重复请求)
	 */
	private static final long EFFECTIVE_TIME = 5 * 60 * 1000;

	public HttpConfig() {
		// Debug is forced on here, overriding the value taken from LogUtil in the field
		// initializer.
		isDebug = true;
	}

	public I_FileLoader getI_FileLoader() {
		return i_FileLoader;
	}

	public void setI_FileLoader(I_FileLoader i_FileLoader) {
		this.i_FileLoader = i_FileLoader;
	}

	public int getDownloadThreadCount() {
		return downloadThreadCount;
	}

	public void setDownloadThreadCount(int downloadThreadCount) {
		this.downloadThreadCount = downloadThreadCount;
	}

	public boolean isDebug() {
		return isDebug;
	}

	public void setDebug(boolean isDebug) {
		this.isDebug = isDebug;
	}

	public long getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(long effectiveTime) {
		// The argument is taken in seconds and stored in milliseconds, so setEffectiveTime(300)
		// makes getEffectiveTime() return 300000, the same as the default.
		this.effectiveTime = effectiveTime * 1000;
	}

}
