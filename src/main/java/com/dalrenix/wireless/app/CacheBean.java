/*
 * Holds one CACHE_BEAN row: a cached JSON text keyed by url, plus three time values. The times are
 * primitive longs, so they can never be null and default to 0, which matches the NOT NULL columns
 * in CacheBeanDao. Only id, url and json may be null.
 */
package com.dalrenix.wireless.app;

/**
 * Entity mapped to table CACHE_BEAN: the JSON reply of one request address, with the time it
 * was stored, how long it stays valid and the time it expires (milliseconds).
 */
public class CacheBean {

    private Long id;
    private String url;
    private String json;
    private long createTime;
    private long effectiveTime;
    private long overdueTime;

    public CacheBean() {
    }

    public CacheBean(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the column order that CacheBeanDao.readEntity reads, positions 0 to 5.
     */
    public CacheBean(Long id, String url, String json, long createTime, long effectiveTime, long overdueTime) {
        this.id = id;
        this.url = url;
        this.json = json;
        this.createTime = createTime;
        this.effectiveTime = effectiveTime;
        this.overdueTime = overdueTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(long overdueTime) {
        this.overdueTime = overdueTime;
    }

}
