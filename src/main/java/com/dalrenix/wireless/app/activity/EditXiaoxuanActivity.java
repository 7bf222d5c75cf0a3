/*
 * Lets the user name a place for a pet's fence by centering a map on it and sending the name with
 * the map's current center. onCreate reads the pet and an optional fence from the intent, centers
 * the map, and calls getFences. That reply arrives on reqHandler, which may fill in fenceId and
 * the name and re-center the map. The submit button calls bindPosionName, and its reply on
 * reqHandler marks the pet as bound in the local database and closes the screen. The fields
 * fenceId, fence and myPoint are shared by the click listeners, the handler and the request
 * callbacks.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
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
import com.dalrenix.json.wireless.FenceProtos;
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
import com.umeng.analytics.MobclickAgent;

public class EditXiaoxuanActivity extends BaseActivity {

	private static final String TAG = EditXiaoxuanActivity.class
			.getSimpleName();
	private Button btn_back;
	private TextView btn_submit;
	private EditText et_positionname;
	private PetBoundInfo petInfo;
	private FenceProtos.Fence fence;
	private MapView mMapView = null;
	private MapController mMapController = null;
	private ImageButton btn_person_position;
	private long petId = 0;
	private long fenceId = 0;
	private GeoPoint myPoint;
	private BDLocation location;
	/**
	 * Set in onDestroy before the map view is destroyed, so a late fence reply never re-centers a
	 * destroyed map.
	 */
	private boolean destroyed = false;

	/**
	 * Receives the replies of both requests, told apart by msg.what, which matches the request
	 * code each call passes to execute. msg.obj holds the ServiceResponse, and a null one only
	 * shows a failure toast.
	 */
	Handler reqHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 74581:
				ServiceResponse rps2 = (ServiceResponse) msg.obj;
				if (rps2 == null) {
					ToastUtil.showLong(EditXiaoxuanActivity.this,
							getResources().getString(R.string.editxiaoxuan_getplacefail));
					return;
				}
				if (rps2.isSuccess()) {
					// The server's fence gives the id and name that bindPosionName saves under.
					fence = (FenceProtos.Fence) rps2.getObj();
					if (fence != null && fence.hasFenceID()) {
						fenceId = fence.getFenceID();
						et_positionname.setText(fence.getFenceName());
					}
					// The map moves only when both coordinates pass the China range checks.
					// GeoPoint takes microdegrees, so a lat of 31.5 becomes 31500000.
					if (!destroyed && fence != null && Util.isChinaLat(fence.getLat())
							&& Util.isChinaLon(fence.getLon())) {
						myPoint = new GeoPoint((int) (fence.getLat() * 1E6),
								(int) (fence.getLon() * 1E6));
						mMapController.setCenter(myPoint);
						mMapView.refresh();
					}

				} else {
					ToastUtil.showLong(EditXiaoxuanActivity.this,
							rps2.getTips());
				}
				break;
			case 74576:
				// Closed before the null check, so the dialog opened by the submit button is
				// dismissed on every outcome of this reply.
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse rps = (ServiceResponse) msg.obj;
				if (rps == null) {
					ToastUtil.showLong(EditXiaoxuanActivity.this,
							getResources().getString(R.string.editxiaoxuan_fail));
					return;
				}
				if (rps.isSuccess()) {
					// On success the pet record is flagged as bound and written back to the local
					// database under the pet id as a string, such as "42", before the screen
					// closes.
					petInfo.setBindingXiaoxuan(1);
					PetBoundDAO db = new PetBoundDAO();
					db.updateItem(petInfo, petId + "");
					ToastUtil.showLong(EditXiaoxuanActivity.this,
							getResources()
									.getString(R.string.editxiaoxuan_success));
					finish();
				} else {
					ToastUtil.showLong(EditXiaoxuanActivity.this,
							rps.getTips());
				}
				break;

			default:
				break;
			}

		};
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ComApp app = (ComApp) this.getApplication();
		// The map manager is created once and kept on the application object, and it is set up
		// before setContentView inflates the map view.
		if (app.mBMapManager == null) {
			app.mBMapManager = new BMapManager(getApplicationContext());
			app.mBMapManager.init(new ComApp.MyGeneralListener());
		}
		setContentView(R.layout.activity_edit_xiaoxuan);
		Intent intent = getIntent();
		petInfo = (PetBoundInfo) intent.getSerializableExtra("petInfo");
		fence=(FenceProtos.Fence)intent.getSerializableExtra("fenceInfo");
		if (petInfo != null) {
			petId = petInfo.getPetID();
		}
		if(fence!=null)
		{
			// An id from the intent is kept so that a submit made before the server reply still
			// targets that fence. getFences may later replace it.
			fenceId=fence.getFenceID();
		}
		// petId stays 0 when the intent carries no pet, and in that case the screen is asked to
		// finish.
		if (petId == 0) {
			finish();
		}
		LogUtil.e("yinzl", "petId is :" + petId);
		mMapView = (MapView) findViewById(R.id.bmapView);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btn_submit = (TextView) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_positionname.getText().toString()
						.trim())) {
					ToastUtil.showLong(EditXiaoxuanActivity.this, getResources()
							.getString(R.string.bindxiaoxuan_place_no));
				} else {
					ProgeressUtils.showLoadingDialog(getResources().getString(R.string.bindxiaoxuan_load),
									EditXiaoxuanActivity.this, false);
					// The map center is converted from microdegrees back to degrees, so 31500000 /
					// 1E6 gives 31.5. The saved position is wherever the user has panned the map.
					bindPosionName(
							petId + "",
							et_positionname.getText().toString().trim(),
							mMapView.getMapCenter().getLatitudeE6() / 1E6,
							mMapView.getMapCenter().getLongitudeE6() / 1E6);

				}
			}
		});
		et_positionname = (EditText) findViewById(R.id.et_positionname);
		btn_person_position = (ImageButton) findViewById(R.id.btn_person_position);
		btn_person_position.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If no location is known, or it falls outside the China range, myPoint keeps its
				// last value and the button re-centers on that earlier point.
				if (ComApp.getInstance().getLocation() != null) {
					location = ComApp.getInstance().getLocation();

					if (Util.isChinaLat(location.getLatitude())
							&& Util.isChinaLon(location.getLongitude())) {
						myPoint = new GeoPoint((int) (location.getLatitude() * 1E6),
								(int) (location.getLongitude() * 1E6));
					}
				}
				mMapController.setCenter(myPoint);
				mMapView.refresh();
			}
		});
		// 获取地图控制器
		mMapController = mMapView.getController();
		// 启用点击
		mMapController.enableClick(true);
		// 设置地图缩放的倍数
		mMapController.setZoom(17);
		// 在此设置要显示的中心点（默认中心点）
		myPoint = AppConfig.DEFAULT_CENTER_POINT;
		// Center precedence runs from the default point, to the current location if it is in
		// range, to the intent's fence. The fence point is taken without a range check, and the
		// fence reply can re-center the map again later.
		if (ComApp.getInstance().getLocation() != null) {
			location = ComApp.getInstance().getLocation();

			if (Util.isChinaLat(location.getLatitude())
					&& Util.isChinaLon(location.getLongitude())) {
				myPoint = new GeoPoint((int) (location.getLatitude() * 1E6),
						(int) (location.getLongitude() * 1E6));
			}
		}
		if (fence != null) {
			myPoint = new GeoPoint((int) (fence.getLat() * 1E6),
					(int) (fence.getLon() * 1E6));
			et_positionname.setText(fence.getFenceName());
		}
		mMapController.setCenter(myPoint);
		// The pet id is sent as the user id argument, and case 74581 in reqHandler handles the
		// reply.
		getFences(petId + "");
	}

	/**
	 * lat and lon come from the map center at the moment of submit. fenceId is read from the field
	 * when excuce runs, so it carries whichever id the intent or the fence reply set last.
	 */
	private void bindPosionName(final String userId, final String position,
			final Double lat, final Double lon) {

		RequestManagerTest.create().execute(74576,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return 74576;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().bindPositionName(userId,
								position, lat, lon,fenceId);
					}
				});
	}

	private void getFences(final String userId) {

		RequestManagerTest.create().execute(74581,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return 74581;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getFences(userId);
					}
				});
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		mMapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// The map view gets the lifecycle calls alongside super, and onResume and onPause pair the
		// page-start and page-end analytics calls under TAG.
		mMapView.onResume();
		super.onResume();
		
		/*
		 * 友盟统计代码
		 */
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		mMapView.onPause();
		super.onPause();
		
		/*
		 * 友盟统计代码
		 */
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

}
