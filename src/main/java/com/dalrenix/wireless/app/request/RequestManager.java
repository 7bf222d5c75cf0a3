package com.dalrenix.wireless.app.request;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 耗时操作的管理类
 *
 * 
 */
@SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class RequestManager {

	private static RequestManager instance;
	private String TAG = "RequestManager"; 
	/**
	 * Unbounded, so put never waits for capacity.
	 */
	private BlockingQueue<RequestBean> queue = new LinkedBlockingDeque<RequestBean>();
	private RequestCallBack mCallback;
	private Activity  mActivity;
	
	private ServiceResponse response = new ServiceResponse();
	public static synchronized RequestManager create(){
		if(instance == null){
			instance = new RequestManager();
		}
		return instance;
	} 
	//两条核心线程，最多四条，队列满时丢弃最旧的任务
	ThreadPoolExecutor threadPool = new ThreadPoolExecutor(2,4,3,TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(3),new ThreadPoolExecutor.DiscardOldestPolicy());
			
	private RequestBean bean;
	private RequestBean beanExc;
	/**
	 * 执行实现类中的耗时操作
	 * @param callBack  此参数是抽象方法，具体类所实现的耗时操作
	 */
	public synchronized void execute(Activity activity, RequestCallBack callBack){
		mActivity = activity;
		mCallback = callBack;
		
		bean = new RequestBean();
		bean.setActivity(mActivity);
		bean.setCallBack(mCallback);
		
		try {
			this.queue.put(bean);
		} catch (InterruptedException e) {
		}
		
		// Each submitted task removes one bean with take(), which blocks while the queue is empty.
		if (!queue.isEmpty()) {
			threadPool.execute(new Runnable() {
				@Override
				public void run() {
					
					// The bean and its reply are this task's own, so concurrent requests do not swap
					// callbacks or replies.
					RequestBean taken = null;
					try {
						taken = queue.take();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					final RequestBean beanExc = taken;
					// Runs on the pool thread, so blocking network work belongs in excuce. If it throws,
					// a failed reply is passed on, as ApiClient gives for a failed request.
					ServiceResponse result;
					try {
						result = beanExc.getCallBack().excuce();
					} catch (Exception e) {
						e.printStackTrace();
						result = new ServiceResponse();
						result.setTips("请求失败");
					}
					final ServiceResponse response = result;
					
					//执行UI更新操作
					beanExc.getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							beanExc.getCallBack().updataView(response);
						}
					});
					// Runs on the pool thread and may finish before updataView has run on the UI
					// thread.
					beanExc.getCallBack().onlyGetData(response);
					LogUtil.d(TAG, "RequestManager--updataView() is execute");
				}
			});
		}
	}
}
