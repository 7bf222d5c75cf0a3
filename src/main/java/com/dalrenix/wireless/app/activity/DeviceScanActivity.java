/*
 * Drives a Bluetooth LE pet terminal from one screen. It scans for advertising devices, connects
 * through BluetoothLeService, and then runs a password, bind, light, time, sensor and meet-list
 * exchange as a chain of delayed messages on one Handler. Broadcasts from the service arrive in
 * mGattUpdateReceiver, which routes each characteristic reply to a handler case chosen by the
 * shared state field, so only one kind of read reply is interpreted at a time. Server requests
 * pass the handler and a request code, and the handler case with that number handles the
 * ServiceResponse. The rest of the screen sends light modes and colors, chosen by button, by
 * color-wheel drag or by shaking the phone.
 */
package com.dalrenix.wireless.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrenix.json.wireless.CiciDeviceResProtos;
import com.dalrenix.json.wireless.CiciMeetListProtos;
import com.dalrenix.json.wireless.CiciMeetProtos;
import com.dalrenix.json.wireless.MeetPetListProtos;
import com.dalrenix.json.wireless.common.TerminalType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.CICIinfoDao;
import com.dalrenix.wireless.app.database.CiCiMeetDAO;
import com.dalrenix.wireless.app.entity.CICIInfoBean;
import com.dalrenix.wireless.app.entity.CiCiMeetNotification;
import com.dalrenix.wireless.app.entity.MeetPetInfo;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.BluetoothLeService;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class DeviceScanActivity extends BaseActivity implements
		View.OnClickListener, View.OnTouchListener, SensorEventListener {
	/**
	 * Counts scan or lookup rounds that ended without a usable device. Both the scan timeout and
	 * the 74613 reply finish the activity once it has reached 3; each empty round shows the retry
	 * alert and then adds one.
	 */
	private int exitNum = 0;
	private CiCiMeetDAO ciCiDao;
	private CICIinfoDao infoDao;
	/**
	 * While connected and this is false, back and the top back button show a wait message instead
	 * of leaving.
	 */
	private boolean isCanBack;
	/**
	 * Address of the chosen device in colon form as returned by BluetoothDevice.getAddress(); it
	 * is stripped of colons before being sent to the server or compared with ciciID.
	 */
	private String macAddr;
	private ImageView img_sologan;
	/**
	 * Epoch seconds at which case 0 began the session; the back handlers subtract it from the
	 * current second to count down the wait.
	 */
	private int starttime;
	private ImageView img_back;
	private ProgressBar loading;
	private ImageView img_menu;
	/**
	 * Terminal password as six decimal characters, taken from the bound pet's terminal in onCreate
	 * or from the server in case 74609; when it is empty, the services-discovered branch tries
	 * "000000" instead.
	 */
	private String ciciPwdNew = "";
	/**
	 * Terminal ID of the bound terminal, compared with scanned addresses minus their colons so
	 * that a known terminal is connected without showing the chooser.
	 */
	private String ciciID = "";
	private ImageView img_reconnect;
	private Button btn_bind_cici;
	private ImageView loading_img;

	/**
	 * Characteristics are found by UUID string in listGattService the first time a handler case
	 * needs them, and most lookups run only while the field is still null, so later cases reuse
	 * the cached object.
	 */
	private BluetoothGattCharacteristic closecharacteris;
	private BluetoothGattCharacteristic lightcharacteris;
	private BluetoothGattCharacteristic colorlightcharacteris;
	private BluetoothGattCharacteristic senseorcharacteris;
	private BluetoothGattCharacteristic mPwdCharacteristic;
	private BluetoothGattCharacteristic settimecharacteris;
	private ImageView img_top_light;
	private ImageView img_top_flash;
	private ImageView img_top_close;
	private ImageView img_top_on_off;
	private ImageView img_on_off;
	private ImageView img_top_breath;

	/**
	 * Mirrors the last light mode shown: false after mode "00", true after "01" to "04"; the top
	 * on/off button toggles on it.
	 */
	private boolean lightison;

	private BluetoothAdapter mBluetoothAdapter;
	/**
	 * True between startLeScan and the matching stop; the delayed stop task checks it, so a scan
	 * already stopped by onPause or case 0 is not processed twice.
	 */
	private boolean mScanning;
	private BluetoothLeService mBluetoothLeService;
	/**
	 * Services reported by the service after discovery; every characteristic lookup walks this
	 * list, so a handler case that runs before discovery finds nothing.
	 */
	private List<BluetoothGattService> listGattService;

	/**
	 * Set when a connect has been started and cleared on disconnect; the chooser and the reconnect
	 * path check it to avoid a second connect, and case 5 only proceeds while it is set.
	 */
	private boolean isconnecting;
	/**
	 * Tags which reply the next ACTION_DATA_AVAILABLE belongs to: 1 light mode, 3 color-light
	 * read, 6 and 8 password reads, 9 the read after a clear, 12 sensor notifications, 2 meet
	 * notifications. 4 and 11 mark writes and have no branch in the receiver, and 0 is set after a
	 * color-light reply so further replies are ignored.
	 */
	private int state;
	/**
	 * Non-null once case 1 has bound BluetoothLeService; onDestroy unbinds only then.
	 */
	Intent gattServiceIntent;

	private RelativeLayout layout_top;

	private RelativeLayout layout_on_off;
	private TextView tv_topBar_title;

	/**
	 * Set after a successful bind (74585); the back handlers then return 250 with an intent
	 * addressed to HomeActivity instead of an empty one.
	 */
	private boolean isfresh = false;
	/**
	 * True when the passed pet already has a terminal of the cici type with a serial number; it
	 * keeps the scan timeout from asking the server which device to use.
	 */
	private boolean isbound = false;
	/**
	 * Pet passed in the "boundpet" extra; its pet ID keys the stored sensor record and every bind,
	 * unbind and upload request.
	 */
	private PetBoundInfo boundInfo;

	private ProgeressUtils progeressUtils = new ProgeressUtils();
 /**
  * Sensor record rebuilt and stored by case 13; only one such record is kept because the table is
  * cleared before each insert.
  */
 private CICIInfoBean infobean;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan);
		ciCiDao = new CiCiMeetDAO();
		infoDao = new CICIinfoDao();
		mColorWheel = (ImageView) findViewById(R.id.scan_color_wheel);
		mSelecterPointer = (ImageView) findViewById(R.id.scan_selecter_pointer);
		// Registers this activity's handler with ComApp; onDestroy sets it back to null so the app
		// object stops pointing at a destroyed screen.
		ComApp.getInstance().setFreshFriendHandler(
				handler);
		tv_topBar_title = (TextView) findViewById(R.id.tv_topBar_title);
		tv_topBar_title.setText("蓝牙控制");
		layout_on_off = (RelativeLayout) findViewById(R.id.layout_on_off);
		layout_top = (RelativeLayout) findViewById(R.id.layout_top);

		img_on_off = (ImageView) findViewById(R.id.img_on_off);
		img_top_on_off = (ImageView) findViewById(R.id.img_top_on_off);
		btn_bind_cici = (Button) findViewById(R.id.btn_bind_cici);
		loading_img = (ImageView) findViewById(R.id.loading_img);
		img_top_breath = (ImageView) findViewById(R.id.img_breath);
		img_top_light = (ImageView) findViewById(R.id.img_light);
		img_top_flash = (ImageView) findViewById(R.id.img_flash);
		img_top_close = (ImageView) findViewById(R.id.img_close_protect);
		img_back = (ImageView) findViewById(R.id.img_top_back);
		loading = (ProgressBar) findViewById(R.id.loading);
		img_menu = (ImageView) findViewById(R.id.img_top_menu);
		img_reconnect = (ImageView) findViewById(R.id.img_top_reconnect);
		img_sologan = (ImageView) findViewById(R.id.img_sologan);

		img_on_off.setOnClickListener(this);
		img_top_on_off.setOnClickListener(this);
		img_top_breath.setOnClickListener(this);
		img_top_light.setOnClickListener(this);
		img_top_flash.setOnClickListener(this);
		img_top_close.setOnClickListener(this);
		img_back.setOnClickListener(this);
		btn_bind_cici.setOnClickListener(this);
		img_menu.setOnClickListener(this);
		img_reconnect.setOnClickListener(this);

		img_sologan.setVisibility(View.GONE);

		// Created here so it exists before onResume first calls scanLeDevice, which queues the
		// scan-stop task on it.
		mHandler = new Handler();

		boundInfo = (PetBoundInfo) getIntent().getSerializableExtra("boundpet");

		// Takes the password and ID of a cici-type terminal with a non-empty serial number; if
		// several match, the last one in the list wins.
		if (boundInfo != null && boundInfo.getBindingCici() == 1) {
			for (int i = 0; i < boundInfo.getTerminals().size(); i++) {
				if (TerminalType.cici.getValue().equals(
						boundInfo.getTerminals().get(i).getTerminalType())) {
					if (!TextUtils.isEmpty(boundInfo.getTerminals().get(i)
							.getTerminalSN())) {
						ciciPwdNew = boundInfo.getTerminals().get(i)
								.getTerminalPW();
						ciciID = boundInfo.getTerminals().get(i)
								.getTerminalID();
						isbound = true;
					}
				}
			}
		}
		isCanBack = false;
		// Use this check to determine whether BLE is supported on the device.
		if (!getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {
			Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT)
					.show();
			finish();
		}

		// Initializes a Bluetooth adapter through BluetoothManager.
		final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = bluetoothManager.getAdapter();

		// Checks if Bluetooth is supported on the device.
		if (mBluetoothAdapter == null) {
			Toast.makeText(this, R.string.error_bluetooth_not_supported,
					Toast.LENGTH_SHORT).show();
			finish();
			return;
		} else {

			CiCiMeetNotification info = new CiCiMeetNotification();
			infobean = new CICIInfoBean();
			// In debuggable builds, three fixed meet records for one terminal are stored under the
			// current user with the current time. Each is inserted when no row with its meet ID
			// exists or that row's meet ID is blank, and updated otherwise.
			if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			info.setIsMeet("true");
			info.setMeetID("00EA22007623");
			info.setTerminalID("00ea2200762e");
			info.setUserName(ComApp.getInstance().getCurrentUser().getUserName());
			info.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
			if (ciCiDao.getMeetItemByMeetId("00EA22007623") == null
					|| TextUtils.isEmpty(ciCiDao.getMeetItemByMeetId(
							"00EA22007623").getMeetID().trim())) {
				ciCiDao.insertMeetItem(info);
			} else {

				ciCiDao.updateItem(info, "00EA22007623");

			}
			CiCiMeetNotification info1 = new CiCiMeetNotification();
			info1.setIsMeet("true");
			info1.setMeetID("00EA22007629");
			info1.setTerminalID("00ea2200762e");
			info1.setUserName(ComApp.getInstance().getCurrentUser().getUserName());
			info1.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
			if (ciCiDao.getMeetItemByMeetId("00EA22007629") == null
					|| TextUtils.isEmpty(ciCiDao.getMeetItemByMeetId(
							"00EA22007629").getMeetID().trim())) {
				ciCiDao.insertMeetItem(info1);
			} else {

				ciCiDao.updateItem(info1, "00EA22007629");

			}
			CiCiMeetNotification info2 = new CiCiMeetNotification();
			info2.setIsMeet("true");
			info2.setMeetID("00EA22008009");
			info2.setTerminalID("00ea2200762e");
			info2.setUserName(ComApp.getInstance().getCurrentUser().getUserName());
			info2.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
			if (ciCiDao.getMeetItemByMeetId("00EA22008009") == null
					|| TextUtils.isEmpty(ciCiDao.getMeetItemByMeetId(
							"00EA22008009").getMeetID().trim())) {
				ciCiDao.insertMeetItem(info2);
			} else {

				ciCiDao.updateItem(info2, "00EA22008009");

			}
			}

			// Waits one second so the wheel and pointer have been laid out and report real sizes,
			// since getWidth() returns 0 before layout. The pointer is then centred on the wheel,
			// and touch listeners are attached only at that point. Example: a wheel at left 100,
			// top 200, 300 px wide, with a 40 px pointer, gives radius 150, centre (250, 350) and
			// pointer margins (230, 330).
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
							mSelecterPointer.getWidth(),
							mSelecterPointer.getHeight());

					mColorWheelRadius = mColorWheel.getWidth() / 2;
					mSelecterPointerRadius = mSelecterPointer.getWidth() / 2;

					mColorWheelCeneterX = mColorWheel.getLeft()
							+ mColorWheelRadius;
					mColorWheelCeneterY = mColorWheel.getTop()
							+ mColorWheelRadius;

					layoutParams.leftMargin = mColorWheelCeneterX
							- mSelecterPointerRadius;
					layoutParams.topMargin = mColorWheelCeneterY
							- mSelecterPointerRadius;

					mSelecterPointer.setLayoutParams(layoutParams);
					mColorWheel.setOnTouchListener(DeviceScanActivity.this);
					mSelecterPointer.setOnTouchListener(DeviceScanActivity.this);
				}
			}, 1000);
			// The nine preset swatches share onClick, which sends a fixed hex color and enlarges
			// the tapped swatch.
			findViewById(R.id.scan_recommend_color_1).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_2).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_3).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_4).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_5).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_6).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_7).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_8).setOnClickListener(
					DeviceScanActivity.this);
			findViewById(R.id.scan_recommend_color_9).setOnClickListener(
					DeviceScanActivity.this);

			// The accelerometer listener is registered in onResume and removed in onPause.
			mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-uploads the sensor record stored for this pet by an earlier session before scanning
		// starts.
		final CICIInfoBean beanInfos = infoDao.getInfoItemByPetId(boundInfo
				.getPetID() + "");
			sendSernors(beanInfos.getPetID(), beanInfos.getTerminalID(),
					beanInfos.getTime(), beanInfos.getData());


		// Ensures Bluetooth is enabled on the device. If Bluetooth is not
		// currently enabled,
		// fire an intent to display a dialog asking the user to grant
		// permission to enable it.
		if (!mBluetoothAdapter.isEnabled()) {
			if (!mBluetoothAdapter.isEnabled()) {
				Intent enableBtIntent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
			}
		}
		// Each resume starts a fresh ten-second scan with an emptied device list and registers for
		// the service broadcasts; onPause undoes both.
		scanLeDevice(true);
		registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
		mSensorManager.registerListener(this,
				mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// User chose not to enable Bluetooth.
		if (requestCode == REQUEST_ENABLE_BT
				&& resultCode == Activity.RESULT_CANCELED) {
			finish();
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping here clears mScanning, so the stop task still queued on mHandler does nothing
		// when it fires.
		scanLeDevice(false);
		unregisterReceiver(mGattUpdateReceiver);
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(this);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// isexit keeps a late message 5 from clicking the bind button, and clearing both handlers
		// drops every pending delayed step of the chain.
		isexit = true;
		handler.removeCallbacksAndMessages(null);
		mHandler.removeCallbacksAndMessages(null);
		ComApp.getInstance().setFreshFriendHandler(null);
		if (gattServiceIntent != null) {
			unbindService(mServiceConnection);
			mBluetoothLeService = null;
		}
	}

	/**
	 * Finds the first running process whose name equals the package name and reports true only
	 * when its importance is IMPORTANCE_BACKGROUND; with no such process it returns false.
	 */
	public static boolean isBackground(final Context context) {
		boolean flag = false;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
					Log.i("后台", appProcess.processName);
					flag = true;
				} else {
					Log.i("前台", appProcess.processName);
					flag = false;
				}
				break;
			}
		}
		return flag;
	}

	/**
	 * Device names offered in the chooser: filled from scanned names at scan end, then replaced by
	 * the comma-separated result of the 74613 reply before showDialog reads it.
	 */
	private String[] addArray;

	/**
	 * Lists addArray, and cancelling the list finishes the activity. A chosen name is matched
	 * against the scanned devices by name, the last match winning; with no match, device_needcon
	 * keeps any earlier value. Case 1 is posted 200 ms later to bind the service, whose connection
	 * callback connects to macAddr, and a direct connect is also tried if the service is already
	 * bound.
	 */
	private void showDialog() {
		new AlertDialog.Builder(DeviceScanActivity.this)
				.setTitle("选择CICI设备")
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				})
				.setItems(addArray, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String nowselectName = addArray[which];
						for (int i = 0; i < mLeDevicesList.size(); i++) {
							if (nowselectName.equals(mLeDevicesList.get(i)
									.getName())) {
								device_needcon = mLeDevicesList.get(i);
							}
						}
						tv_topBar_title.setText(nowselectName);

						if (device_needcon != null) {
							macAddr = device_needcon.getAddress();
							if (!isconnecting) {
								isconnecting = true;
								Log.d(TAG, "Connect device.getAddress() result=");
								handler.sendEmptyMessageDelayed(1, 200);
								if (mBluetoothLeService != null) {
									boolean result = mBluetoothLeService.connect(macAddr);
									Log.d(TAG, "Connect request result="
											+ result);
								}
							}

						}
					}
				}).show();
	}

	private static final int REQUEST_ENABLE_BT = 1;
	/**
	 * Scan length in milliseconds; the stop task and the chooser or retry prompt follow 10 s after
	 * each scan start.
	 */
	private static final long SCAN_PERIOD = 10000;
	private static final String TAG = DeviceScanActivity.class.getSimpleName();
	/**
	 * These are compared with getUuid().toString(), which yields lower-case hex, so the strings
	 * must stay lower-case to match.
	 */
	private static String UUID_LIGHT = "f014fff2-0439-3000-e001-00001001ffff";
	private static String UUID_COLOR_LIGHT = "f014fff3-0439-3000-e001-00001001ffff";
	private static String UUID_SCAN = "f014fff1-0439-3000-e001-00001001ffff";
	private static String UUID_PASSWORD = "f014fff6-0439-3000-e001-00001001ffff";
	private static String UUID_SETTIME = "f014fff5-0439-3000-e001-00001001ffff";
	private static String UUID_SENSOR = "f014fff7-0439-3000-e001-00001001ffff";

	/**
	 * Collects meet records parsed from state-2 notifications; it is not cleared in this class, so
	 * each upload in case 14 sends every record gathered since the activity was created.
	 */
	private CiciMeetListProtos.CiciMeetList.Builder ciciMeets = CiciMeetListProtos.CiciMeetList
			.newBuilder();
	/**
	 * Case 1001 retries after the first and second such disconnects and finishes the screen on the
	 * third.
	 */
	private int num_connect = 0; // 连接CICI时出现断开的次数
	/**
	 * Single UI-thread handler for both the BLE step chain and server replies. Cases that post
	 * further messages form the sequence, so changing a delay changes which reply arrives under
	 * which state.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Starts the post-bind session: schedules the back-lock release in 9 s, hides the
			// on/off prompt, stops scanning, and requests a read of the light characteristic under
			// state 1; that reply, in the receiver, triggers the color, work-state and time steps.
			case 0: {
				handler.sendEmptyMessageDelayed(1003, 9000);
				starttime = (int) (System.currentTimeMillis() / 1000);
				layout_on_off.setVisibility(View.GONE);
				if (mScanning) {
					scanLeDevice(false);// 关闭搜索设备
				}
				BluetoothGattCharacteristic characteris = null;
				if (listGattService != null && listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							characteris = listgattt.get(j);
							if (UUID_LIGHT.equals(characteris.getUuid()
									.toString())) {
								lightcharacteris = characteris;
								int charaProp = characteris.getProperties();
								if (((charaProp | BluetoothGattCharacteristic.PROPERTY_READ) > 0)) {
									if (mBluetoothLeService != null) {
										mBluetoothLeService
												.readCharacteristic(characteris);
									}
								}
								state = 1;
								break;
							}
						}
					}
				}

				break;
			}
			// Binds BluetoothLeService, first unbinding any earlier binding so onServiceConnected
			// runs again and calls connect(macAddr); the exception thrown when unbinding a
			// connection that is not bound is swallowed.
			case 1: {

				if (gattServiceIntent == null) {
					gattServiceIntent = new Intent(DeviceScanActivity.this,
							BluetoothLeService.class);
					bindService(gattServiceIntent, mServiceConnection,
							BIND_AUTO_CREATE);
				} else {
					try {
						unbindService(mServiceConnection);
					} catch (Exception e) {
					}
					mBluetoothLeService = null;
					gattServiceIntent = new Intent(DeviceScanActivity.this,
							BluetoothLeService.class);
					bindService(gattServiceIntent, mServiceConnection,
							BIND_AUTO_CREATE);
				}

				break;
			}
			// Turns on notifications from the meet characteristic; replies are then parsed under
			// state 2 into ciciMeets, and case 14 uploads what was gathered 3 s later.
			case 2: { // 反馈相近设备
				BluetoothGattCharacteristic characteris = null;
				if (closecharacteris == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							characteris = listgattt.get(j);
							if (UUID_SCAN.equals(characteris.getUuid()
									.toString())) {
								closecharacteris = characteris;
								break;
							}
						}
					}
				}
				int charaProp3 = closecharacteris.getProperties();
				if ((charaProp3 | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService.setCharacteristicNotification(
								closecharacteris, true);
					}
				}
				LogUtil.e("", "trace::::相近列表:");
				state = 2;
				handler.sendEmptyMessageDelayed(14, 3000);
				break;
			}
			// Reads the color-light characteristic; a reply longer than 8 characters under state 3
			// resets state to 0.
			case 3: {
				BluetoothGattCharacteristic characteris = null;
				if (colorlightcharacteris == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							characteris = listgattt.get(j);
							if (UUID_COLOR_LIGHT.equals(characteris.getUuid()
									.toString())) {
								colorlightcharacteris = characteris;
								break;
							}
						}
					}
				}
				int charaProp2 = colorlightcharacteris.getProperties();
				if (((charaProp2 | BluetoothGattCharacteristic.PROPERTY_READ) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService
								.readCharacteristic(colorlightcharacteris);
					}
				}
				state = 3;
				break;
			}
			// Writes the password to the password characteristic. Each of the first six characters
			// is parsed as one decimal digit into one byte, so "123456" becomes {1, 2, 3, 4, 5,
			// 6}; a shorter string or a non-digit throws. After the write, state 4 marks the
			// exchange for the reconnect logic, and case 6 reads the reply 500 ms later.
			case 4: { // 验证密码
				String pwd = (String) msg.obj;
				LogUtil.e("devlog", "密码：");

				byte[] pwdBytes = new byte[] {
						(byte) Integer.parseInt(String.valueOf(pwd.charAt(0))),
						(byte) Integer.parseInt(String.valueOf(pwd.charAt(1))),
						(byte) Integer.parseInt(String.valueOf(pwd.charAt(2))),
						(byte) Integer.parseInt(String.valueOf(pwd.charAt(3))),
						(byte) Integer.parseInt(String.valueOf(pwd.charAt(4))),
						(byte) Integer.parseInt(String.valueOf(pwd.charAt(5))) };
				if (mPwdCharacteristic == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							BluetoothGattCharacteristic characteris = listgattt
									.get(j);
							if (UUID_PASSWORD.equals(characteris.getUuid()
									.toString())) {
								mPwdCharacteristic = characteris;
								break;
							}
						}
					}
				}
				if (mPwdCharacteristic != null && isconnect) {
					int charaProp_pwd = mPwdCharacteristic.getProperties();
					mPwdCharacteristic.setValue(pwdBytes);
					if (((charaProp_pwd | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
						if (mBluetoothLeService != null) {
							mBluetoothLeService
									.writeCharacteristic(mPwdCharacteristic);
							state = 4;
							handler.sendEmptyMessageDelayed(6, 500);
						}

					}
				}

				break;
			}

			// Reached when the terminal still reports "000000": it clicks the bind button, which
			// asks the server for a password (74609), and swaps the spinner for the static loading
			// image.
			case 5: {
				if (isconnecting && !isexit) {
					btn_bind_cici.performClick();
					loading.setVisibility(View.GONE);
					loading_img.setVisibility(View.VISIBLE);
				}
				break;
			}

			// Reads the password characteristic back; under state 6 the receiver passes the reply
			// to case 60.
			case 6: {
				if (mPwdCharacteristic == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							BluetoothGattCharacteristic characteris = listgattt
									.get(j);
							if (UUID_PASSWORD.equals(characteris.getUuid()
									.toString())) {
								mPwdCharacteristic = characteris;
								break;
							}
						}
					}
				}
				if (mPwdCharacteristic != null && isconnect) {
					int charaProp_pwd = mPwdCharacteristic.getProperties();
					if (((charaProp_pwd | BluetoothGattCharacteristic.PROPERTY_READ) > 0)) {
						if (mBluetoothLeService != null) {
							mBluetoothLeService
									.readCharacteristic(mPwdCharacteristic);
							state = 6;
						}

					}
				}

				break;
			}

			// Bytes 0 to 5 stay zero; with password "123456" the value written is
			// {0,0,0,0,0,0,1,2,3,4,5,6}. Case 8 reads the result back 500 ms later.
			case 7: { // 重置密码
				if (mPwdCharacteristic == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							BluetoothGattCharacteristic characteris = listgattt
									.get(j);
							if (UUID_PASSWORD.equals(characteris.getUuid()
									.toString())) {
								mPwdCharacteristic = characteris;
								break;
							}
						}
					}
				}
				String newPwd = ciciPwdNew;
				// 新密码写在后6个字节
				byte[] resetBytes = new byte[12];
				resetBytes[6] = (byte) Integer.parseInt(String.valueOf(newPwd.charAt(0)));
				resetBytes[7] = (byte) Integer.parseInt(String.valueOf(newPwd.charAt(1)));
				resetBytes[8] = (byte) Integer.parseInt(String.valueOf(newPwd.charAt(2)));
				resetBytes[9] = (byte) Integer.parseInt(String.valueOf(newPwd.charAt(3)));
				resetBytes[10] = (byte) Integer.parseInt(String.valueOf(newPwd.charAt(4)));
				resetBytes[11] = (byte) Integer.parseInt(String.valueOf(newPwd.charAt(5)));
				if (mPwdCharacteristic != null && isconnect) {
					int charaProp_pwd = mPwdCharacteristic.getProperties();
					mPwdCharacteristic.setValue(resetBytes);
					if (((charaProp_pwd | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
						if (mBluetoothLeService != null) {
							mBluetoothLeService
									.writeCharacteristic(mPwdCharacteristic);
							handler.sendEmptyMessageDelayed(8, 500);
						}
					}
				}

				break;
			}

			// State 8 routes the read reply to case 80, which binds on the server only if the
			// terminal now reports the new password.
			case 8: { // 读取密码
				if (mPwdCharacteristic == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							BluetoothGattCharacteristic characteris = listgattt
									.get(j);
							if (UUID_PASSWORD.equals(characteris.getUuid()
									.toString())) {
								mPwdCharacteristic = characteris;
								break;
							}
						}
					}
				}
				if (mPwdCharacteristic != null && isconnect) {
					int charaProp_pwd = mPwdCharacteristic.getProperties();
					if (((charaProp_pwd | BluetoothGattCharacteristic.PROPERTY_READ) > 0)) {
						if (mBluetoothLeService != null) {
							mBluetoothLeService
									.readCharacteristic(mPwdCharacteristic);
							state = 8;
						}
					}
				}

				break;
			}

			// The mirror of case 7, with bytes 6 to 11 left zero: "123456" gives
			// {1,2,3,4,5,6,0,0,0,0,0,0}. It then schedules case 10 at 2, 4, 6, 8 and 10 s, so the
			// password is read back five times.
			case 9: {
				if (mPwdCharacteristic == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							BluetoothGattCharacteristic characteris = listgattt
									.get(j);
							if (UUID_PASSWORD.equals(characteris.getUuid()
									.toString())) {
								mPwdCharacteristic = characteris;
								break;
							}
						}
					}
				}
				String curPwd = ciciPwdNew;
				// 当前密码写在前6个字节
				byte[] clearBytes = new byte[12];
				clearBytes[0] = (byte) Integer.parseInt(String.valueOf(curPwd.charAt(0)));
				clearBytes[1] = (byte) Integer.parseInt(String.valueOf(curPwd.charAt(1)));
				clearBytes[2] = (byte) Integer.parseInt(String.valueOf(curPwd.charAt(2)));
				clearBytes[3] = (byte) Integer.parseInt(String.valueOf(curPwd.charAt(3)));
				clearBytes[4] = (byte) Integer.parseInt(String.valueOf(curPwd.charAt(4)));
				clearBytes[5] = (byte) Integer.parseInt(String.valueOf(curPwd.charAt(5)));
				if (mPwdCharacteristic != null && isconnect) {
					int charaProp_pwd = mPwdCharacteristic.getProperties();
					mPwdCharacteristic.setValue(clearBytes);
					if (((charaProp_pwd | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
						if (mBluetoothLeService != null) {
							mBluetoothLeService
									.writeCharacteristic(mPwdCharacteristic);
						}
					}
					handler.sendEmptyMessageDelayed(10, 2000);
					handler.sendEmptyMessageDelayed(10, 4000);
					handler.sendEmptyMessageDelayed(10, 6000);
					handler.sendEmptyMessageDelayed(10, 8000);
					handler.sendEmptyMessageDelayed(10, 10000);
				}

				break;
			}

			// Each read sets state 9, routing the reply to case 100; once case 100 unbinds, it
			// flips isconnect to false, so the remaining polls do nothing.
			case 10: {
				if (mPwdCharacteristic == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							BluetoothGattCharacteristic characteris = listgattt
									.get(j);
							if (UUID_PASSWORD.equals(characteris.getUuid()
									.toString())) {
								mPwdCharacteristic = characteris;
								break;
							}
						}
					}
				}
				LogUtil.e("",
						"trace::校验密码:mBluetoothLeService" + mBluetoothLeService
								+ "   isconnect:" + isconnect);
				if (mPwdCharacteristic != null && isconnect) {
					int charaProp_pwd = mPwdCharacteristic.getProperties();
					if (((charaProp_pwd | BluetoothGattCharacteristic.PROPERTY_READ) > 0)) {
						if (mBluetoothLeService != null) {
							mBluetoothLeService
									.readCharacteristic(mPwdCharacteristic);
							state = 9;
						}
					}
				}

				break;
			}

			// Sends the phone's clock as four bytes: month (TimeUtil.getMonth() + 1), day, hour
			// and minute. At 14:05 on day 9 with getMonth() returning 5, the value is {6, 9, 14,
			// 5}. Case 12 follows 1 s later to start the sensor download.
			case 11: { // 设置CICI时间
				if (settimecharacteris == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							BluetoothGattCharacteristic characteris = listgattt
									.get(j);
							if (UUID_SETTIME.equals(characteris.getUuid()
									.toString())) {
								settimecharacteris = characteris;
								break;
							}
						}
					}
				}
				byte[] timeBytes = new byte[4];
				timeBytes[0] = (byte) (TimeUtil.getMonth() + 1); // 月份
				timeBytes[1] = (byte) TimeUtil.getDayOfMonth(); // 日期
				timeBytes[2] = (byte) TimeUtil.getHour(); // 时
				timeBytes[3] = (byte) TimeUtil.getMinute(); // 分
				if (settimecharacteris != null && isconnect) {
					int charaProp_settime = settimecharacteris.getProperties();
					settimecharacteris.setValue(timeBytes);
					if (((charaProp_settime | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
						if (mBluetoothLeService != null) {
							mBluetoothLeService
									.writeCharacteristic(settimecharacteris);
						}
					}
					handler.sendEmptyMessageDelayed(12, 1000); // 设置成功后下发传感器命令后延迟接收
				}
				state = 11;
				LogUtil.e("", "trace:设置时间" + timeBytes[0] + "   " + timeBytes[1]
						+ "   " + timeBytes[2] + "   " + timeBytes[3]);
				break;
			}
			// Enables sensor notifications, empties the buffer and sets state 12, so the receiver
			// appends every notification to senseorData; case 13 reads the buffer 6 s later.
			// Nothing is scheduled when the service is not bound.
			case 12: { // 获取传感器数据
				BluetoothGattCharacteristic characteris = null;
				if (senseorcharacteris == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							characteris = listgattt.get(j);
							if (UUID_SENSOR.equals(characteris.getUuid()
									.toString())) {
								senseorcharacteris = characteris;
								break;
							}
						}
					}
				}
				int charaProp_sensor = senseorcharacteris.getProperties();
				if (((charaProp_sensor | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService.setCharacteristicNotification(
								senseorcharacteris, true);
						senseorData = "";
						handler.sendEmptyMessageDelayed(13, 6000);
						state = 12;
						LogUtil.e("", "trace::获取传感器数据！");
					}
				}
				break;
			}

			// With any data, case 2 is scheduled first, so the meet download starts even if the
			// buffer proves too short. After spaces are removed, the first 8 characters are the
			// record time and the rest is the data: "0A0B0C0D1122" gives time "0A0B0C0D" and data
			// "1122". The record replaces the stored one and is uploaded.
			case 13: { // 保存并上传传感器数据
				if (!TextUtils.isEmpty(senseorData)) {
					handler.sendEmptyMessageDelayed(2, 1000);
					senseorData = senseorData.replace(" ", "");
					if (senseorData.length() < 8) {
						break;
					}
					LogUtil.e("", "trace::上传数据值为：sensorTime："
							+ senseorData.substring(0, 8) + "    sensorData："
							+ senseorData.substring(8) + "    macAddr："
							+ macAddr.replaceAll(":", ""));
					infobean.setPetID(boundInfo.getPetID() + "");
					infobean.setUserName(ComApp.getInstance().getCurrentUser().getUserName());
					infobean.setTerminalID(macAddr.replaceAll(":", ""));
					infobean.setTime(senseorData.substring(0, 8));
					infobean.setData(senseorData.substring(8));
					infoDao.deleteAll();
					infoDao.insertInfoItem(infobean);
					sendSernors(boundInfo.getPetID() + "", macAddr.replaceAll(":", ""),
							senseorData.substring(0, 8), senseorData.substring(8));
				}
				break;
			}

			// Writes the two bytes {0x04, 0x01} from "0401" to the color-light characteristic; the
			// receiver sends this at once when the light reply arrives, ahead of the color read in
			// case 3.
			case 16: { // 获取工作状态
				BluetoothGattCharacteristic characteris = null;
				if (colorlightcharacteris == null && listGattService != null
						&& listGattService.size() > 0) {
					for (int i = 0; i < listGattService.size(); i++) {
						List<BluetoothGattCharacteristic> listgattt = listGattService
								.get(i).getCharacteristics();
						for (int j = 0; j < listgattt.size(); j++) {
							characteris = listgattt.get(j);
							if (UUID_COLOR_LIGHT.equals(characteris.getUuid()
									.toString())) {
								colorlightcharacteris = characteris;
								break;
							}
						}
					}
				}
				String tempString = "0401";
				hex2bin(tempString);
				colorlightcharacteris.setValue(hex2bin(tempString));
				int charaProp_gsensor = colorlightcharacteris.getProperties();
				if (((charaProp_gsensor | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService
								.writeCharacteristic(colorlightcharacteris);
					}
				}

				break;
			}

			// First re-forwards any friend list from an earlier 74583 reply to the app's friend
			// handler as 74614. Then, if meets were gathered, tags them with the terminal ID and
			// user and uploads them (reply 74583); otherwise it sends 74615 instead.
			case 14: { // 上传相近列表
				if (listTemp != null && listTemp.getMeetPetsCount() > 0) {
					if (updateFriendhandler == null) {
						updateFriendhandler = ComApp.getInstance()
								.getCallbackFreshHandler();
					}
					if (updateFriendhandler != null) {
						Message msg_update = new Message();
						msg_update.what = 74614;
						msg_update.obj = listTemp;
						updateFriendhandler.sendMessage(msg_update);
					}
				}
				if (ciciMeets.getCiciMeetsList() != null
						&& ciciMeets.getCiciMeetsList().size() > 0) {
					ciciMeets.setTerminalID(macAddr.replace(":", ""));
					ciciMeets.setUserName(ComApp.getInstance().getCurrentUser().getUserName());
					LogUtil.e("", "trace::上传数据值为：ciciMeets.size："
							+ ciciMeets.getCiciMeetsList().size());
					getCiCiList(ciciMeets);
				} else {
					if (updateFriendhandler == null) {
						updateFriendhandler = ComApp.getInstance()
								.getCallbackFreshHandler();
					}
					if (updateFriendhandler != null) {
						updateFriendhandler
								.sendEmptyMessage(74615);
					}
				}

				break;
			}

			// Forwards the stored friend list when there is one, and otherwise falls back to case
			// 14 to upload meets.
			case 15: {
				if (listTemp != null && listTemp.getMeetPetsCount() > 0) {
					if (updateFriendhandler == null) {
						updateFriendhandler = ComApp.getInstance()
								.getCallbackFreshHandler();
					}
					if (updateFriendhandler != null) {
						Message msg_update = new Message();
						msg_update.what = 74614;
						msg_update.obj = listTemp;
						updateFriendhandler.sendMessage(msg_update);
					}
				} else {
					handler.sendEmptyMessage(14);
				}
				break;
			}

			// Decodes the read password and picks the next step. The reply is a hex byte string,
			// and after spaces are removed the odd-index characters are the low digit of each
			// byte: "01 02 03 04 05 06" gives "123456". A known password must match exactly to
			// start the session (case 0); with no known password, "000000" leads to binding (case
			// 5), and anything else shows the already-bound toast.
			case 60: {
				String obj = (String) msg.obj;
				obj = obj.replace(" ", "");
				StringBuffer sbBuffer = new StringBuffer();
				for (int i = 0; i < obj.length(); i++) {
					if (i % 2 == 1) {
						sbBuffer.append(obj.charAt(i));
					}
				}
				String returnStr = sbBuffer.toString();
				if (!TextUtils.isEmpty(ciciPwdNew)) {
					if (ciciPwdNew.equals(returnStr)) {
						LogUtil.e("", "trace::ciciPwdT");
						handler.sendEmptyMessageDelayed(0, 100);
					} else {
						LogUtil.e("", "trace::ciciPwdF");
					}
				} else { // 000000
					if ("000000".equals(returnStr)) {
						LogUtil.e("", "trace::000000T");
						handler.sendEmptyMessageDelayed(5, 100);
					} else {
						ToastUtil.showShort(DeviceScanActivity.this, "此终端已被绑定");
						LogUtil.e("", "trace::000000F");
					}
				}

				break;
			}

			// Same decoding as case 60. On a match it binds the terminal with SN "BGCAAZ" plus the
			// last four address characters without colons: address AA:BB:CC:DD:EE:FF gives
			// terminal ID AABBCCDDEEFF and SN BGCAAZEEFF.
			case 80: {
				String obj = (String) msg.obj;
				obj = obj.replace(" ", "");
				StringBuffer sbBuffer = new StringBuffer();
				for (int i = 0; i < obj.length(); i++) {
					if (i % 2 == 1) {
						sbBuffer.append(obj.charAt(i));
					}
				}
				String returnStr = sbBuffer.toString();
				String pitid = ciciPwdNew;
				if (returnStr.equals(pitid)) {
					LogUtil.e("", "trace::ciciPwdT80");
					bindCici(boundInfo.getPetID() + "", macAddr.replaceAll(":",
							""), returnStr, "BGCAAZ" + macAddr.replaceAll(":",
							"").substring(macAddr.replaceAll(":", "").length() - 4), TerminalType.cici.getValue());
				} else {
					LogUtil.e("", "trace::ciciPwdF80");
				}
				break;
			}

			// Same decoding again; a reply of "000000" while still connected sends the server
			// unbind once and flips isconnect to false, which stops the remaining case-10 polls.
			case 100: { // 重置
				String obj = (String) msg.obj;
				obj = obj.replace(" ", "");
				StringBuffer sbBuffer = new StringBuffer();
				for (int i = 0; i < obj.length(); i++) {
					if (i % 2 == 1) {
						sbBuffer.append(obj.charAt(i));
					}
				}
				final String returnStr = sbBuffer.toString();
				LogUtil.e("devlog", "重置成功后的pwd：：");
				if (returnStr.equals("000000") && isconnect) {
					LogUtil.e("", "trace::ciciPwdT80");
					LogUtil.e("devlog", "重置成功！！！！后的pwd：：");
					unbindCici(boundInfo.getPetID() + "", macAddr.replaceAll(
							":", ""), TerminalType.cici.getValue());
					isconnect=!isconnect;
				} else {
					LogUtil.e("", "trace::ciciPwdF80");
				}
				break;
			}

			// Ends the screen with an unbind-failure message only while still connected; after
			// case 100 has cleared isconnect, it does nothing.
			case 110: {
				if (isconnect) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(DeviceScanActivity.this, "解绑失败，请联系客服");
					finish();
				}
				break;
			}

			// Runs 8 s after a disconnect. During the password exchange (state 4 or 6) it retries
			// up to two times, rebinding the service and reconnecting to the same device; the
			// third such disconnect, or a missing device, finishes the activity. A disconnect at
			// any other step only offers a rescan.
			case 1001: { // 连接蓝牙断开后重连

				if (state == 4 || state == 6) {
					num_connect += 1;
					if (num_connect < 3) {
						if (device_needcon != null) {
							macAddr = device_needcon.getAddress();
							if (!isconnecting) {
								isconnecting = true;
								Log.e(TAG,
										"Connect device.getAddress() macAddr="
												+ macAddr);
								handler.sendEmptyMessageDelayed(1, 200);
								if (mBluetoothLeService != null) {
									mBluetoothLeService.disconnect();
									boolean result = mBluetoothLeService
											.connect(macAddr);
									Log.d(TAG, "Connect request result="
											+ result);
								}
							}
						} else {
							ToastUtil.showLong(DeviceScanActivity.this,
									"断开连接");
							finish();
						}
					} else {
						ToastUtil.showLong(DeviceScanActivity.this, "断开连接");
						finish();
					}

				} else {
					showAlertDialog(); // 取消连接
				}
				break;
			}

			// isCanBack becomes true only here, when case 0's delayed 1003 arrives 9 s later.
			case 1003:
				isCanBack = true;
				break;

			// Server reply to the meet upload. A non-empty friend list is forwarded to the app's
			// friend handler as 74614, and its first meet becomes a notification that uses the met
			// user's nickname or, when that is blank, the user name; an empty list or any
			// exception sends 74615.
			case 74583: {
				ServiceResponse response = (ServiceResponse) msg.obj;
				try {
					if (response.getObj() != null) {
						listTemp = (MeetPetListProtos.MeetPetList) response.getObj();
						if (listTemp.getMeetPetsCount() > 0) {
							if (updateFriendhandler == null) {
								updateFriendhandler = ComApp.getInstance()
										.getCallbackFreshHandler();
							}
							if (updateFriendhandler != null) {
								Message msg_update = new Message();
								msg_update.what = 74614;
								msg_update.obj = listTemp;
								updateFriendhandler.sendMessage(msg_update);
							}
							MeetPetInfo info = new MeetPetInfo();
							info.setUserName(listTemp.getUserName());
							info.setPetName(listTemp.getPet().getName());
							info.setCiciPetName(listTemp.getMeetPets(0)
									.getMeetPet().getName());
							info.setCiciData(listTemp.getMeetPets(0)
									.getMeetTime());
							info.setIsPetFriend(listTemp.getMeetPets(0)
									.getIsPetFriend()
									+ "");
							info.setIcon_user_url(listTemp.getMeetPets(0)
									.getMeetUser().getPhotoUrl());
							info.setIcon_pet_url(listTemp.getMeetPets(0)
									.getMeetPet().getPhotoUrl());
							if (!TextUtils.isEmpty(listTemp.getMeetPets(0)
									.getMeetUser().getNickName())) {
								info.setNickName(listTemp.getMeetPets(0)
										.getMeetUser().getNickName());
							} else {
								info.setNickName(listTemp.getMeetPets(0)
										.getMeetUser().getUserName());
							}
							info.setMale(listTemp.getMeetPets(0).getMeetUser()
									.getMale() + "");
							info.setPhoneNum(listTemp.getMeetPets(0)
									.getMeetUser().getPhoneNum());
							info.setEmail(listTemp.getMeetPets(0).getMeetUser()
									.getEmail());
							info.setBirthday(listTemp.getMeetPets(0)
									.getMeetUser().getBirthday());
							LogUtil.e("devlog",
									"设备列表的item is :" + info.toString());

							showNotification(info);
						} else {
							if (updateFriendhandler == null) {
								updateFriendhandler = ComApp.getInstance()
										.getCallbackFreshHandler();
							}
							if (updateFriendhandler != null) {
								updateFriendhandler
										.sendEmptyMessage(74615);
							}
						}
						LogUtil.e("devlog",
								"meetlist size is :"
										+ listTemp.getMeetPetsCount());
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (updateFriendhandler == null) {
						updateFriendhandler = ComApp.getInstance()
								.getCallbackFreshHandler();
					}
					if (updateFriendhandler != null) {
						updateFriendhandler
								.sendEmptyMessage(74615);
					}
				}
				break;
			}

			// Bind reply: success restarts the session through case 0 after 500 ms and sets
			// isfresh; a null reply or a failure only closes the dialog and shows a message.
			case 74585: {

				ServiceResponse res = (ServiceResponse) msg.obj;
				if (res == null) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(DeviceScanActivity.this, getResources()
							.getString(R.string.bindxiaoxuan_fail));
				} else {
					if (res.isSuccess()) {
						ProgeressUtils.closeLoadingDialog();
						handler.sendEmptyMessageDelayed(0, 500);
						isfresh = true;
						ToastUtil.showLong(DeviceScanActivity.this, "绑定成功！");
					} else {

						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(DeviceScanActivity.this,
								res.getTips());
					}
				}

				break;
			}

			// Unbind reply: on success, result 250 is set and the screen closes; otherwise the
			// server's tip is shown.
			case 74592: {
				ServiceResponse res = (ServiceResponse) msg.obj;
				if (res == null) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(DeviceScanActivity.this, "解绑失败！");
				} else {
					if (res.isSuccess()) {
						
						Intent aintent = new Intent(DeviceScanActivity.this,
								HomeActivity.class);
						setResult(250, aintent);
						ToastUtil.showLong(DeviceScanActivity.this, "解绑成功！");
						finish();
					} else {

						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(DeviceScanActivity.this,
								res.getTips());
					}
				}

				break;
			}

			// For an unbound terminal, the server password is stored in ciciPwdNew before case 7
			// writes it, and case 80 later compares against it; a parse exception ends in the
			// bind-failure message.
			case 74609: {
				ServiceResponse responseCiciPwd = (ServiceResponse) msg.obj;
				try {
					if (responseCiciPwd.getObj() != null) {
						CiciDeviceResProtos.CiciDeviceRes ciciPwdRes = (CiciDeviceResProtos.CiciDeviceRes) responseCiciPwd
								.getObj();
						// A terminal already bound on the server is reported, and no reset is
						// written.
						if (ciciPwdRes.getHasBound()) {
							LogUtil.e("devlog", "cici已绑定");
							ProgeressUtils.closeLoadingDialog();
							ToastUtil.showShort(DeviceScanActivity.this, "此终端已被绑定");
						} else {
							LogUtil.e("devlog",
									"cici id is :" + ciciPwdRes.getTerminalID());
							ciciPwdNew = ciciPwdRes.getTerminalPW();
							handler.sendEmptyMessage(7); // 重置密码
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(DeviceScanActivity.this, getResources()
							.getString(R.string.bindxiaoxuan_fail));
				}
				break;
			}

			// Reply to the scanned-device lookup: its JSON "result" field holds comma-separated
			// names that replace the chooser entries, and an empty result counts as an empty
			// round.
			case 74613: {
				ServiceResponse responseCiciMac = (ServiceResponse) msg.obj;
				try {
					if (responseCiciMac.getObj() != null) {
						String cici_json = (String) responseCiciMac.getObj();
						JSONObject jsobjJsonObject = new JSONObject(cici_json);
						String resultString = jsobjJsonObject
								.optString("result");
						if (!TextUtils.isEmpty(resultString)) {
							addArray = resultString.split(",");
							showDialog();
						} else {
							
							if (exitNum >= 3) {
								ToastUtil
										.showLong(DeviceScanActivity.this, "未扫描到CICI");
								finish();
							}
							showAlertDialog();
							exitNum++;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}

			// The result of a sensor upload is only logged; on failure, a loading dialog, if one
			// is showing, is closed.
			case 74611: { // 发送传感器数据回调
				ServiceResponse resSernors = (ServiceResponse) msg.obj;
				if (resSernors == null) {
					ProgeressUtils.closeLoadingDialog();
					LogUtil.e(DeviceScanActivity.this, "发送失败");
				} else {
					if (resSernors.isSuccess()) {
						LogUtil.e(DeviceScanActivity.this, "发送成功");
					} else {
						ProgeressUtils.closeLoadingDialog();
						LogUtil.e(DeviceScanActivity.this, "发送失败");
					}
				}

				break;
			}
			default:
				break;
			}
		}
	};
	/**
	 * Set in onDestroy so a delayed message 5 does not act on a finished screen.
	 */
	private boolean isexit = false;
	/**
	 * Device to connect or reconnect to; set by the scan callback for the known terminal or by the
	 * chooser.
	 */
	BluetoothDevice device_needcon = null;

	/**
	 * Devices seen in the current scan, each added once; replaced by a new list at every scan
	 * start.
	 */
	private ArrayList<BluetoothDevice> mLeDevicesList = new ArrayList<BluetoothDevice>();

	/**
	 * With enable, first queues the 10 s stop task, then starts scanning with a new empty list.
	 * When the period ends and the scan is still running, found devices go to the server lookup
	 * only when nothing is connecting and no terminal is bound. A bound terminal lost after a
	 * retry gets the rescan prompt, as does a scan that found nothing, and exitNum ends the screen
	 * after repeated empty rounds.
	 */
	private void scanLeDevice(final boolean enable) {
		if (enable) {
			// Stops scanning after a pre-defined scan period.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (mScanning) {
						mScanning = false;
						mBluetoothAdapter.stopLeScan(mLeScanCallback);
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (mLeDevicesList != null
										&& mLeDevicesList.size() > 0) {
									addArray = new String[mLeDevicesList.size()];
									for (int i = 0; i < mLeDevicesList.size(); i++) {
										addArray[i] = mLeDevicesList.get(i)
												.getName();
									}
									if (!isconnecting && !isbound) {
										cicimeetsMac(mLeDevicesList,
												boundInfo.getPetID() + "");
									} else {
										if (isbound && !isconnecting
												&& num_connect > 0) { // 绑定后连接中出现断开的情况，所有提示取消连接
											if (exitNum >= 3) {
												ToastUtil
														.showLong(
																DeviceScanActivity.this,
																"未扫描到CICI");
												finish();
											}
											showAlertDialog();
											exitNum++;
										}

									}

								} else {
									if (exitNum >= 3) {
										ToastUtil
												.showLong(
														DeviceScanActivity.this,
														"未扫描到CICI");
										finish();
									}
									showAlertDialog();
									exitNum++;
								}
							}
						});

					}
				}
			}, SCAN_PERIOD);

			mLeDevicesList = new ArrayList<BluetoothDevice>();
			mScanning = true;
			mBluetoothAdapter.startLeScan(mLeScanCallback);
		} else {
			mScanning = false;
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
		}
		invalidateOptionsMenu();
	}

	/**
	 * Non-cancelable prompt: one button rescans and the other finishes the activity.
	 */
	private void showAlertDialog() {
		new AlertDialog.Builder(this)
				.setTitle("提示")
				.setCancelable(false)
				.setMessage("未扫描到蓝牙设备")
				.setNegativeButton("重新扫描",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								scanLeDevice(true);
								dialog.cancel();
							}
						})
				.setPositiveButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						finish();
					}
				}).show();
	}

	// Device scan callback.
	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(final BluetoothDevice device, final int rssi,
				byte[] scanRecord) {
			// The list and connect flags are changed on the UI thread, where the handler and the
			// scan-end task also use them.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Only named devices whose name contains "@" are kept, each once. When the
					// address minus colons equals ciciID, the known terminal is connected at once:
					// case 1 binds the service after 100 ms, and connect is also called directly
					// if the service is already bound.
					if (device != null && device.getName() != null
							&& !mLeDevicesList.contains(device)
							&& device.getName().contains("@")) {

						String tempaddr = device.getAddress();

						if (!TextUtils.isEmpty(ciciID)
								&& ciciID.equals(tempaddr.replace(":", ""))) {
							device_needcon = device;
							macAddr = tempaddr;
							isconnecting = true;
							handler.sendEmptyMessageDelayed(1, 100);
							if (mBluetoothLeService != null) {
								boolean result = mBluetoothLeService
										.connect(macAddr);
								Log.d(TAG, "Connect request result=" + result);
							}
						}
						mLeDevicesList.add(device);
					}
				}
			});
		}
	};

	// Code to manage Service lifecycle.
	private final ServiceConnection mServiceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName componentName,
				IBinder service) {
			// Every bind, including the rebind in case 1, ends by connecting to macAddr, so
			// macAddr must be set before case 1 runs.
			mBluetoothLeService = ((BluetoothLeService.LocalBinder) service)
					.getService();
			if (!mBluetoothLeService.initialize()) {
				Log.e(TAG, "Unable to initialize Bluetooth");
				finish();
			}
			// Connects to the device once the service is bound.
			mBluetoothLeService.connect(macAddr);
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			mBluetoothLeService = null;
		}
	};

	/**
	 * Follows the GATT connected and disconnected broadcasts; every password, time and sensor
	 * write, color send and light button requires it, and case 100 also clears it.
	 */
	private boolean isconnect;

	// Handles various events fired by the Service.

	// ACTION_GATT_CONNECTED: connected to a GATT server.
	// ACTION_GATT_DISCONNECTED: disconnected from a GATT server.
	// ACTION_GATT_SERVICES_DISCOVERED: discovered GATT services.
	// ACTION_DATA_AVAILABLE: received data from the device. This can be a
	// result of read
	// or notification operations.
	private String senseorData;

	/**
	 * The action strings compared here are the ones makeGattUpdateIntentFilter registers; a new
	 * action needs to be added in both places.
	 */
	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
				Log.e(TAG, "ble---ACTION_GATT_CONNECTED");
				isconnect = true;
			} else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
					.equals(action)) {
				Log.e(TAG, "ble---ACTION_GATT_DISCONNECTED");
				// A disconnect clears both connect flags, so case 1001 may start a new connect 8 s
				// later.
				isconnect = false;
				isconnecting = false;
				handler.sendEmptyMessageDelayed(1001, 8000); // 延迟再次连接进程
			} else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
					.equals(action)) {
				// Discovery starts the password check: after 500 ms, case 4 writes the known
				// password, or "000000" when none is known.
				listGattService = mBluetoothLeService.getSupportedGattServices();
				Message msg = new Message();
				msg.what = 4;
				if (!TextUtils.isEmpty(ciciPwdNew)) {
					msg.obj = ciciPwdNew;
					msg.arg1 = 1;
				} else {
					msg.obj = "000000";
					msg.arg1 = 0;
				}
				handler.sendMessageDelayed(msg, 500);

				Log.e(TAG, "ble---ACTION_GATT_SERVICES_DISCOVERED");
			} else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
				String recstring = intent
						.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
				Log.e(TAG, "ble---ACTION_DATA_AVAILABLE:" + recstring
						+ "  state:" + state);

				if (!TextUtils.isEmpty(recstring)) {
					recstring = recstring.trim();
					if (state == 1) { // 更新灯光状态
						updateLigth(recstring);
						// The light reply fans out: the work-state write (16) runs at once, the
						// color read (3) after 1.2 s and the time write (11) after 3.2 s. Each
						// later step replaces state, so a late reply is read under the newer
						// state.
						handler.sendEmptyMessageDelayed(3, 1200);
						handler.sendEmptyMessage(16);
						handler.sendEmptyMessageDelayed(11, 3200);
					} else if (state == 6) {
						// Password replies are handed to the matching decision case 200 ms later,
						// with the reply text as msg.obj.
						Message msg = new Message();
						msg.what = 60;
						msg.obj = recstring;
						handler.sendMessageDelayed(msg, 200);
					} else if (state == 8) { // 判断是否被绑定
						Message msg = new Message();
						msg.what = 80;
						msg.obj = recstring;
						handler.sendMessageDelayed(msg, 200);
					} else if (state == 9) {// 判断重置是否成功
						Message msg = new Message();
						msg.what = 100;
						msg.obj = recstring;
						handler.sendMessageDelayed(msg, 200);
					} else if (state == 12) { // 接收传感器数据
						senseorData = senseorData + recstring;
					} else if (state == 2) {
						// A reply this short cannot hold a 20-character meet record, so
						// notifications are re-enabled and the next one is awaited.
						if (recstring.length() < 15) {
							if (((closecharacteris.getProperties() | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0)) {
								if (mBluetoothLeService != null) {
									mBluetoothLeService
											.setCharacteristicNotification(
													closecharacteris, true);
								}
							}
						} else {
							// A meet record is 20 hex characters after spaces are removed: 12 for
							// the met terminal's ID, then month, day, hour and minute, one byte
							// each. "AABBCCDDEEFF06090E05" gives ID AABBCCDDEEFF and time
							// "<current year>-6-9 14:5:00"; fields are not zero-padded and the
							// year is the phone's. Characters past the twentieth are ignored, and
							// a non-hex field drops the record.
							recstring = recstring.replace(" ", "");
							if (recstring.length() >= 20) {
								try {
									String macStr = recstring.substring(0, 12);
									String dateString = TimeUtil.getYear() + "-"
											+ Integer.parseInt(recstring.substring(12, 14), 16) // 月份
											+ "-"
											+ Integer.parseInt(recstring.substring(14, 16), 16) // 日期
											+ " "
											+ Integer.parseInt(recstring.substring(16, 18), 16) // 小时
											+ ":"
											+ Integer.parseInt(recstring.substring(18, 20), 16) // 分钟
											+ ":00";
									CiciMeetProtos.CiciMeet.Builder ciciMeet = CiciMeetProtos.CiciMeet
											.newBuilder();
									ciciMeet.setIsMeet(true);
									ciciMeet.setMeetID(macStr);
									ciciMeet.setTime(dateString);
									Log.e(TAG, "trace::::macStr:" + macStr
											+ "  dateString:" + dateString);
									ciciMeets.addCiciMeets(ciciMeet); 
								} catch (NumberFormatException e) {
									Log.e(TAG, "ble---invalid meet record:" + recstring);
								}
							} else {
								Log.e(TAG, "ble---invalid meet record:" + recstring);
							}
						}

					} else if (state == 3) {
						// Only a color-light reply longer than 8 characters ends the state-3 wait.
						if (recstring.length() > 8) {
							state = 0;
							updateState(recstring);
						}
					}
				}

			}
		}
	};

	/********************** 状态更新 *******************************/
	private void updateState(String recstring) {
		recstring.replace(" ", "").substring(2, 4);
	}

	// 灯光的更新
	private void updateLigth(String recstring) {

		// Maps a one-byte mode reply to the icons. "00" is off, with the big on/off prompt and the
		// logo shown and the loading views hidden; "01" is on with no mode icon lit; "02", "03"
		// and "04" light the breath, light and flash icons. Any other text leaves the screen and
		// lightison unchanged.
		if ("00".equals(recstring)) {
			lightison = false;
			img_top_on_off.setImageResource(R.drawable.icon_img_off);
			img_top_breath.setImageResource(R.drawable.breath_off);
			img_top_light.setImageResource(R.drawable.light_off);
			img_top_flash.setImageResource(R.drawable.flash_off);
			img_sologan.setVisibility(View.VISIBLE);
			layout_on_off.setVisibility(View.VISIBLE);
			img_on_off.setVisibility(View.VISIBLE);
			loading.setVisibility(View.GONE);
			btn_bind_cici.setVisibility(View.GONE);
			loading_img.setVisibility(View.GONE);
		} else if ("01".equals(recstring)) {
			lightison = true;
			img_top_on_off.setImageResource(R.drawable.icon_img_on);
			img_top_breath.setImageResource(R.drawable.breath_off);
			img_top_light.setImageResource(R.drawable.light_off);
			img_top_flash.setImageResource(R.drawable.flash_off);
			layout_on_off.setVisibility(View.GONE);
		} else if ("02".equals(recstring)) {
			lightison = true;
			img_top_on_off.setImageResource(R.drawable.icon_img_on);
			img_top_breath.setImageResource(R.drawable.breath_on);
			img_top_light.setImageResource(R.drawable.light_off);
			img_top_flash.setImageResource(R.drawable.flash_off);
			layout_on_off.setVisibility(View.GONE);
		} else if ("03".equals(recstring)) {
			lightison = true;
			img_top_on_off.setImageResource(R.drawable.icon_img_on);
			img_top_breath.setImageResource(R.drawable.breath_off);
			img_top_light.setImageResource(R.drawable.light_on);
			img_top_flash.setImageResource(R.drawable.flash_off);
			layout_on_off.setVisibility(View.GONE);
		} else if ("04".equals(recstring)) {
			lightison = true;
			img_top_on_off.setImageResource(R.drawable.icon_img_on);
			img_top_breath.setImageResource(R.drawable.breath_off);
			img_top_light.setImageResource(R.drawable.light_off);
			img_top_flash.setImageResource(R.drawable.flash_on);
			layout_on_off.setVisibility(View.GONE);
		}
	}

	/**
	 * Two characters per byte, in either case; an odd trailing character is dropped. "0401" gives
	 * {0x04, 0x01}.
	 */
	public byte[] hex2bin(String hex) {
		String digital = "0123456789ABCDEF";
		char[] hex2char = hex.toUpperCase().toCharArray();
		byte[] bytes = new byte[hex.length() / 2];
		int temp;
		for (int i = 0; i < bytes.length; ++i) {
			temp = digital.indexOf(hex2char[2 * i]) * 16;
			temp += digital.indexOf(hex2char[2 * i + 1]);
			bytes[i] = (byte) (temp & 0xff);
		}
		return bytes;
	}

	/**
	 * Convert hex string to byte[]
	 * 
	 * @param hexString
	 *            the hex string
	 * @return byte[]
	 */
	public byte[] hexStringToBytes(String hexString) {
		// Null or empty input returns null; otherwise two characters make one byte, high nibble
		// first, and an odd last character is dropped: "0a1" gives {0x0A}.
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		hexString = hexString.toUpperCase();
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}
		return d;
	}

	/**
	 * Convert char to byte
	 * 
	 * @param c
	 *            char
	 * @return byte
	 */
	private byte charToByte(char c) {
		// Accepts upper-case hex digits only, which is why the caller upper-cases first; indexOf
		// gives -1 for anything else.
		return (byte) "0123456789ABCDEF".indexOf(c);
	}

	// 合并数组
	public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
		// The result is byte_1 followed by byte_2: {1, 2} and {3} give {1, 2, 3}.
		byte[] byte_3 = new byte[byte_1.length + byte_2.length];
		System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
		System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
		return byte_3;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Matches onKeyDown's back handling. The wait shown is 10 minus the seconds since case 0:
		// started at 1000 and pressed at 1004 gives 6 s, and outside 1 to 10 a plain wait message
		// appears instead. While disconnected, the screen closes at once.
		case R.id.img_top_back: // 点击返回state
			endttime = (int) (System.currentTimeMillis() / 1000);
			int itime = 10 - (endttime - starttime);
			LogUtil.e("Time", starttime + "--" + endttime);
			if (isconnect) {
				if (isCanBack) {
					if (isfresh) {
						Intent aintent = new Intent(DeviceScanActivity.this,
								HomeActivity.class);
						setResult(250, aintent);
					} else {
						Intent intent = new Intent();
						setResult(250, intent);
					}
					finish();
				} else {
					Configuration croutonConfiguration = new Configuration.Builder()
							.setDuration(2000).build();
					if (itime > 0 && itime < 11) {
						showCrouton("正在读取运动设备数据中,请在 " + itime + "s后返回", Style.ALERT,
								croutonConfiguration);
					} else {
						showCrouton("请等待", Style.ALERT, croutonConfiguration);
					}

				}
			} else {
				finish();
			}
			break;
		// Toggles between off (0x00) and breath mode (0x02), updating the icons before the write
		// is issued.
		case R.id.img_top_on_off: // 点击on_off按钮
			if (lightcharacteris != null && isconnect) {
				byte bt = 0x00;
				if (lightison) {
					bt = 0x00;
					updateLigth("00");
				} else {
					bt = 0x02;
					updateLigth("02");
				}
				byte[] b = new byte[1];
				b[0] = bt;
				int charaProp = lightcharacteris.getProperties();
				lightcharacteris.setValue(b);
				if (((charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService.writeCharacteristic(lightcharacteris);
					}
				}
			}
			break;
		// Each mode button writes one byte to the light characteristic (0x03 light, 0x02 breath,
		// 0x04 flash) and shows that mode; nothing happens before case 0 has found the
		// characteristic or while disconnected.
		case R.id.img_light: // 照明
			if (lightcharacteris != null && isconnect) {
				byte bt = 0x03;
				byte[] b = new byte[1];
				b[0] = bt;
				int charaProp = lightcharacteris.getProperties();
				lightcharacteris.setValue(b);
				if (((charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService.writeCharacteristic(lightcharacteris);
					}
				}
				updateLigth("03");

			}
			break;
		case R.id.img_breath: // 呼吸
			if (lightcharacteris != null && isconnect) {
				byte bt = 0x02;
				byte[] b = new byte[1];
				b[0] = bt;
				int charaProp = lightcharacteris.getProperties();
				lightcharacteris.setValue(b);
				if (((charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService.writeCharacteristic(lightcharacteris);
					}
				}
				updateLigth("02");
			}
			break;
		case R.id.img_flash: // 闪烁
			if (lightcharacteris != null && isconnect) {
				byte bt = 0x04;
				byte[] b = new byte[1];
				b[0] = bt;
				int charaProp = lightcharacteris.getProperties();
				lightcharacteris.setValue(b);
				if (((charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService.writeCharacteristic(lightcharacteris);
					}
				}
				updateLigth("04");
			}
			break;

		// Preset strings are sent as given, while wheel picks are reordered to green, red, blue by
		// setRGBColor before the same send.
		case R.id.scan_recommend_color_1:
			sendColorToDevice("ff00ff");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_2:
			sendColorToDevice("ffff00");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_3:
			sendColorToDevice("00ffff");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_4:
			sendColorToDevice("0000ff");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_5:
			sendColorToDevice("ffffff");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_6:
			sendColorToDevice("ff0000");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_7:
			sendColorToDevice("00ff00");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_8:
			sendColorToDevice("ef6f00");
			dealRecommendColorClick(v);
			break;
		case R.id.scan_recommend_color_9:
			sendColorToDevice("7200ef");
			dealRecommendColorClick(v);
			break;

		// When connected, the big button acts as the top on/off button; otherwise it only shows
		// the spinner.
		case R.id.img_on_off:
			if (isconnect) {
				layout_on_off.setVisibility(View.GONE);
				img_top_on_off.performClick();
			} else {
				img_on_off.setVisibility(View.GONE);
				loading.setVisibility(View.VISIBLE);
				btn_bind_cici.setVisibility(View.GONE);
				loading_img.setVisibility(View.GONE);
			}

			break;
		// Asks the server for this terminal's password, passing fixed hardware and software
		// version strings; the 74609 reply continues the bind.
		case R.id.btn_bind_cici:

			ProgeressUtils.showLoadingDialog("正在绑定", DeviceScanActivity.this,
					false);
			getCiciPwd(macAddr.replaceAll(":", ""), "0101520131124", "140609173200");
			break;
		}
	}

	private int endttime;
	/**
	 * Pointer centre in the wheel's parent coordinates, set on press and on each move and read on
	 * release.
	 */
	int touchX = 0;
	int touchY = 0;

	/**
	 * Back is handled as the top back button handles it, and the method returns false for every
	 * key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 重写onKeyDown，当载入页面完成后按下BACK时会首先触发本函数
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			endttime = (int) (System.currentTimeMillis() / 1000);
			int itime = 10 - (endttime - starttime);
			LogUtil.e("Time", starttime + "--" + endttime);
			if (isconnect) {
				if (isCanBack) {
					if (isfresh) {
						Intent aintent = new Intent(DeviceScanActivity.this,
								HomeActivity.class);
						setResult(250, aintent);
					} else {
						Intent intent = new Intent();
						setResult(250, intent);
					}
					finish();
				} else {
					Configuration croutonConfiguration = new Configuration.Builder()
							.setDuration(2000).build();
					if (itime > 0 && itime < 11) {
						showCrouton("正在读取运动设备数据中,请在 " + itime + "s后返回", Style.ALERT,
								croutonConfiguration);
					} else {
						showCrouton("请等待", Style.ALERT, croutonConfiguration);
					}
				}
			} else {
				finish();
			}

		}
		return false;
	}

	private void showCrouton(String croutonText, Style croutonStyle,
			Configuration configuration) {
		Crouton crouton = Crouton.makeText(this, croutonText, croutonStyle);
		crouton.setOnClickListener(this).setConfiguration(configuration).show();
	}

	class ThreadShow implements Runnable {
		@Override
		public void run() {
			while (true) {
				try {
					Thread.sleep(9000);
					Message msg = new Message();
					msg.what = 1003;
					handler.sendMessage(msg);
					System.out.println("send...");
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("thread error...");
				}
			}
		}

	}

	/**
	 * The request code passed here selects the handler case that receives the reply, so each code
	 * must match a case in the switch.
	 */
	private void cicimeetsMac(final ArrayList<BluetoothDevice> mLeDevicesList,
			final String petId) {
		RequestManagerTest.create().execute(74613,
				handler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74613;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().cicimeetsMac(mLeDevicesList,
								petId);
					}
				});
	}

	/**
	 * 
	 * @param petid
	 *            ：PetID
	 * @param ciciAddress
	 *            ：CICI的MAC地址
	 * @param ciciPwd
	 *            ：服务器下发的密码
	 * @param ciciSn
	 *            ：CICISN，生成规则为BGCAAZ+终端ID的后4位
	 * @param teminalType
	 *            ：终端类型
	 */
	private void bindCici(final String petid, final String ciciAddress,
			final String ciciPwd, final String ciciSn, final String teminalType) {
		// The reply is handled by case 74585, which restarts the session on success.
		RequestManagerTest.create().execute(74585,
				handler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74585;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().bindCici(petid, ciciAddress,
								ciciPwd, ciciSn, teminalType);
					}
				});
	}

	private void unbindCici(final String petid, final String ciciSn,
			final String teminalType) {
		// Case 100 passes the terminal address without colons as ciciSn; the reply goes to case
		// 74592.
		RequestManagerTest.create().execute(74592,
				handler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74592;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().unBind(petid, ciciSn,
								teminalType);
					}
				});
	}

	// 获取CICI密码
	private void getCiciPwd(final String Tid, final String hardwareVer,
			final String softwareVer) {
		// The reply goes to case 74609, which either reports an already-bound terminal or starts
		// the password reset.
		RequestManagerTest.create().execute(74609,
				handler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74609;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getCiCiPWD(Tid, hardwareVer,
								softwareVer);
					}
				});
	}

	// 上传传感器数据
	private void sendSernors(final String petId, final String terminalId,
			final String sensorTime, final String sensorData) {
		// Called from onResume with the stored record and from case 13 with a fresh one; the reply
		// goes to case 74611.
		RequestManagerTest.create().execute(74611,
				handler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74611;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().sendSensor(petId, terminalId,
								sensorTime, sensorData);
					}
				});
	}

	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
		return intentFilter;
	}

	// 上传相遇列表并获取宠物好友
	private void getCiCiList(final CiciMeetListProtos.CiciMeetList.Builder cicimeets) {
		// The reply goes to case 74583, which forwards the friend list and raises a notification
		// for the first meet.
		RequestManagerTest.create().execute(74583,
				handler, new RequestCallBackTest() {
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getPetFriendItem(cicimeets);
					}

					@Override
					public int getReqCode() {
						return 74583;
					}
				});
	}

	/**
	 * Uses the legacy Notification fields, with sound, vibration and a green light flashing 300 ms
	 * on and 1000 ms off. R.string.app_name serves as both the PendingIntent request code and the
	 * notification ID, so each new meet notification replaces the previous one, and
	 * FLAG_UPDATE_CURRENT puts the latest listTemp into its intent. Without the service context,
	 * only a warning is logged.
	 */
	@SuppressLint("InlinedApi")
	public void showNotification(MeetPetInfo notice) {
		Context context = ComApp.getInstance().getNotificationServiceContext();
		Notification alarmNotification = new Notification();
		alarmNotification.icon = R.drawable.ic_launcher;
		alarmNotification.tickerText = notice.getPetName() + "遇到了"
				+ notice.getNickName() + "家的" + notice.getCiciPetName();
		alarmNotification.when = System.currentTimeMillis();
		alarmNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		alarmNotification.defaults |= Notification.DEFAULT_SOUND;
		alarmNotification.defaults |= Notification.DEFAULT_VIBRATE;
		alarmNotification.ledARGB = Color.GREEN;
		alarmNotification.ledOnMS = 300;
		alarmNotification.ledOffMS = 1000;
		alarmNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
		if (context != null) {
			Intent intent = new Intent(context, FriendActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.putExtra("petFriend", listTemp);

			PendingIntent contentIntent = PendingIntent.getActivity(context,
					R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			alarmNotification.setLatestEventInfo(context,
					context.getResources().getString(R.string.app_name)
							+ "通知", alarmNotification.tickerText, contentIntent);
			ComApp.getInstance().getNotificationManager()
					.notify(R.string.app_name, alarmNotification);
		} else {
			Log.w("devlog", "notification is null");
		}
	}

	/**
	 * Two touch modes share the pointer margins. A tap released on the wheel within R - r of its
	 * centre moves the pointer there and picks that pixel; a drag of the pointer tracks the finger
	 * and, on release, picks the pixel under its centre. The original margins are captured on the
	 * first press, while both are still zero.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();
		if (view == mColorWheel) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				RelativeLayout.LayoutParams orignalParams = (RelativeLayout.LayoutParams) mSelecterPointer
						.getLayoutParams();
				if (mOriginalLeftMargin == 0 && mOriginalTopMargin == 0) {
					mOriginalLeftMargin = orignalParams.leftMargin;
					mOriginalTopMargin = orignalParams.topMargin;
				}

				break;
			case MotionEvent.ACTION_UP:
				int tx = (int) event.getX();
				int ty = (int) event.getY();

				// Local coordinates, so the wheel centre is (R, R). With R 150 and r 20, a release
				// at (200, 150) is 50 px from the centre, within the 130 px limit, and shifts the
				// pointer 50 px right of its starting margin.
				double length = Math.sqrt(Math.abs(tx - mColorWheelRadius)
						* Math.abs(tx - mColorWheelRadius)
						+ Math.abs(ty - mColorWheelRadius)
						* Math.abs(ty - mColorWheelRadius));
				if (length <= (mColorWheelRadius - mSelecterPointerRadius)) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSelecterPointer
							.getLayoutParams();
					layoutParams.leftMargin = tx - mColorWheelRadius
							+ mOriginalLeftMargin;
					layoutParams.topMargin = ty - mColorWheelRadius
							+ mOriginalTopMargin;
					mSelecterPointer.setLayoutParams(layoutParams);
					setRGBColor(tx, ty);
				}

				break;
			}
		} else if (view == mSelecterPointer) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
						.getLayoutParams();
				// Offset between the raw finger position and the pointer's margins, kept so the
				// pointer does not jump under the finger.
				mDeltaX = X - lParams.leftMargin;
				mDeltaY = Y - lParams.topMargin;
				touchX = lParams.leftMargin + mSelecterPointerRadius;
				touchY = lParams.topMargin + mSelecterPointerRadius;

				RelativeLayout.LayoutParams orignalParams = (RelativeLayout.LayoutParams) mSelecterPointer
						.getLayoutParams();
				if (mOriginalLeftMargin == 0 && mOriginalTopMargin == 0) {
					mOriginalLeftMargin = orignalParams.leftMargin;
					mOriginalTopMargin = orignalParams.topMargin;
				}
			}
				break;
			case MotionEvent.ACTION_UP: {
				// Converts the pointer centre to wheel-local coordinates; the expression reduces
				// to touchX - left and touchY - top.
				setRGBColor(mColorWheelCeneterX
						+ (touchX - mColorWheelCeneterX) - mColorWheel.getLeft(),
						mColorWheelCeneterY
								+ (touchY - mColorWheelCeneterY)
								- mColorWheel.getTop());
			}

				break;
			case MotionEvent.ACTION_MOVE:
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
						.getLayoutParams();

				touchX = X - mDeltaX;
				touchY = Y - mDeltaY;

				double length = Math.sqrt(Math.abs(touchX
						- mColorWheelCeneterX)
						* Math.abs(touchX - mColorWheelCeneterX)
						+ Math.abs(touchY - mColorWheelCeneterY)
						* Math.abs(touchY - mColorWheelCeneterY));

				// Points beyond R - r are pulled back along the line to the centre: with centre
				// (250, 350), R 150, r 20 and a finger centre at (510, 350), length 260 and scale
				// 0.5 give (380, 350).
				if (length > mColorWheelRadius - mSelecterPointerRadius) {
					double scale = (mColorWheelRadius - mSelecterPointerRadius)
							/ length;
					touchX = (int) (mColorWheelCeneterX + (touchX - mColorWheelCeneterX)
							* scale);
					touchY = (int) (mColorWheelCeneterY + (touchY - mColorWheelCeneterY)
							* scale);
				}

				layoutParams.leftMargin = touchX - mSelecterPointerRadius;
				layoutParams.topMargin = touchY - mSelecterPointerRadius;
				view.setLayoutParams(layoutParams);

				break;
			}

		}
		return true;
	}

	/**
	 * Samples the wheel's drawing cache at wheel-local (x, y), turns each channel into two
	 * lower-case hex digits and sends them in green, red, blue order: red 255, green 8, blue 0
	 * gives "08ff00", written as {0x01, 0x08, 0xFF, 0x00}. Any enlarged preset swatch is then
	 * restored to its stored size.
	 */
	private void setRGBColor(int x, int y) {
		mColorWheel.setDrawingCacheEnabled(true);
		mColorWheel.buildDrawingCache();
		Bitmap bmp = mColorWheel.getDrawingCache();
		int color = bmp.getPixel(x, y);
		bmp.recycle();
		mColorWheel.setDrawingCacheEnabled(false);

		String red = Integer.toHexString(Color.red(color));
		String blue = Integer.toHexString(Color.blue(color));
		String green = Integer.toHexString(Color.green(color));

		if (red.length() == 1) {
			red = "0" + red;
		}
		if (blue.length() == 1) {
			blue = "0" + blue;
		}
		if (green.length() == 1) {
			green = "0" + green;
		}

		sendColorToDevice(green + red + blue);

		if (mCurrentRecommendView != null && mRecommendViewWidth != 0
				&& mRecommendViewHeight != 0) {
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
					mRecommendViewWidth, mRecommendViewHeight);
			mCurrentRecommendView.setLayoutParams(ll);

			mCurrentRecommendView = null;
		}
	}

	/**
	 * Prefixes the byte 01 to the six hex digits and writes the four bytes to the color-light
	 * characteristic, looking it up first if no step has found it yet; it does nothing while
	 * disconnected.
	 */
	private void sendColorToDevice(String rgbHex) {
		if (isconnect) {
			String tempString = "01" + rgbHex;
			byte[] bt = hex2bin(tempString);
			Log.e(TAG, "ble---onColorSelected::" + rgbHex + "  " + bt);
			if (colorlightcharacteris == null && listGattService != null
					&& listGattService.size() > 0) {
				for (int i = 0; i < listGattService.size(); i++) {
					List<BluetoothGattCharacteristic> listgattt = listGattService
							.get(i).getCharacteristics();
					for (int j = 0; j < listgattt.size(); j++) {
						BluetoothGattCharacteristic characteris = listgattt
								.get(j);
						if (UUID_COLOR_LIGHT
								.equals(characteris.getUuid().toString())) {
							colorlightcharacteris = characteris;
							break;
						}
					}
				}
			}

			if (colorlightcharacteris != null) {
				colorlightcharacteris.setValue(bt);
				int charaProp = colorlightcharacteris.getProperties();
				if (((charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)) {
					if (mBluetoothLeService != null) {
						mBluetoothLeService
								.writeCharacteristic(colorlightcharacteris);
					}
				}
			}
		}
	}

	// Color selection and animation
	private ImageView mColorWheel;
	private ImageView mSelecterPointer;

	/**
	 * Half widths of the wheel and pointer in pixels, set by onCreate's delayed layout step; R - r
	 * is the largest distance the pointer centre may sit from the wheel centre.
	 */
	private int mColorWheelRadius;
	private int mSelecterPointerRadius;

	private int mDeltaX;
	private int mDeltaY;

	/**
	 * Pointer margins at its first press, which is the centred position; zero in both means not
	 * yet captured.
	 */
	private int mOriginalLeftMargin;
	private int mOriginalTopMargin;
	/**
	 * Wheel centre in its parent's coordinates.
	 */
	private int mColorWheelCeneterX;
	private int mColorWheelCeneterY;

	// Recommend colors
	private View mCurrentRecommendView;
	/**
	 * Natural swatch size, taken from the first swatch tapped; a selected swatch grows to 1.5
	 * times this size.
	 */
	private int mRecommendViewWidth;
	private int mRecommendViewHeight;

	// Shake
	private SensorManager mSensorManager;
	/**
	 * Blocks further color changes after a shake until the 3 s timer clears it.
	 */
	private boolean mHasShake;

	/**
	 * Ensures only one 3 s reset is queued per shake.
	 */
	private boolean mHasResetShake;

	/**
	 * Last friend list from case 74583; cases 14 and 15 re-forward it, and the notification
	 * carries it.
	 */
	private MeetPetListProtos.MeetPetList listTemp;
	/**
	 * Fetched from ComApp on first use and kept for later messages.
	 */
	private Handler updateFriendhandler;
	/**
	 * Carries the scan-stop task; onDestroy clears it.
	 */
	private Handler mHandler;

	/**
	 * Enlarges the tapped swatch to 1.5 times the size read on the first tap and restores the
	 * previous one, so a 40 by 40 swatch becomes 60 by 60. Tapping the selected swatch again
	 * changes nothing.
	 */
	private void dealRecommendColorClick(View v) {
		if (mRecommendViewWidth == 0 || mRecommendViewHeight == 0) {
			mRecommendViewWidth = v.getWidth();
			mRecommendViewHeight = v.getHeight();
		}

		if (v != mCurrentRecommendView) {
			if (mCurrentRecommendView != null) {
				LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
						mRecommendViewWidth, mRecommendViewHeight);
				mCurrentRecommendView.setLayoutParams(ll);
			}

			mCurrentRecommendView = v;
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams((int) (mRecommendViewWidth * 1.5f), (int) (mRecommendViewHeight * 1.5));
			mCurrentRecommendView.setLayoutParams(ll);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Any accelerometer axis at or beyond ±15 counts as a shake. Only the first shake picks a new
	 * random color; later shakes are ignored until a 3 s timer clears both flags.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {

		int sensorType = event.sensor.getType();
		float[] values = event.values;

		float x = values[0];
		float y = values[1];
		float z = values[2];

		if (sensorType == Sensor.TYPE_ACCELEROMETER) {
			int value = 15;
			if (x >= value || x <= -value || y >= value || y <= -value || z >= value || z <= -value) {
				if (!mHasShake) {
					changeLedColor();
				}

				mHasShake = true;

				if (mHasShake && !mHasResetShake) {
					mHasResetShake = true;
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mHasShake = false;
							mHasResetShake = false;
						}
					}, 3000);
				}
			}
		}
	}

	private void changeLedColor() {
		// Bounds of the square around the inner disk of radius R - r: with centre (250, 350), R
		// 150 and r 20, it spans x 120 to 379 and y 220 to 479, and a point is kept only if its
		// distance to the centre is under 130.
		int minX = mColorWheelCeneterX - mColorWheelRadius + mSelecterPointerRadius;
		int maxX = mColorWheelCeneterX + mColorWheelRadius - mSelecterPointerRadius;
		int minY = mColorWheelCeneterY - mColorWheelRadius + mSelecterPointerRadius;
		int maxY = mColorWheelCeneterY + mColorWheelRadius - mSelecterPointerRadius;
		// Picks random points in the bounding square until one falls inside the inner disk. It
		// relies on the radii from the delayed layout step; until they are set, nothing is
		// picked.
		if (maxX <= minX || maxY <= minY) {
			return;
		}
		while (true) {
			Random random = new Random();
			int xMargin = random.nextInt(maxX - minX) + minX;
			int yMargin = random.nextInt(maxY - minY) + minY;

			double length = Math.sqrt(Math.abs(xMargin - mColorWheelCeneterX)
					* Math.abs(xMargin - mColorWheelCeneterX)
					+ Math.abs(yMargin - mColorWheelCeneterY)
					* Math.abs(yMargin - mColorWheelCeneterY));

			if (length < (mColorWheelRadius - mSelecterPointerRadius)) {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						mSelecterPointer.getWidth(),
						mSelecterPointer.getHeight());
				layoutParams.leftMargin = xMargin - mSelecterPointerRadius;
				layoutParams.topMargin = yMargin - mSelecterPointerRadius;
				mSelecterPointer.setLayoutParams(layoutParams);
				// Moves the pointer and sends the color under its centre, converted to wheel-local
				// coordinates.
				setRGBColor(mColorWheelCeneterX + (xMargin - mColorWheelCeneterX) - mColorWheel.getLeft(),
						mColorWheelCeneterY + (yMargin - mColorWheelCeneterY) - mColorWheel.getTop());

				break;
			}
		}
	}

	static class ViewHolder {
		TextView deviceAddress;
		TextView deviceName;
	}

}
