/*
 * Process-wide singleton that runs each request's excuce on a small thread pool and delivers the
 * result as a Handler Message. The message carries the caller's request code in what, a
 * network-state flag in arg1 and the ServiceResponse in obj. If excuce throws, a response carrying
 * failure tips is sent in its place.
 */
package com.dalrenix.wireless.app.request;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 耗时操作的管理类
 *
 * 
 */
@SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class RequestManagerTest {

	private static RequestManagerTest instance;
	private String TAG = "RequestManagerTest"; 
	public static synchronized RequestManagerTest create(){
		if(instance == null){
			instance = new RequestManagerTest();
		}
		return instance;
	} 
	//两条核心线程，最多四条，队列满时丢弃最旧的任务
	ThreadPoolExecutor threadPool = new ThreadPoolExecutor(2,4,3,TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(3),new ThreadPoolExecutor.DiscardOldestPolicy());
			
	/**
	 * 执行实现类中的耗时操作，结果通过handler发送
	 */
	public synchronized void execute(final int reqCode,final Handler handler,final RequestCallBackTest callBack){
		
		// With four threads busy and three tasks already waiting, the next submission pushes out
		// the oldest waiting task, and that task's handler never gets a message.
		threadPool.execute(new Runnable() {
		//ThreadPoolExecutor初始化，分配了两条核心线程，超时时长3秒
		//如果超时时长没有请求，那么自动销毁
			@Override
			public void run() {
				Message msg = null;
				try {
					msg = new Message();
					msg.what = reqCode; 
					//notice 网络连接状态改变，通知前台
					if(CommUtil.getInstance().checkNetwork(ComApp.getInstance())){//网络正常
						// arg1 is set before excuce runs, so it shows the network state at the
						// start of the request, not at its end.
						msg.arg1 =  1188384;
					}else{//网络断开
						msg.arg1 =  1188385;
					}
					// If excuce throws, the catch below sends a failed reply, as ApiClient gives for a
					// failed request.
					msg.obj = callBack.excuce();
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					if (msg != null && handler != null) {
						ServiceResponse failed = new ServiceResponse();
						failed.setTips("请求失败");
						msg.obj = failed;
						handler.sendMessage(msg);
					}
				}
				LogUtil.d(TAG, "RequestManager--updataView() is execute"); 
			}
		});
	}
}
