/*
 * Background service that watches connectivity and starts a ConnectAsync task when the user has
 * not been kicked out. onCreate registers the connectivity receiver and starts the task once. Each
 * broadcast starts a task only while reconnectAsync is null, and the task clears that field when
 * it finishes or is cancelled, so broadcasts do not pile up tasks. The task sleeps in 15-second
 * steps while offline and ends once the user is kicked out or a network is found.
 */
package com.dalrenix.wireless.app.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.dalrenix.wireless.app.ComApp;

public class ConnectService extends Service {
	private NetworkStateReceiver mNetworkStateReceiver = null;
	private ConnectAsync reconnectAsync = null;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		Log.d("ConnectService.onCreate", "ConnectService.onCreate");
		
		mNetworkStateReceiver = new NetworkStateReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// the service.
		super.registerReceiver(mNetworkStateReceiver, filter);
		
		// A kicked-out user gets no reconnect task; each later broadcast checks this flag again
		// before starting one.
		if(!ComApp.getInstance().hasKickOut())
		{
			if (reconnectAsync==null) {
				reconnectAsync=new ConnectAsync();
				reconnectAsync.execute();
				Log.d("ConnectService.onCreate", "reconnectAsync.execute");
			}
		}
		else	Log.d("ConnectService.onCreate", "User has been kicked Out");
	}
	
	@Override
	public void onDestroy() {
		Log.d("ConnectService.onDestroy", "Destroy ConnectService");
		
		super.onDestroy();
		super.unregisterReceiver(mNetworkStateReceiver);
	}
	
	/**
	 * Returns true only when an active network exists and reports itself available.
	 */
	private boolean checkNetworkState() {
		boolean flag = false;
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager.getActiveNetworkInfo() != null) {
			flag = manager.getActiveNetworkInfo().isAvailable();
		}
		return flag;
	}

	public class NetworkStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			
			if(ComApp.getInstance().hasKickOut())
			{
				Log.d("ConnectService.onCreate", "User has been kicked Out");
			}
			else
			{
				
			
			// The early exit needs both mobile and WiFi down; if either one is connected, the
			// active-network check must still pass before a task starts.
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// 没有移动网络或WiFi的设备上对应的NetworkInfo为null
			if ((gprs == null || !gprs.isConnected()) && (wifi == null || !wifi.isConnected())) {
				Log.d("NetworkStateReceiver.onReceive", "network is not Opened");
			} else if (checkNetworkState()) {
				Log.i("NetworkStateReceiver.onReceive", "networkOpened");
				if (reconnectAsync==null) {
					reconnectAsync = new ConnectAsync();
					reconnectAsync.execute();
					Log.d("NetworkStateReceiver.onReceive", "reconnectAsync.execute");
				}
				}
			}
		}
	}
	private class ConnectAsync extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			Log.d("ConnectAsync", "start ConnectAsync");
			// Polls every 15 seconds while offline; every path through the online branch breaks,
			// so the loop ends on the first pass that finds a network.
			while (true) {
				Log.d("ConnectAsync", "in while");
				if(ComApp.getInstance().hasKickOut()){
					Log.d("ConnectService.onCreate", "User has been kicked Out");
					break;
				}
				else if (!checkNetworkState()) {
					Log.d("ConnectAsync", "NetworkState is error");
					SystemClock.sleep(15 * 1000);
				} else {
					String username = ComApp.getInstance().getCurrentUser()
							.getUserName();
					String password = ComApp.getInstance()
							.getCurrentPassword();
					// Null or empty credentials are logged as errors, but the loop ends either
					// way.
					if (password == null || username == null) {
						Log.e("NotificationService.reConnect",
								"username or password is null");
						break;
					} else {
						if (password.length() < 1 || username.length() < 1) {
							Log.e("NotificationService.reConnect",
									"username or password is null");
							break;
						} else {
							break;
						}
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Cleared on the main thread so the next connectivity broadcast can start a fresh
			// task.
			reconnectAsync = null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			Log.d("ConnectAsync.onCancelled", "ConnectAsync.onCancelled");
			reconnectAsync = null;
		}
	}	
}
