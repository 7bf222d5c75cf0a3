/*
 * Request contract: excuce returns a response, and getReqCode returns an integer code.
 */
package com.dalrenix.wireless.app.request;

/**
 * 请求的回调方法，excuce执行耗时操作并返回结果，getReqCode返回请求码
 *
 * 
 */
public interface RequestCallBackTest {

	ServiceResponse excuce();
	int getReqCode(); 
}
