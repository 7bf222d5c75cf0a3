package com.dalrenix.wireless.app.net.http.cache;

import android.content.Context;

import com.dalrenix.wireless.app.net.http.HttpConfig;

/**
 * The app-wide cache of JSON replies, keyed by request address. An entry stays valid for
 * HttpConfig's effective time; get returns only valid entries, getDataFromCache any stored one.
 */
public class HttpCache implements I_HttpCache {

    private static HttpCache instance = null;

    private final I_HttpCache memoryCache;

    private HttpCache(HttpConfig config) {
        memoryCache = HttpMemoryCache.create(config);
    }

    public static synchronized HttpCache create(Context context) {
        if (instance == null) {
            instance = new HttpCache(new HttpConfig());
        }
        return instance;
    }

    @Override
    public void add(String url, String json) {
        memoryCache.add(url, json);
    }

    @Override
    public String get(String url) {
        return memoryCache.get(url);
    }

    @Override
    public String getDataFromCache(String url) {
        return memoryCache.getDataFromCache(url);
    }
}
