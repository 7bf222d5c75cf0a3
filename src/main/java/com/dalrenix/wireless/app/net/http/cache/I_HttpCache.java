package com.dalrenix.wireless.app.net.http.cache;

/**
 * 
 * @describe {缓存接口}
 * 
 */
public interface I_HttpCache {

	/**
	 * 添加
	 * @param url 地址
	 * @param json 数据
	 */
	void add(String url, String json);
	
	/**
	 * 根据url地址来获取数据
	 * @param url 作为参数获取缓存
	 * @return
	 */
	String get(String url);

	/**
	 * 根据url地址来获取数据
	 * @param url 作为参数获取缓存
	 * @return
	 */
	String getDataFromCache(String url);
}
