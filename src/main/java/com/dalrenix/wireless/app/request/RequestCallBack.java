/*
 * excuce produces the response, which is then handed to both updataView and onlyGetData.
 */
package com.dalrenix.wireless.app.request;

/**
 * 请求的回调方法，json解析完，将结果通过onlyGetData获取，通过updataView更新UI
 * 中间UI更新的过程放到application层来执行
 *
 * 
 */
public interface RequestCallBack {

	ServiceResponse excuce();
	void updataView(ServiceResponse response);
	void onlyGetData(ServiceResponse response); 
}
