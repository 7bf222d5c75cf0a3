/*
 * Splash screen that records the screen size, turns on push registration and then chooses the
 * first real screen. If a login method was saved earlier, it tries an automatic login. With a
 * network it asks the server. Without one it restores the cached user and token, but only if the
 * token is under 15 days old. Otherwise it waits three seconds and calls jump(). Separately, a
 * background thread re-sends stored sensor records. A successful login caches the credentials and
 * the user record that the offline path reads on later launches.
 */
package com.dalrenix.wireless.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.CICIinfoDao;
import com.dalrenix.wireless.app.database.UserInfoDAO;
import com.dalrenix.wireless.app.entity.CICIInfoBean;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.ConnectService;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

public class SplashActivity extends Activity {
	private static final String TAG = SplashActivity.class.getSimpleName();
	private Context context;
	private UserInfoDAO userInfoDAO;
	/**
	 * Created while the activity is constructed on the main thread, so it is bound to that
	 * thread's looper; it is handed to the sensor requests.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		
		// Pixel size goes into static ComApp fields, which makes it readable from code that has no
		// activity of its own.
		DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ComApp.screenWidth = dm.widthPixels;
        ComApp.screenHeight = dm.heightPixels;
        
		userInfoDAO = new UserInfoDAO();
	    // The callback may fire at any time after enable; until it has stored "umeng_token", the
	    // login calls read it with an empty-string default and send that instead.
	    PushAgent mPushAgent = PushAgent.getInstance(this);  
	    //开启推送并设置注册的回调处理  
	    mPushAgent.enable(new IUmengRegisterCallback() { 
	    	@Override 
	    	public void onRegistered(String registrationId) { 
		    	LogUtil.d(context, "registrationId = "+registrationId);
		    	//保存友盟登录token
		    	PrefData.getInstance().saveSpDataString(context, "umeng_token", registrationId);
	    	} 
	    });
	    
	    MobclickAgent.updateOnlineConfig(context);
	    
	    // 检查自动登录
		int lastLoginWay = PrefData.getInstance().readSpDataInt(context, "last_login_way", -1);
		// The stored value is 0 after a normal login and 1 after a quick login (see the save calls
		// in the two login callbacks); -1 means nothing was saved, so the plain splash delay is
		// used.
		if (-1 != lastLoginWay) {
			autoLogin(lastLoginWay);
		} else {
			// Sleeps 3000 ms on its own thread so the splash stays visible without blocking the
			// UI; if interrupted, it still calls jump().
			new Thread() {
				public void run() {
					try {
						sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					jump();
				}
			}.start();
		}
		// The sensor upload runs on every launch, whichever login branch is taken, and on its own
		// thread because it reads the local database.
		new Thread(){
			public void run(){
				updateCICIInfo();
			}
		}.start();
	}
	
	
	/**
	 * 发送历史CICI传感器数据
	 */
	protected void updateCICIInfo() {
		// Every stored record becomes its own request; nothing here removes records after sending.
		CICIinfoDao ciciDao=new CICIinfoDao();
		ArrayList<CICIInfoBean> allciciInfo = ciciDao.getAll();
		LogUtil.e("CICI", String.valueOf(allciciInfo));
		// A null list from the DAO skips the loop entirely.
		if(allciciInfo!=null){
			for(int i=0; i<allciciInfo.size(); i++){
				CICIInfoBean ciciInfoBean = allciciInfo.get(i);
				LogUtil.e("CICI", ciciInfoBean.toString());
				sendSernors(ciciInfoBean.getPetID(),ciciInfoBean.getTerminalID(),ciciInfoBean.getTime(),ciciInfoBean.getData());
			}
		}
	}
	private void sendSernors(final String petId, final String terminalId, final String sensorTime,  final String sensorData) {
		// The same request code is passed to execute and returned from getReqCode; results are
		// delivered through the handler created with the activity.
		RequestManagerTest.create().execute(74611, handler, new RequestCallBackTest() {
			@Override
			public int getReqCode() {
				return 74611;
			}
			
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().sendSensor(petId , terminalId , sensorTime, sensorData);
			}
		});
	}
	
	/**
	 * The intent is only used on the non-tourist branch; the tourist branch builds its own.
	 */
	private void jump() {
		Intent intent = new Intent();
		SharedPreferences sharedPreferences = getSharedPreferences(
				"xiaoxuan_shareprefrence", Context.MODE_PRIVATE);
		// autoLogin stores 0 here before trying to log in, so when jump() is reached from a failed
		// automatic login, this flag never routes to MainActivity.
		int readSpDataInt = PrefData.getInstance().readSpDataInt(getApplicationContext(), "come_from_touristlogin", 0);
		LogUtil.d("FFFFF",readSpDataInt+"==================");
		if(readSpDataInt==2){
			Intent intent2 = new Intent(this,MainActivity.class);
			startActivity(intent2);
		}else{
			// The default true makes the first launch open NavigationActivity and flip the flag to
			// false, so every later launch that reaches here opens LoginActivity.
			if (sharedPreferences.getBoolean("show_navigation", true)) {
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean("show_navigation", false);
				editor.commit();
				intent.setClass(SplashActivity.this, NavigationActivity.class);
			} else {
				intent.setClass(SplashActivity.this, LoginActivity.class);
			}
			startActivity(intent);
		}
		
		// Runs on all three branches, so the splash is never left on the back stack.
		finish();
		
	}
	

	/**
	 * onPageStart/onPageEnd share TAG so analytics pairs the resume and pause of this screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
	
	/**
	 * 自动登录
	 * @param lastLoginWay
	 */
	private void autoLogin(int lastLoginWay) {
		// Clears the tourist flag so a later fallback to jump() takes the navigation/login path.
		PrefData.getInstance().saveSpDataInt(context, "come_from_touristlogin", 0);
		if (0 == lastLoginWay) {
			String userName = PrefData.getInstance().readSpDataString(context, "mobileno", null);
			String password = PrefData.getInstance().readSpDataString(context, "password", null);
			// Online, the saved mobile number and password are resent; offline, no request is made
			// and the local cache decides.
			if (CommUtil.getInstance().checkNetwork(context)) {
				String umengToken = PrefData.getInstance().readSpDataString(context, "umeng_token","");
				normalLogin(userName, password, umengToken);
			} else {
				long nowTime = System.currentTimeMillis();
				// A missing time defaults to 0, so now minus 0 is far beyond the window and
				// offline login is refused.
				long lastTokenTime = PrefData.getInstance().readSpDataLong(context, "tokenTime", 0l);
				UserProtos.User userinfo = userInfoDAO.getUserInfoByUserName(userName);
				String accessToken = PrefData.getInstance().readSpDataString(context, "accessToken", null);
				// The window is 15*24*60*60*1000 = 1,296,000,000 ms; e.g. a token saved 14 days
				// ago (1,209,600,000 ms) passes, one saved 16 days ago (1,382,400,000 ms) fails.
				if (userinfo != null && !StringUtils.isEmpty(accessToken) && (15l*24*60*60*1000 > (nowTime - lastTokenTime))) {
					ComApp.getInstance().setAccountToken(accessToken);
					ComApp.getInstance().setCurrentUser(userinfo);
					// Stage above 1 goes to the main screen; stage 0 or 1 goes to AddPetActivity,
					// flagged as coming from login.
					if (userinfo.getUserStatusInfo().getStage() > 1) {
						startActivity(new Intent(context, MainActivity.class));
						finish();
					} else {
						Intent intent = new Intent(context, AddPetActivity.class);
						intent.putExtra("come_from_login", true);
						startActivity(intent);
						finish();
					}
				} else { // 本地数据已丢失或token已过期
					ToastUtil.showShort(context, "不能离线登陆");
					jump();
				}
			}
		} else if (1 == lastLoginWay) {
			// Online, every stored third-party field is read back and resent; any missing one is
			// null.
			if (CommUtil.getInstance().checkNetwork(context)) {
				String uid = PrefData.getInstance().readSpDataString(context, "uid", null);
				String loginType = PrefData.getInstance().readSpDataString(context, "loginType", null);
				String userName = PrefData.getInstance().readSpDataString(context, "userName", null);
				String avater = PrefData.getInstance().readSpDataString(context, "avater_path", null);
				String accessToken = PrefData.getInstance().readSpDataString(context, "accessToken", null);
				String nickName = PrefData.getInstance().readSpDataString(context, "nickName", null);
				String sex = PrefData.getInstance().readSpDataString(context, "sex", null);
				String comment = PrefData.getInstance().readSpDataString(context, "comment", null);
				String appToken = PrefData.getInstance().readSpDataString(context, "appToken", null);
				String umengToken = PrefData.getInstance().readSpDataString(context, "umeng_token","");
				quickLogin(uid, loginType, userName, avater, accessToken, nickName, sex, comment, appToken, umengToken);
			} else {
				long nowTime = System.currentTimeMillis();
				long lastTokenTime = PrefData.getInstance().readSpDataLong(context, "tokenTime", 0l);
				// Looks up the user by the stored "userName", which quickLogin saves from the
				// server's user record, so it matches the row inserted there.
				UserProtos.User userinfo = userInfoDAO.getUserInfoByUserName(PrefData.getInstance().readSpDataString(context, "userName", null));
				String accessToken = PrefData.getInstance().readSpDataString(context, "accessToken", null);
				if (userinfo != null && !StringUtils.isEmpty(accessToken) && (15l*24*60*60*1000 > (nowTime - lastTokenTime))) {
					ComApp.getInstance().setAccountToken(accessToken);
					ComApp.getInstance().setCurrentUser(userinfo);
					if (userinfo.getUserStatusInfo().getStage() > 1) {
						startActivity(new Intent(context, MainActivity.class));
						finish();
					} else {
						Intent intent = new Intent(context, AddPetActivity.class);
						intent.putExtra("come_from_login", true);
						startActivity(intent);
						finish();
					}
				} else { // 本地数据已丢失或token已过期
					ToastUtil.showShort(context, "不能离线登陆");
					jump();
				}
			}
		}
	}
	
	/**
	 * 常规登录
	 * @param userName
	 * @param password
	 * @param umengToken
	 */
	private void normalLogin(final String userName, final String password, final String umengToken) {
		// 此次是没有加载弹框
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().nomalLogin(context, userName, password, umengToken);
			}

			@Override
			public void updataView(ServiceResponse response) {
				// Called on success and failure alike, so the dialog from quickLogin is closed
				// either way.
				ProgeressUtils.closeLoadingDialog();
				if (response.isSuccess()) {
					UserLoginResProtos.UserLoginRes loginRes = (UserLoginResProtos.UserLoginRes) response.getObj();
					ComApp.getInstance().setAccountToken(loginRes.getAccountToken());
					ComApp.getInstance().setCurrentUser(loginRes.getUserInfo());
					// ConnectService starts on every successful login; the notification service is
					// started by action only while ComApp reports it is not yet created.
					startService(new Intent(SplashActivity.this, ConnectService.class));
					if(!ComApp.getInstance().isCreatedPNS()){
						Intent service = new Intent();
						service.setAction("app.NotificationService");
						startService(service);
					}
					// 缓存数据
					PrefData.getInstance().saveSpDataInt(context, "last_login_way", 0);
					PrefData.getInstance().saveSpDataString(context, "mobileno", userName);
					PrefData.getInstance().saveSpDataString(context, "password", password);
					PrefData.getInstance().saveSpDataString(context, "accessToken", loginRes.getAccountToken());
					PrefData.getInstance().saveSpDataLong(context, "tokenTime" , System.currentTimeMillis());
					// 缓存到本地
					userInfoDAO.deleteAll();
					userInfoDAO.insertUser(loginRes.getUserInfo());
					// Routes on the stage in the login response's status info, whereas the offline
					// branch reads the cached user's status info.
					if (loginRes.getUserStatusInfo().getStage() > 1) {
						startActivity(new Intent(context, MainActivity.class));
						finish();
					} else {
						Intent intent = new Intent(context, AddPetActivity.class);
						intent.putExtra("come_from_login", true);
						startActivity(intent);
						finish();
					}
				} else {
					// A failed login shows the server tips and falls back to the splash routing,
					// which opens navigation or login.
					ToastUtil.showShort(context, response.getTips());
					jump();
				}
			}

			// Left empty; only updataView handles the response.
			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}

	/**
	 * 快速登录
	 * @param uid
	 * @param loginType
	 * @param userName
	 * @param avater
	 * @param accessToken
	 * @param nickName
	 * @param sex
	 * @param comment
	 * @param appToken
	 * @param umengToken
	 */
	private void quickLogin(final String uid, final String loginType, final String userName, final String avater, final String accessToken, 
			final String nickName, final String sex, final String comment, final String appToken, final String umengToken) {
		// A loading dialog is shown before the request; updataView closes it.
		ProgeressUtils.showLoadingDialog(getResources().getString(R.string.auto_loging), context, false);
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().quickLogin(context, uid, loginType, userName, avater, accessToken, nickName, sex, comment, appToken, umengToken);
			}
			@Override
			public void updataView(ServiceResponse response) {
				ProgeressUtils.closeLoadingDialog();
				if (response.isSuccess()) {
					UserLoginResProtos.UserLoginRes loginRes = (UserLoginResProtos.UserLoginRes) response.getObj();
					ComApp.getInstance().setAccountToken(loginRes.getAccountToken());
					ComApp.getInstance().setCurrentUser(loginRes.getUserInfo());
					startService(new Intent(SplashActivity.this, ConnectService.class));
					if(!ComApp.getInstance().isCreatedPNS()){
						Intent service = new Intent();
						service.setAction("app.NotificationService");
						startService(service);
					}
					// 缓存数据
					PrefData.getInstance().saveSpDataInt(context, "last_login_way", 1);
					PrefData.getInstance().saveSpDataString(context, "uid", uid);
					PrefData.getInstance().saveSpDataString(context, "loginType", loginType);
					// Saves the user name from the server response rather than the passed-in
					// argument, which the offline lookup relies on.
					PrefData.getInstance().saveSpDataString(context, "userName", loginRes.getUserInfo().getUserName());
					PrefData.getInstance().saveSpDataString(context, "avater_path", avater);
					PrefData.getInstance().saveSpDataString(context, "accessToken", loginRes.getAccountToken());
					PrefData.getInstance().saveSpDataString(context, "nickName", nickName);
					PrefData.getInstance().saveSpDataString(context, "sex", sex);
					PrefData.getInstance().saveSpDataString(context, "comment", comment);
					PrefData.getInstance().saveSpDataString(context, "appToken", appToken);
					PrefData.getInstance().saveSpDataLong(context, "tokenTime", System.currentTimeMillis());
					// 缓存到本地
					userInfoDAO.deleteAll();
					userInfoDAO.insertUser(loginRes.getUserInfo());
					if (loginRes.getUserStatusInfo().getStage() > 1) {
						startActivity(new Intent(context, MainActivity.class));
						finish();
					} else {
						Intent intent = new Intent(context, AddPetActivity.class);
						intent.putExtra("come_from_login", true);
						startActivity(intent);
						finish();
					}
				} else {
					ToastUtil.showShort(context, response.getTips());
					jump();
				}
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}
	


 
}
