package com.dalrenix.wireless.app.net.http.core;

import android.util.LruCache;

/**
 * In-memory cache that drops the least recently used entries once the summed sizeOf of its
 * entries exceeds maxSize. sizeOf counts each entry as 1 unless a subclass weighs it.
 */
public class MemoryLruCache<K, V> extends LruCache<K, V> {

    public MemoryLruCache(int maxSize) {
        super(maxSize);
    }
}
