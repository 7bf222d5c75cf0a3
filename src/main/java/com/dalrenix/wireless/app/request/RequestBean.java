/*
 * Mutable holder that pairs a request callback with the activity whose UI thread gets the result;
 * the fields are public and also reachable through plain accessors.
 */
package com.dalrenix.wireless.app.request;

import android.app.Activity;

/**
 * 创建bean实体，包裹一次带耗时操作请求对象
 * bean中的两个参数，业务需要使用自定义的Bean
 *
 */
public class RequestBean {

	public RequestCallBack callBack;
	public Activity activity;
	
	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public RequestCallBack getCallBack() {
		return callBack;
	}

	public void setCallBack(RequestCallBack callBack) {
		this.callBack = callBack;
	}
}
