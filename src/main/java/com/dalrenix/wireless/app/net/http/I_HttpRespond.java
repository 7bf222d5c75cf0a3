package com.dalrenix.wireless.app.net.http;

/**
 * 
 * @describe {接口返回接口}
 * 
 */
public interface I_HttpRespond {
	
	/**
	 * 接口请求成功
	 * @param datas 请求返回内容
	 */
	void onSuccess(Object datas);
	
	/**
	 * 接口请求失败
	 * @param error
	 * @param cause
	 */
	void onFailure(Throwable error, int erroCode, String cause);
	
	/**
	 * 接口正在加载数据给用户
	 * @param count
	 * @param current
	 */
	void onLoading(long count, long current);

}
