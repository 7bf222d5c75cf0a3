/*
 * Screen that binds a terminal of type TerminalType.xiaoxuan to the pet passed in the "petInfo"
 * intent extra. The user types or scans a serial number, enters a position name and pans a Baidu
 * map, then submits. Submission chains two requests through reqHandler: the serial bind runs
 * first, and only if it succeeds does the position-name bind send the current map center. When the
 * second request succeeds, the local pet record and listeners registered on ComApp are updated,
 * result code 100 is returned and the screen closes. The activity forwards its lifecycle callbacks
 * to the MapView.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.dalrenix.json.wireless.common.TerminalType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.AppConfig;
import com.dalrenix.wireless.app.database.PetBoundDAO;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.Util;
import com.dalrenix.wireless.app.view.zxing.MipcaActivityCapture;
import com.umeng.analytics.MobclickAgent;

public class BindXiaoxuanActivity extends BaseActivity {

	private static final String TAG = BindXiaoxuanActivity.class
			.getSimpleName();
	/** 二维码扫描 */
	private static final int SCANNIN_GREQUEST_CODE = 1;
	/** 宠物ID */
	private long petId = 0;
	/** 绑定宠物信息 */
	private PetBoundInfo petInfo;
	/** 地图 */
	private MapView mMapView = null;
	private MapController mMapController = null;
	/** 位置 */
	private BDLocation location;
	/**
	 * Starts as AppConfig.DEFAULT_CENTER_POINT and is replaced only by a device location that
	 * passes the Util China latitude and longitude checks.
	 */
	private GeoPoint myPoint;
	/** 返回 */
	private Button btn_back;
	/** 购买小轩 */
	private Button btn_buy_xiaoxuan;
	/** 提交 */
	private TextView btn_submit;
	/** 序列号 */
	private EditText et_sn;
	/** 地理位置 */
	private EditText et_positionname;
	/** 扫描 */
	private ImageButton ib_scord;
	/** 人位置 */
	private ImageButton btn_person_position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ComApp app = (ComApp) this.getApplication();
		// The shared BMapManager is created and initialised on the application only once, and
		// before setContentView inflates the layout that holds the MapView.
		if (app.mBMapManager == null) {
			app.mBMapManager = new BMapManager(getApplicationContext());
			/**
			 * 如果BMapManager没有初始化则初始化BMapManager
			 */
			app.mBMapManager
					.init(new ComApp.MyGeneralListener());
		}
		setContentView(R.layout.activity_bind_xiaoxuan);
		// 获取宠物信息
		petInfo = (PetBoundInfo) getIntent().getSerializableExtra("petInfo");
		if (petInfo != null) {
			petId = petInfo.getPetID();
		}
		// A missing extra or a pet ID of 0 closes the screen, but finish() does not return early,
		// so the rest of onCreate still runs.
		if(petId == 0){
			finish();
		}
		LogUtil.e("devtag", "petId is :"+petId);
		mMapView = (MapView) findViewById(R.id.bmapView);
		// 返回
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				BindXiaoxuanActivity.this.finish();
			}
		});
		// 购买小轩
		btn_buy_xiaoxuan = (Button) findViewById(R.id.btn_buy_xiaoxuan);
		btn_buy_xiaoxuan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://store.example"));
				startActivity(in);
			}
		});
		// 提交
		btn_submit = (TextView) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Checks run in this order: serial empty, then position name empty, then serial
				// format. A trimmed serial must pass Util.isLetterDigitOrChinese and have at least
				// 3 characters, so "ab" gets the sn_error toast. Typed input has no upper length
				// limit here, unlike scanned input.
				if (TextUtils.isEmpty(et_sn.getText().toString().trim())) {
					ToastUtil
							.showLong(
									BindXiaoxuanActivity.this,
									getResources()
											.getString(
													R.string.bindxiaoxuan_sn_no));
				} else if (TextUtils.isEmpty(et_positionname.getText()
						.toString().trim())) {
					ToastUtil
							.showLong(
									BindXiaoxuanActivity.this,
									getResources()
											.getString(
													R.string.bindxiaoxuan_place_no));
				} else if (Util.isLetterDigitOrChinese(et_sn.getText()
						.toString().trim())
						&& et_sn.getText().toString().trim().length() >= 3) {
					// The loading dialog stays open across both chained requests and is closed
					// only in reqHandler.
					ProgeressUtils.showLoadingDialog(getResources().getString(
							R.string.bindxiaoxuan_load), BindXiaoxuanActivity.this, false);
					bindXiaoxuan(String.valueOf(petId), et_sn.getText()
							.toString().trim(), TerminalType.xiaoxuan.getValue());
				} else {
					ToastUtil
							.showLong(
									BindXiaoxuanActivity.this,
									getResources()
											.getString(
													R.string.bindxiaoxuan_sn_error));
				}
			}
		});
		// 序列号
		et_sn = (EditText) findViewById(R.id.et_sn);
		// 位置名称
		et_positionname = (EditText) findViewById(R.id.et_positionname);
		// 二维码扫描
		ib_scord = (ImageButton) findViewById(R.id.ib_scord);
		ib_scord.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(BindXiaoxuanActivity.this,
						MipcaActivityCapture.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The scanned text comes back in onActivityResult under SCANNIN_GREQUEST_CODE.
				startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
			}
		});
		// 获取当人位置
		btn_person_position = (ImageButton) findViewById(R.id.btn_person_position);
		btn_person_position.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// If there is no location, or it fails the bounds check, myPoint keeps its
				// previous value (the default or the last accepted fix), and the map re-centers
				// there.
				if (ComApp.getInstance().getLocation() != null) {
					location = ComApp.getInstance().getLocation();
					/** 判断是否在中国境内 */
					if (Util.isChinaLat(location.getLatitude())
							&& Util.isChinaLon(location.getLongitude())) {
						// GeoPoint takes microdegrees, and the cast truncates: a latitude of
						// 31.2304 becomes 31230400.
						myPoint = new GeoPoint((int) (location.getLatitude() * 1e6),
								(int) (location.getLongitude() * 1e6));
					}
				}
				mMapController.setCenter(myPoint);
				mMapView.refresh();
			}
		});
		mMapController = mMapView.getController();
		// 设置地图
		mMapController.enableClick(true);
		mMapController.setZoom(17);
		myPoint = AppConfig.DEFAULT_CENTER_POINT;
		if (ComApp.getInstance().getLocation() != null) {
			location = ComApp.getInstance().getLocation();
			/** 判断是否在中国境内 */
			if (Util.isChinaLat(location.getLatitude())
					&& Util.isChinaLon(location.getLongitude())) {
				myPoint = new GeoPoint((int) (location.getLatitude() * 1e6),
						(int) (location.getLongitude() * 1e6));
			}
		}
		mMapController.setCenter(myPoint);
	}

	/**
	 * Each case matches a request code passed to RequestManagerTest by bindXiaoxuan or
	 * bindPosionName. msg.obj is read as the ServiceResponse, and null is treated as failure.
	 */
	Handler reqHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 74569:
				ServiceResponse resp = (ServiceResponse) msg.obj;
				if (resp == null) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil
							.showLong(
									BindXiaoxuanActivity.this,
									getResources()
											.getString(
													R.string.bindxiaoxuan_fail));
				} else {
					if (resp.isSuccess()) {
						// The dialog stays open because the second request follows. Coordinates
						// come from the map center at this moment, not from myPoint, so the user's
						// panning counts: 31230400 / 1e6 gives 31.2304.
						bindPosionName(String.valueOf(petId), et_positionname
								.getText().toString().trim(), mMapView
								.getMapCenter().getLatitudeE6() / 1e6,
								mMapView.getMapCenter().getLongitudeE6() / 1e6);
					} else {
						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(BindXiaoxuanActivity.this,
								resp.getTips());
					}
				}
				break;
			case 74576:
				// The second request ends the chain, so the dialog closes whatever the outcome.
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse positionResp = (ServiceResponse) msg.obj;
				if (positionResp == null) {
					ToastUtil
							.showLong(
									BindXiaoxuanActivity.this,
									getResources()
											.getString(
													R.string.bindxiaoxuan_fail));
				} else {
					if (positionResp.isSuccess()) {
						// 哪个宠物绑定哪个小轩
						petInfo.setBindingXiaoxuan(1);
						PetBoundDAO db = new PetBoundDAO();
						db.updateItem(petInfo, String.valueOf(petId));
						if(ComApp.getInstance().getUpdateBoundData() != null){
							ComApp.getInstance().getUpdateBoundData().updateBoundData();
						}
						if(ComApp.getInstance().getUpdateData() != null){
							ComApp.getInstance().getUpdateData().updateData();
						}
						ToastUtil
								.showLong(
										BindXiaoxuanActivity.this,
										getResources()
												.getString(
														R.string.bindxiaoxuan_success));
						//如果从列表进来的，刷新小轩绑定图标
						if(ComApp.getInstance().getPetInfoFromList() != null && petInfo.getPetID() == ComApp.getInstance().getPetInfoFromList().getPetID()){
							ComApp.getInstance().getPetInfoFromList().setBindingXiaoxuan(1);
						}
						Intent intent = new Intent();
						// Result code 100 with an empty intent tells the caller the whole bind
						// succeeded.
						setResult(100,
								intent);
						finish();
					} else {
						ToastUtil.showLong(BindXiaoxuanActivity.this,
								positionResp.getTips());
					}
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 绑定小轩
	 * 
	 * @param petId
	 * @param SN
	 * @param teminalType
	 */
	private void bindXiaoxuan(final String petId, final String SN,
			final String teminalType) {
		// excuce performs the ApiClient call, and its response reaches reqHandler under code
		// 74569.
		RequestManagerTest.create().execute(74569,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return 74569;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().bindXiaoxuan(petId, SN,
								teminalType);
					}
				});
	}

	/**
	 * 绑定位置名称
	 * 
	 * @param petId
	 * @param positionName
	 * @param lat
	 * @param lon
	 */
	private void bindPosionName(final String petId,
			final String positionName, final Double lat, final Double lon) {
		// lat and lon are in degrees, taken from the map center when the first request succeeded.
		RequestManagerTest.create().execute(74576,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return 74576;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().bindPositionName(petId,
								positionName, lat, lon, 0l);
					}
				});
	}

	@Override
	protected void onDestroy() {
		// The map view is destroyed before the activity's own teardown.
		mMapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mMapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SCANNIN_GREQUEST_CODE:
			if (resultCode == RESULT_OK) {
				// For RESULT_OK, data is assumed to carry a "result" extra. The scan only fills
				// the serial field and does not submit.
				Bundle bundle = data.getExtras();
				String result = bundle.getString("result");
				if (TextUtils.isEmpty(result)) {
					ToastUtil
							.showLong(
									this,
									getResources().getString(
											R.string.bindxiaoxuan_qcode_error));
				} else {
					// Scanned text must be 3 to 30 characters and pass
					// Util.isLetterDigitOrChinese; a 31-character code gets the qcode_error toast.
					if (Util.isLetterDigitOrChinese(result)
							&& result.length() >= 3 && result.length() <= 30) {
						et_sn.setText(result);
					} else {
						ToastUtil
								.showLong(
										this,
										getResources()
												.getString(
														R.string.bindxiaoxuan_qcode_error));
					}
				}
			}
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPageStart with TAG is paired with onPageEnd in onPause for page-level analytics.
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
		mMapView.onResume();
	}

	@Override
	protected void onPause() {
		// The map is paused before super.onPause, mirroring onResume, where it resumes after
		// super.
		mMapView.onPause();
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

}
