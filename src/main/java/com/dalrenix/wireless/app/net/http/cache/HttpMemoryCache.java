/*
 * Keeps JSON responses in a single in-memory LRU store keyed by the MD5 of the URL. Each entry
 * records when it was made and when it expires, using the config's lifetime. add refreshes an
 * entry only after it has expired. get returns only unexpired data, while getDataFromCache returns
 * whatever is stored.
 */
package com.dalrenix.wireless.app.net.http.cache;

import com.dalrenix.wireless.app.CacheBean;
import com.dalrenix.wireless.app.net.http.HttpConfig;
import com.dalrenix.wireless.app.net.http.core.MemoryLruCache;
import com.dalrenix.wireless.app.utils.CipherUtils;

/**
 * 
 * @describe {内存缓存}
 * 
 */
final class HttpMemoryCache implements I_HttpCache {

    private MemoryLruCache<String, CacheBean> cache;

    private static HttpMemoryCache instance = null;

    private HttpConfig config;

    private HttpMemoryCache(HttpConfig config, final int size) {
        this.config = config;
        // Size is counted as the JSON's byte length, so the capacity is a byte budget rather than
        // an entry count.
        this.cache = new MemoryLruCache<String, CacheBean>(size) {
            @Override
            protected int sizeOf(String key, CacheBean value) {
                super.sizeOf(key, value);
                return value.getJson().getBytes().length;
            }
        };
    }

    public static HttpMemoryCache create() {
        return create(new HttpConfig());
    }

    public static HttpMemoryCache create(int cacheSize) {
        return create(new HttpConfig(), cacheSize);
    }

    public static HttpMemoryCache create(HttpConfig config) {
        // The default size is 1/16 of the maximum heap in bytes: a 256 MB heap gives 268435456 /
        // 16 = 16777216.
        long maxSize = Runtime.getRuntime().maxMemory();
        final int size = (int) (maxSize / 16);
        return create(config, size);
    }

    /**
     * 创建一个缓存
     * 
     * @param config
     * @param cacheSize
     *            缓存大小 建议内存的1/16
     * @return
     */
    public static synchronized HttpMemoryCache create(HttpConfig config,
            int cacheSize) {
        // Only the first call builds the cache; later calls return it and ignore their config and
        // size.
        if (instance == null)
            instance = new HttpMemoryCache(config, cacheSize);
        return instance;
    }

    public void add(String address, String json) {
        CacheBean oldCachedHttpData = cache.get(CipherUtils.md5(address));
        long now = System.currentTimeMillis();
        if (oldCachedHttpData != null) {
            // An entry that has not yet expired is kept as it is, and the new JSON is dropped.
            if (oldCachedHttpData.getOverdueTime() - now > 0) {
                return;
            }
        } else {
            oldCachedHttpData = new CacheBean();
        }
        // An expired entry object is reused and restamped in place. With the default 300000 ms
        // lifetime, an entry made at time t expires at t + 300000.
        oldCachedHttpData.setCreateTime(now);
        oldCachedHttpData.setEffectiveTime(config.getEffectiveTime());
        oldCachedHttpData.setOverdueTime(oldCachedHttpData.getCreateTime()
                + oldCachedHttpData.getEffectiveTime());
        oldCachedHttpData.setUrl(address);
        oldCachedHttpData.setJson(json);
        cache.put(CipherUtils.md5(address), oldCachedHttpData);
    }

    public void add(CacheBean httpData) {
        CacheBean oldCachedHttpData = cache.get(CipherUtils.md5(httpData
                .getUrl()));
        long now = System.currentTimeMillis();
        if (oldCachedHttpData != null) {
            // The supplied bean is stored unchanged, with its own timestamps, and only when no
            // entry exists or the current one has expired.
            if (oldCachedHttpData.getOverdueTime() - now <= 0) {
                cache.put(CipherUtils.md5(httpData.getUrl()), httpData);
            }
        } else {
            cache.put(CipherUtils.md5(httpData.getUrl()), httpData);
        }
    }

    public String get(String url) {
        CacheBean cachedHttpData = cache.get(CipherUtils.md5(url));
        if (cachedHttpData != null
                && cachedHttpData.getOverdueTime() - System.currentTimeMillis() > 0) {
            // from memory cache
            return cachedHttpData.getJson();
        }
        return null;
    }

    @Override
    public String getDataFromCache(String url) {
        CacheBean cachedHttpData = cache.get(CipherUtils.md5(url));
        // Unlike get, expiry is not checked here, so stale data can be returned.
        if (cachedHttpData != null) {
            return cachedHttpData.getJson();
        }
        return null;
    }

    public HttpConfig getConfig() {
        return config;
    }

    public void setConfig(HttpConfig config) {
        // A new config only affects lifetimes stamped by later add calls; existing entries keep
        // their expiry.
        this.config = config;
    }
}
