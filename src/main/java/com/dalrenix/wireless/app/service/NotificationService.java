/*
 * Long-lived service that publishes itself and the notification manager to ComApp, schedules a
 * periodic keep-alive check and drives two location clients. onCreate marks the service as created
 * and starts the shared static timer task 5 seconds later, then every 10 minutes. It also
 * configures one client for each of two coordinate types, both sampling every 5 seconds once
 * started. RegisterLocationListener starts both clients; each listener stores its fix in ComApp
 * and, while isFirst holds, stops both clients after that fix. onDestroy undoes the setup: it
 * clears the flag, cancels the timer task and stops both clients.
 */
package com.dalrenix.wireless.app.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationService extends Service {
	private NotificationManager notificationManager;

	private final int checkConnectionTime = 60 * 10 * 1000;// 10分钟
	/**
	 * The timer and its task are static, so they outlive any single service instance; a non-null
	 * keepAlivedTask means a check is scheduled.
	 */
	private static final Timer keepAlivedTimer = new Timer();
	private static TimerTask keepAlivedTask = null;

	private final long checkVersionIntervalTime = 60 * 60 * 1000;// 1小时
	private static long checkVersionTime = 0;

	private LocationClient mBDClient;
	private LocationClient mGPSClient;
	private MyBDLocationListenner mBDLocationListener = new MyBDLocationListenner();
	private MyGPSLocationListenner mGPSLocationListener = new MyGPSLocationListenner();

	private static NotificationService instance;

	/**
	 * Cancelling the task stops its future runs; nulling the field lets creatKeepAlivedTask
	 * schedule a new task on the same static Timer.
	 */
	public static void cancleKeepAlivedTask() {
		Log.d("NotificationService.cancleKeepAlivedTask",
				"cancleKeepAlivedTask");
		if (keepAlivedTask != null) {
			keepAlivedTask.cancel();
			keepAlivedTask = null;
		}
	}

	public static boolean keepAlivedHasCancled() {
		return keepAlivedTask == null;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// Set before anything else, so getInstance returns this running service instead of
		// building a new object.
		instance = this;

		ComApp.getInstance().setCreatedPNS(true);
		ComApp.getInstance().setNotificationServiceContext(this);

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		ComApp.getInstance().setNotificationManager(notificationManager);

		Log.d("NotificationService.onCreate", "onCreate");
		super.onCreate();

		refreshXMPPChat();

		long currentTime = System.currentTimeMillis();
		initLocation();
		boolean isBackground = isBackground(this);
	}

	@Override
	public void onDestroy() {
		ComApp.getInstance().setCreatedPNS(false);
		cancleKeepAlivedTask();
		// Cleared only if it still refers to this instance, so a newer service's reference is
		// kept.
		if (instance == this)
			instance = null;
		if (mBDClient != null)
			mBDClient.stop();
		if (mGPSClient != null)
			mGPSClient.stop();
		super.onDestroy();
		LogUtil.e("applog", "NotificationService.onDestroy");
	}

	private void refreshXMPPChat() {
		Log.i("NotificationService.refreshXMPPChat", "begin receiveMessage");
		creatKeepAlivedTask();
	}

	public static NotificationService getInstance() {
		if (instance == null) {
			instance = new NotificationService();
		}
		return instance;
	}

	private void creatKeepAlivedTask() {
		// This guard keeps one scheduled task per process, since the timer is shared statically.
		if (keepAlivedTask == null) {
			keepAlivedTask = new TimerTask() {
				@Override
				public void run() {
					if(ComApp.getInstance().hasKickOut())
					{
						Log.d("ConnectService.onCreate", "User has been kicked Out");
					}
					else
					{
						Log.d("keepAlivedTask.run", "start keepAlivedTask");
						if (!checkNetworkState()) {
							Log.d("keepAlivedTask.run",
									"NetworkState is error");
						} else {
							Log.d("keepAlivedTask.run", "check Xmpp Connection");
						}
					}
				}
			};
			// The first run comes after 5 seconds, then one every checkConnectionTime (600000 ms).
			// Each run only logs the network state, and logs nothing more once the user is kicked
			// out.
			keepAlivedTimer.schedule(keepAlivedTask, 5 * 1000,
					checkConnectionTime);
		}
	}

	private boolean checkNetworkState() {
		boolean flag = false;
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager.getActiveNetworkInfo() != null) {
			flag = manager.getActiveNetworkInfo().isAvailable();
		}
		return flag;
	}

	public class MyBDLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			ComApp.getInstance().setLocation(location);
			// With isFirst true, the first fix from either client stops both clients, so a
			// one-shot request ends as soon as any location arrives.
			if (isFirst) {
				unRegisterLocationListener();
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
			if (poiLocation == null) {
				return;
			}
		}
	}
	public class MyGPSLocationListenner implements BDLocationListener {

		public void onReceivePoi(BDLocation poiLocation) {
			if (poiLocation == null) {
				return;
			}
			
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			ComApp.getInstance().setGPSLocation(location);
			if (isFirst) {
				unRegisterLocationListener();
			}
		}
	}
	
	/**
	 * Clients are only configured here; neither asks for locations until RegisterLocationListener
	 * calls start.
	 */
	private void initLocation() {
		mBDClient = new LocationClient(this);
		mBDClient.registerLocationListener(mBDLocationListener);
		LocationClientOption Doption = new LocationClientOption();
		Doption.setOpenGps(true);// 可选，默认false,设置是否使用gps
		Doption.setIsNeedAddress(true); // 返回的定位结果包含地址信息
		Doption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
		Doption.setCoorType("bd09ll");// 返回的定位结果是百度经纬度,默认值gcj02
		Doption.setScanSpan(5000);// 设置发起定位请求的间隔时间为5000ms
		mBDClient.setLocOption(Doption);
		
		mGPSClient = new LocationClient(this);
		mGPSClient.registerLocationListener(mGPSLocationListener);
		
		////////GPS定位部分设置///////
		LocationClientOption Goption = new LocationClientOption();
		Goption.setOpenGps(true);// 可选，默认false,设置是否使用gps
		Goption.setIsNeedAddress(true); // 返回的定位结果包含地址信息
		Goption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
		Goption.setCoorType("gcj02");// 返回的定位结果是国测局经纬度
		Goption.setScanSpan(5000);// 设置发起定位请求的间隔时间为5000ms
		mGPSClient.setLocOption(Goption);
	}

	public void unRegisterLocationListener() {
		if (mBDClient != null) {
			LogUtil.e("applog", "注销定位");
			mBDClient.stop();
		}
		if (mGPSClient != null) {
			LogUtil.e("applog", "注销定位");
			mGPSClient.stop();
		}
	}

	/**
	 * Shared by both listeners and true by default, so fixes stop updates unless a caller passes
	 * false to RegisterLocationListener.
	 */
	private boolean isFirst = true;

	/**
	 * Both clients get the same isFirst value. With false, they keep reporting every 5 seconds
	 * until unRegisterLocationListener or onDestroy stops them.
	 */
	public void RegisterLocationListener(boolean isFirstRes) {
		if (mBDClient != null) {
			LogUtil.e("applog", "开启定位");
			isFirst = isFirstRes;
			mBDClient.start();
		}
		if (mGPSClient != null) {
			LogUtil.e("applog", "开启定位");
			isFirst = isFirstRes;
			mGPSClient.start();
		}
	}
	
	/**
	 * Finds this app's process by package name and returns true only when its importance is
	 * IMPORTANCE_BACKGROUND; if no process matches, it returns false.
	 */
	public static boolean isBackground(Context context) {
		boolean isBackground=false;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		for (RunningAppProcessInfo appProcess : appProcesses) {
			 if (appProcess.processName.equals(context.getPackageName())) {  
	                if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {  
	                	LogUtil.e("applog", "后台"+appProcess.processName);
	                	isBackground=true;
	                } else {  
	                	LogUtil.e("applog", "前台"+appProcess.processName);
	                }  
	                break;
			 }  
		}
		return isBackground;
	}
	
	
	
	public void stopservice(Context context){//要停止的服务
		Intent intent=new Intent(context, NotificationService.class);
		// The intent names this class explicitly, so stopService stops this service whatever
		// context is passed in.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.stopService(intent);
	}

}
