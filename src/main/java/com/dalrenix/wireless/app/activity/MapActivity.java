/*
 * Runs the pet map screen. It shows the selected pet's latest reported position, a live tracking
 * mode that keeps polling that position, and one chosen day of history drawn point by point. It
 * also shows the user's own position, long-press marks and sharing. Button listeners set
 * mMapStatus and istraces, then start requests through RequestManagerTest. Replies come back on
 * reqHandler, keyed by the same number as the request code; reqHandler stores the result and sends
 * drawing work to handler, which rebuilds overlays and labels. The static stopDrawTraces flag and
 * lastTraceViewList let any mode switch cancel a history drawing in progress and remove its point
 * views.
 */
package com.dalrenix.wireless.app.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.HSPositionResProtos.HSPositionRes;
import com.dalrenix.json.wireless.PositionProtos.Position;
import com.dalrenix.json.wireless.RLPositionProtos.RLPosition;
import com.dalrenix.json.wireless.ShareResProtos.ShareRes;
import com.dalrenix.json.wireless.TrackResProtos.TrackRes;
import com.dalrenix.json.wireless.common.MarkType;
import com.dalrenix.json.wireless.common.ShareChannel;
import com.dalrenix.json.wireless.common.ShareType;
import com.dalrenix.json.wireless.common.StatusType;
import com.dalrenix.json.wireless.common.TrackFailedType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.ComApp.UpdateData;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.AppConfig;
import com.dalrenix.wireless.app.config.ManagerAlert;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.PetBoundDAO;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.entity.TerminalInfo;
import com.dalrenix.wireless.app.highlight.HighLight;
import com.dalrenix.wireless.app.highlight.HighLight.MarginInfo;
import com.dalrenix.wireless.app.highlight.HighLight.OnClickCallback;
import com.dalrenix.wireless.app.highlight.HighLight.OnPosCallback;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.NotificationService;
import com.dalrenix.wireless.app.showtipsview.ShowTipsBuilder;
import com.dalrenix.wireless.app.showtipsview.ShowTipsView;
import com.dalrenix.wireless.app.showtipsview.ShowTipsViewInterface;
import com.dalrenix.wireless.app.utils.AppMapLevel;
import com.dalrenix.wireless.app.utils.GuideViewUtil;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.Util;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.mysatellitelibrary.SatelliteMenu;
import com.dalrenix.wireless.app.view.mysatellitelibrary.SatelliteMenu.SateliteClickedListener;
import com.dalrenix.wireless.app.view.mysatellitelibrary.javabean.SatelliteMenuItem;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapActivity extends BaseActivity {

	/**
	 * Page name passed to MobclickAgent.onPageStart in onResume and to onPageEnd in onPause.
	 */
	private static final String TAG = MapActivity.class.getSimpleName();
	private static MapActivity instance;
	public static MapActivity getInstance() {return instance;}
	/**
	 * Selected pet, set in initDate from ComApp. The position, trace, history and settings buttons
	 * check it for null and show map_petno instead of sending a request.
	 */
	private PetBoundInfo petInfo;// 宠物信息

	LinearLayout mllContainer;
	private MapView mMapView = null;
	private MapController mMapController = null;
	private MyOverlay mOverlay = null;// 定义Overly
	/**
	 * Whether the user's own marker is meant to be shown. my_position_check toggles it,
	 * PETPOSITIONNO turns it on when myPoint is known, and initDate turns it off.
	 */
	private boolean isHasMyPostition = false;// 创建我的位置层

	// 关于用户级设置部分
	private BDLocation location; // 当前位置信息
	/**
	 * User position in micro-degrees. Each place that builds it starts from
	 * AppConfig.DEFAULT_CENTER_POINT and replaces it only when Util.isChinaLat and isChinaLon
	 * accept the device fix. A null value means PETPOSITION draws no person marker.
	 */
	private GeoPoint myPoint;//
	/**
	 * Pet position, built in PETPOSITION from the encoded latitude and longitude times 1e6. It is
	 * used for centring and as the end node of the walking search.
	 */
	private GeoPoint petPoint;// 宠物的地图位置
	/**
	 * Kept so the previous person marker can be removed before a new one is added; otherwise
	 * mOverlay would collect duplicates.
	 */
	private OverlayItem mPersonItem;
	private OverlayItem mPetItem;// 宠物的位置实例
	/**
	 * True while live tracking runs. It is volatile because the tracking poller on its
	 * HandlerThread reads it every second, while the main thread clears it to end the poll.
	 */
	private volatile boolean istraces = false;// 是否处于跟踪状态

	MKRoute route = null;// 记录路线信息
	/**
	 * Walking-route layer created in onGetWalkingRouteResult. The position button, initDate and
	 * showPetTrace call removeAll on it when it exists.
	 */
	RouteOverlay routeOverlay = null;// 定义步行路线图层
	/**
	 * Search module used both for walking routes and for reverse geocoding long-press marks. It is
	 * set up in initSearch against the application's BMapManager.
	 */
	MKSearch mSearch = null;// 搜索模块

	/**
	 * 当前处于宠物定位状态
	 */
	private final static int PETPOSITION_STATUS = 0;
	/**
	 * 当前处于宠物轨迹状态
	 */
	private final static int TRACE_STATUS = 1;
	/**
	 * 当前处于宠物历史轨迹状态
	 */
	private final static int HS_STATUS = 2;
	/**
	 * 当前所处状态，默认处于宠物定位状态
	 */
	private volatile int mMapStatus = PETPOSITION_STATUS;
	/***/
	private Calendar calendar = null;

	/**
	 * 宠物轨迹列表，用于清除轨迹使用
	 */
	private static List<View> lastTraceViewList;
	/**
	 * Flag of Stop draw pet locus. 停止绘制轨迹标志,点击定位或者其他按钮时需要停止轨迹绘制
	 */
	private static AtomicBoolean stopDrawTraces = new AtomicBoolean(false);
	/**
	 * Latest real-time position reply. PETPOSITION reads its position info throughout, so it must
	 * be assigned before that message is sent; a failed 74561 reply sets it back to null.
	 */
	private RLPosition mRlPosition;// 宠物位置
	/**
	 * Menu for long-press mark actions. It is expanded by OPENMENU and collapsed by CLOSEMENU,
	 * both handled on handler.
	 */
	private SatelliteMenu menu;// 话唠便便发布菜单
	/**
	 * Message codes for handler. They share one switch, so each value must stay distinct among
	 * themselves. MYPOSITION and HS_STATUS are both 2, but they are compared against different
	 * fields.
	 */
	private final static int MYPOSITION = 2;// 步行路线搜索
	private final static int PETPOSITION = 1;// 位置
	private final static int REFRESHMAPVIEW = 3;// 刷新ui
	private final static int HSTRACES = 4;// 刷新历史轨迹
	private final static int LABABASUCCESS = 5;// 话唠便便发布成功
	private final static int LABABAFAIL = 6;// 话唠便便发布失败
	private final static int LABABA = 7;// 话唠便便发布菜单
	private final static int INITDATE = 8;// 从新加载数据
	private final static int OPENMENU = 9;// 打开菜单
	private final static int CLOSEMENU = 10;// 关闭菜单
	private final static int PETPOSITIONNO = 11;// 宠物位置未获取到
	/**
	 * Degrees of the last reverse-geocoded mark. They are zeroed on each long press and on a
	 * failed upload. Every share request sends the values as they stand at that moment.
	 */
	private double shareLat_lbb = 0;// 标记位置纬度
	private double shareLon_lbb = 0;// 标记位置经度
	/**
	 * Address from the last reverse geocode. It is used in the mark share text and passed to
	 * MarkLoveActivity.
	 */
	private String lababaAdress;// 标记位置地址
	private PetBoundDAO petBoundDAO;// 数据库操作
	//
	private TextView tv_map1, tv_map2;
	/**
	 * Toggle inflated by initPopWin inside the map-type popup. Its background switches between
	 * switchon and switchoff to mirror isHasMyPostition.
	 */
	private ImageButton my_position_check;
	/**
	 * Map-type popup. btn_change_map is hidden while the popup shows, and the popup's dismiss
	 * listener makes the button visible again.
	 */
	private PopupWindow pop;
	private ImageButton btn_x;
	/**
	 * Top compound drawables for the two map-type labels; the pressed variant marks the active
	 * type. Bounds are set once below because setCompoundDrawables draws each drawable with the
	 * bounds it already has.
	 */
	private Drawable drawable_map1, drawable_map2, drawable_map1_pressed,
			drawable_map2_pressed;
	private RoundImageView btn_pet_icon; // 宠物头像
	private ImageButton btn_change_map; // 地图切换
	private ImageButton btn_trace_position; // 跟踪轨迹
	private ImageButton btn_hs_position; // 历史轨迹
	private ImageButton btn_position; // 宠物位置
	private ImageButton btn_setting_position; // 设置
	private ImageView btn_top_share; // 分享
	private TextView tv_pet_title; // 宠物昵称
	private TextView tv_pet_address; // 宠物地址
	private TextView tv_pet_time; // 时间
	private ImageView iv_pet_signal; // 信号强度
	private ImageView iv_pet_cell; // 电量
	private ImageView iv_pet_charging; // 充电状态
	/**
	 * Device id from Util.getMyUUID. It is refreshed each time the share dialog opens and sent
	 * with the share-link request.
	 */
	private String uuid; // 用于分享用
	/**
	 * Pet chooser dialog shown by showChangePetPop. MyAdapter rows dismiss it after a pick, which
	 * is why it is a field; showChossImgPop uses a local of the same name instead.
	 */
	private Dialog call_dialog;
	private MyAdapter adapter;
	/**
	 * Set by initDate from getBindingXiaoxuan() == 1. While false, the position, trace, history,
	 * settings and share buttons open the bind prompt instead of sending requests.
	 */
	private boolean isHasXiaoxuan;
	private String trackDateStr;// 历史轨迹选择的日期

	// pop项
	RelativeLayout rlall;
	/**
	 * Popup drawn above the pet marker. PETPOSITION renders viewCache into a bitmap for it with
	 * getBitmapFromView.
	 */
	PopupOverlay popInfo;
	/**
	 * Off-screen layout holding popText and iv. It is not added to any parent here; it is only
	 * measured and drawn to a bitmap.
	 */
	RelativeLayout viewCache;
	TextView popText;
	ImageView iv;

	/**
	 * Builds the whole screen. It makes sure the application-wide BMapManager exists before
	 * setContentView inflates the MapView, then wires every button, the map-type popup, the mark
	 * menu, the map touch listener, the search module and the social SDK. initPopWin must run
	 * before the listeners that use btn_x, tv_map1, tv_map2 and my_position_check, because those
	 * views come from the popup layout and stay null until it is inflated.
	 */
	@Override
	public void setActivityView() {
		ComApp app = (ComApp) this.getApplication();
		// Created only once and kept on the application object, and created before setContentView
		// inflates the layout that holds the MapView.
		if (app.mBMapManager == null) {
			app.mBMapManager = new BMapManager(getApplicationContext());
			app.mBMapManager.init(new ComApp.MyGeneralListener());
		}

		setContentView(R.layout.activity_map);

		initPopWin();
		mllContainer = (LinearLayout) findViewById(R.id.id_container);
		rlall = (RelativeLayout) findViewById(R.id.rl_map_all);
		btn_top_share = (ImageView) findViewById(R.id.btn_top_share);

		// 获取地图控件引用
		mMapView = (MapView) findViewById(R.id.bmapView);
		// 初始化pop
		popInfo = new PopupOverlay(mMapView, new PopupClickListener() {
			@Override
			public void onClickedPopup(int index) {

			}
		});
		// 实例化一个地图按钮的父类View
		viewCache = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.pop_layout, null);
		// popText and iv receive the locating-method label and icon in PETPOSITION, just before
		// the popup bitmap is rendered.
		popText = (TextView) viewCache.findViewById(R.id.location_tips);
		iv = (ImageView) viewCache.findViewById(R.id.location_type);

		iv_pet_signal = (ImageView) findViewById(R.id.iv_pet_signal);
		iv_pet_cell = (ImageView) findViewById(R.id.iv_pet_cell);
		iv_pet_charging = (ImageView) findViewById(R.id.iv_dev_charging);

		btn_change_map = (ImageButton) findViewById(R.id.btn_change_map);
		tv_pet_title = (TextView) findViewById(R.id.tv_pet_title);
		tv_pet_address = (TextView) findViewById(R.id.tv_pet_address);
		tv_pet_time = (TextView) findViewById(R.id.tv_pet_time);
		btn_pet_icon = (RoundImageView) findViewById(R.id.btn_pet_icon);
		// Reloads every bound pet from the database on each tap and builds a fresh adapter. The
		// chooser opens only when at least one pet exists.
		btn_pet_icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the previous list object. getAll then replaces the reference, so the new
				// adapter receives the freshly loaded list.
				boundDBList.clear();
				petBoundDAO = new PetBoundDAO();
				boundDBList = petBoundDAO.getAll();
				adapter = new MyAdapter(MapActivity.this, boundDBList);
				if (boundDBList != null && boundDBList.size() > 0) {
					showChangePetPop();
				}
			}
		});
		btn_trace_position = (ImageButton) findViewById(R.id.btn_trace_position);
		btn_hs_position = (ImageButton) findViewById(R.id.btn_hs_position);
		btn_position = (ImageButton) findViewById(R.id.btn_position);
		btn_setting_position = (ImageButton) findViewById(R.id.btn_setting_position);

		btn_change_map.setVisibility(View.VISIBLE);
		// Hides this button and shows the map-type popup anchored to the button's on-screen
		// position; the popup's dismiss listener brings the button back.
		btn_change_map.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				btn_change_map.setVisibility(View.GONE);

				int[] location = new int[2];
				v.getLocationOnScreen(location);

				pop.showAtLocation(v, Gravity.NO_GRAVITY, location[0],
						location[1] - pop.getHeight());
			}

		});

		btn_x.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});

		// Returns to single-position mode. It cancels any history drawing and removes its point
		// views, ends tracking, drops the route layer, then requests the latest position or opens
		// the bind prompt.
		findViewById(R.id.btn_position).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (petInfo != null) {
							btn_top_share.setVisibility(View.VISIBLE);
							istraces = false;
							btn_trace_position
									.setBackgroundResource(R.drawable.icon_trace_position);
							// stopDrawTrack must come before clearTracePoints. A drawing thread
							// still running would otherwise post points that reappear after the
							// clear.
							stopDrawTrack();
							clearTracePoints();
							mMapStatus = PETPOSITION_STATUS;
							if (routeOverlay != null) {
								routeOverlay.removeAll();
							}
							if (isHasXiaoxuan) {
								getPosition(petInfo.getPetID() + "");
							} else {
								showNeedBindXiaoxuanDialog(MapActivity.this);
							}
							mMapView.refresh();
						} else {
							ToastUtil.showLong(MapActivity.this, getResources()
									.getString(R.string.map_petno));
						}
					}
				});

		// Toggles live tracking. Starting clears history drawings, hides the share button and asks
		// the server to begin a track; the 74562 reply starts the poller. Stopping only clears
		// istraces, which ends the poller's loop at its next one-second check.
		btn_trace_position.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (petInfo != null) {
					if (isHasXiaoxuan) {
						stopDrawTrack();
						clearTracePoints();
						// Trace mode is set in both branches. The poller keeps running only while
						// mMapStatus is TRACE_STATUS and istraces is true.
						mMapStatus = TRACE_STATUS;
						if (!istraces) {
							btn_top_share.setVisibility(View.INVISIBLE);
							istraces = true;
							btn_trace_position
									.setBackgroundResource(R.drawable.icon_trace_position_off);
							startTraceProcess(petInfo.getPetID() + "");
							mMapView.refresh();
						} else {
							btn_top_share.setVisibility(View.VISIBLE);
							istraces = false;
							btn_trace_position
									.setBackgroundResource(R.drawable.icon_trace_position);
						}
					} else {
						showNeedBindXiaoxuanDialog(MapActivity.this);
					}
				} else {
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_petno));
				}
			}
		});

		// Switches to history mode and opens the date picker built in onCreateDialog. isFirst is
		// reset here so that only the first date callback after this tap sends a request.
		btn_hs_position.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (petInfo != null) {
					btn_top_share.setVisibility(View.VISIBLE);
					istraces = false;
					btn_trace_position
							.setBackgroundResource(R.drawable.icon_trace_position);

					if (isHasXiaoxuan) {
						mMapStatus = HS_STATUS;
						isFirst = true;
						// Id 0 is the date picker from onCreateDialog. The activity creates a
						// managed dialog only once and reuses it on later calls, so calendar keeps
						// the time of the first opening.
						showDialog(0);
					} else {
						showNeedBindXiaoxuanDialog(MapActivity.this);
					}
				} else {
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_petno));
				}
			}
		});

		// Opens the settings screen for each bound terminal of a known type. Type "0101" goes to
		// EditXiaoxuanActivity and "0102" to MiniParamsSetActivity; in both cases the terminal id
		// and type are copied onto the pet record passed as the petInfo extra.
		findViewById(R.id.btn_setting_position).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (petInfo == null) {
							ToastUtil.showLong(MapActivity.this, getResources()
									.getString(R.string.map_petno));
							return;
						}
						// Looks the pet up again in the database by id to get its terminal list.
						PetBoundInfo petBound = new PetBoundDAO()
								.getAppByItemId(petInfo.getPetID() + "");
						if (!isHasXiaoxuan) {
							showNeedBindXiaoxuanDialog(MapActivity.this);
						} else {
							List<TerminalInfo> terminals = petBound
									.getTerminals();
							if (terminals == null || terminals.size() == 0) {
							} else {
								// Each matching terminal starts its own activity, so a pet with
								// two terminals of known types opens two screens in turn.
								for (TerminalInfo ters : terminals) {
									String type = ters.getTerminalType();
									// 智能小轩配置
									if (TextUtils.equals("0101", type)) {
										Intent intent = new Intent(
												MapActivity.this,
												EditXiaoxuanActivity.class);
										Bundle bundle = new Bundle();
										petBound.setTerminalID(ters
												.getTerminalID());
										petBound.setTerminalType(type);
										bundle.putSerializable("petInfo",
												petBound);
										intent.putExtras(bundle);
										startActivity(intent);
									} else if (TextUtils.equals("0102", type)) {
										Intent intent = new Intent(
												MapActivity.this,
												MiniParamsSetActivity.class);
										Bundle bundle = new Bundle();
										petBound.setTerminalID(ters
												.getTerminalID());
										petBound.setTerminalType(type);
										bundle.putSerializable("petInfo",
												petBound);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								}

							}
						}
					}
				});

		drawable_map1 = getResources().getDrawable(R.drawable.icon_change_map1);
		drawable_map1.setBounds(0, 0, drawable_map1.getMinimumWidth(),
				drawable_map1.getMinimumHeight());

		drawable_map1_pressed = getResources().getDrawable(
				R.drawable.icon_change_map1_pressed);
		drawable_map1_pressed.setBounds(0, 0,
				drawable_map1_pressed.getMinimumWidth(),
				drawable_map1_pressed.getMinimumHeight());

		drawable_map2 = getResources().getDrawable(R.drawable.icon_change_map2);
		drawable_map2.setBounds(0, 0, drawable_map2.getMinimumWidth(),
				drawable_map2.getMinimumHeight());

		drawable_map2_pressed = getResources().getDrawable(
				R.drawable.icon_change_map2_pressed);
		drawable_map2_pressed.setBounds(0, 0,
				drawable_map2_pressed.getMinimumWidth(),
				drawable_map2_pressed.getMinimumHeight());

		// The normal map is the default set further down, so its label starts in the pressed
		// state.
		tv_map1.setCompoundDrawables(null, drawable_map1_pressed, null, null);
		tv_map2.setCompoundDrawables(null, drawable_map2, null, null);

		tv_map1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtil.e("yinzl", "平面图");
				tv_map1.setCompoundDrawables(null, drawable_map1_pressed, null,
						null);
				tv_map2.setCompoundDrawables(null, drawable_map2, null, null);

				// Only the map type changes; markers and overlays stay as they are.
				mMapView.setSatellite(false);
				mMapView.refresh();
			}
		});

		tv_map2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtil.e("yinzl", "卫星图");
				tv_map1.setCompoundDrawables(null, drawable_map1, null, null);
				tv_map2.setCompoundDrawables(null, drawable_map2_pressed, null,
						null);
				mMapView.setSatellite(true);
				mMapView.refresh();
			}
		});

		menu = (SatelliteMenu) findViewById(R.id.mySatelliteMenu);

		// Ids 4 to 1 identify the menu items. The listener below acts only on 3 and 2: 3 uploads a
		// mark through DoSomething and 2 opens MarkLoveActivity, both after reverse geocoding.
		List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
		items.add(new SatelliteMenuItem(4, R.drawable.sat_item4));
		items.add(new SatelliteMenuItem(3, R.drawable.sat_item3));
		items.add(new SatelliteMenuItem(2, R.drawable.sat_item2));
		items.add(new SatelliteMenuItem(1, R.drawable.sat_item1));
		menu.addItems(items);

		// The menu starts collapsed and is opened only by a long press through OPENMENU.
		menu.setClickable(false);
		menu.setOnItemClickedListener(new SateliteClickedListener() {

			@Override
			public void eventOccured(int id) {
				// For ids 3 and 2, removes the temporary long-press marker and asks handler to
				// reverse geocode lababaPoint. menuId carries the choice forward to
				// onGetAddrResult; any other id just shows map_menuno.
				if (id == 3 || id == 2) {
					if (petInfo != null) {
						menuId = id;
						if (mLbbItem != null) {
							mOverlay.removeItem(mLbbItem);
							mMapView.refresh();
							mLbbItem = null;
						}
						Message msg = new Message();
						msg.what = LABABA;
						msg.obj = lababaPoint;
						LogUtil.e("yinzl", "标记粑粑，lon ：" + lababaPoint
								.getLongitudeE6() + "------lat :" + lababaPoint.getLatitudeE6());
						handler.sendMessage(msg);
					}
				} else {
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_menuno));
				}
			}
		});

		// Share needs text left by a successful position or history load. An empty shareContent
		// means neither has loaded, so only a toast appears.
		btn_top_share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (isHasXiaoxuan) {
					if (!TextUtils.isEmpty(shareContent)) {
						showChossImgPop();
					} else {
						ToastUtil.showShort(MapActivity.this, getResources()
								.getString(R.string.map_shareno));
					}
					LogUtil.e("yinzl", "uuid is :" + uuid);
				} else {
					showNeedBindXiaoxuanDialog(MapActivity.this);
				}

			}
		});

		mMapController = mMapView.getController();
		mMapController.enableClick(true);// 开起点击事件
		// Zoom 17 is the level this class uses for single-point views; PETPOSITION and
		// PETPOSITIONNO return to it.
		mMapController.setZoom(17);
		mMapView.setSatellite(false);
		// 和Overly交互
		initOverlay();
		// Starting centre until a position arrives.
		mMapView.getController().setCenter(AppConfig.DEFAULT_CENTER_POINT);
		// 点击事件监听
		mMapView.regMapTouchListner(new MKMapTouchListener() {

			// 地图单击事件
			@Override
			public void onMapClick(GeoPoint point) {
				// A plain tap closes the mark menu and removes the temporary mark marker.
				handler.sendEmptyMessage(CLOSEMENU);
			}

			// 地图长按事件
			@Override
			public void onMapLongClick(GeoPoint point) {
				// A long press drops a temporary marker with icon_gcoding at the pressed point and
				// opens the mark menu. The old mark coordinates are zeroed until the new point is
				// reverse geocoded.
				if (petInfo != null) {
					shareLat_lbb = 0;
					shareLon_lbb = 0;
					handler.sendEmptyMessage(OPENMENU);
					lababaPoint = point;
					if (mLbbItem != null) {
						mOverlay.removeItem(mLbbItem);
						mMapView.refresh();
						mLbbItem = null;
					}
					mLbbItem = new OverlayItem(lababaPoint, "", "");
					mLbbItem.setMarker(getResources().getDrawable(
							R.drawable.icon_gcoding));
					mOverlay.addItem(mLbbItem);
					mMapView.refresh();
					// Cancels any pending close so the 5000 ms countdown restarts from this press.
					// CLOSEMENU then collapses the menu and removes mLbbItem.
					handler.removeMessages(CLOSEMENU);
					handler.sendEmptyMessageDelayed(CLOSEMENU, 5000);
				}
			}

			@Override
			public void onMapDoubleClick(GeoPoint arg0) {

			}
		});

		// 初始化搜索模块，注册事件监听
		initSearch();
		// Toggles the user marker. Turning it on reads the last device fix from ComApp and places
		// the person marker. With no fix, nothing is drawn, but the switch still shows on.
		my_position_check.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isHasMyPostition) {
					my_position_check
							.setBackgroundResource(R.drawable.switchon);
					isHasMyPostition = true;
					// 创建当前位置点击层
					if (ComApp.getInstance().getLocation() != null) {
						location = ComApp.getInstance().getLocation();
						myPoint = AppConfig.DEFAULT_CENTER_POINT;
						// Outside the accepted range, myPoint stays at the default centre point.
						if (Util.isChinaLat(location.getLatitude())
								&& Util.isChinaLon(location.getLongitude())) {
							// Degrees to micro-degrees with truncation; latitude 39.9151234
							// becomes 39915123.
							myPoint = new GeoPoint(
									(int) (location.getLatitude() * 1E6),
									(int) (location.getLongitude() * 1E6));
						}

						if (mPersonItem != null) {
							mOverlay.removeItem(mPersonItem);
							mPersonItem = null;
						}
						mPersonItem = new OverlayItem(myPoint, location
								.getCity(), "");
						mPersonItem.setMarker(getResources().getDrawable(
								R.drawable.icon_marker_person));
						mOverlay.addItem(mPersonItem);
						// With both markers present, centres on their midpoint. For example, pet
						// latitude 39910000 and user latitude 39900000 give 39905000, and
						// longitude is averaged the same way. AppMapLevel then chooses the zoom
						// from the two positions in degrees.
						if (mPetItem != null) {
							// 计算当前两点中点位置，并计算适当缩放级别，并显示
							GeoPoint centerPoint = new GeoPoint(
									(petPoint.getLatitudeE6() + myPoint
											.getLatitudeE6()) / 2,
									(petPoint.getLongitudeE6() + myPoint
											.getLongitudeE6()) / 2);
							mMapView.getController().setCenter(centerPoint);
							int mapLevel = AppMapLevel.getLevel(
									petPoint.getLongitudeE6() / 1E6,
									petPoint.getLatitudeE6() / 1E6, location
											.getLongitude(), location
											.getLatitude());
							mMapController.setZoom(mapLevel);
						} else {
							mMapView.getController().setCenter(myPoint);
						}
						mMapView.refresh();
					}
				} else {
					// Turning the switch off removes the person marker and forgets myPoint.
					my_position_check
							.setBackgroundResource(R.drawable.switchoff);
					isHasMyPostition = false;
					if (myPoint != null) {
						myPoint = null;
					}
					if (mPersonItem != null) {
						mOverlay.removeItem(mPersonItem);
						mPersonItem = null;
					}
					// Turning the switch off returns to the pet, when its position is known, at zoom 17.
					if (petPoint != null) {
						mMapView.getController().setCenter(petPoint);
					}
					mMapController.setZoom(17);
					mMapView.refresh();
				}
			}
		});
		// Registers the share handlers that postShare later relies on.
		initSocialSDK();

	}

	/**
	 * Guide overlay. It is non-null once the guide has started, and onResume uses that to avoid
	 * starting it twice.
	 */
	private HighLight mHightLight;

	/**
	 * Shows the first-run guide on the parent activity. It hides the parent's group view, darkens
	 * the parent background and hides the map, then highlights the position, trace, history and
	 * settings buttons one after another. Each click callback adds the next highlight and calls
	 * show again. Requires a parent activity, since getParent() returns null for an activity that
	 * is not embedded.
	 */
	protected void showTipMask() {

		Activity parent = getParent();
		final View findViewById = parent.findViewById(R.id.ll_main_group);
		final View findViewByIds = parent.findViewById(R.id.ll_main_group_all);
		findViewById.setVisibility(View.GONE);
		// ARGB with alpha 0xCC, that is 204 of 255, over black.
		findViewByIds.setBackgroundColor(0xCC000000);
		mMapView.setVisibility(View.GONE);
		mHightLight = new HighLight(this, 0).anchor(
				findViewById(R.id.id_container)).addHighLight(
				R.id.btn_position, R.layout.info_map_position,
				new OnPosCallback() {
					@Override
					public void getPos(float rightMargin, float bottomMargin,
							RectF rectF, MarginInfo marginInfo) {
						// Sets the tip's right margin to the highlighted rect's width plus the
						// given rightMargin, and aligns its top with the rect; with width 120 and
						// rightMargin 30 the margin is 150.
						marginInfo.rightMargin = rectF.width() + rightMargin;
						marginInfo.topMargin = rectF.top;
					}
				}).setClickCallback(new OnClickCallback() {
			@Override
			public void onClick() {
				mHightLight
						.addHighLight(R.id.btn_trace_position,
								R.layout.info_map_trace_position,
								new OnPosCallback() {
									@Override
									public void getPos(float rightMargin,
											float bottomMargin, RectF rectF,
											MarginInfo marginInfo) {
										marginInfo.rightMargin = rectF
												.width()
												+ rightMargin;
										marginInfo.topMargin = rectF.top;
									}
								})
						.setClickCallback(new OnClickCallback() {
							@Override
							public void onClick() {
								mHightLight
										.addHighLight(
												R.id.btn_hs_position,
												R.layout.info_map_hs_position,
												new OnPosCallback() {
													@Override
													public void getPos(
															float rightMargin,
															float bottomMargin,
															RectF rectF,
															MarginInfo marginInfo) {
														marginInfo.rightMargin = rectF
																.width()
																+ rightMargin;
														marginInfo.topMargin = rectF.top;
													}
												})
										.setClickCallback(
												new OnClickCallback() {
													@Override
													public void onClick() {
														final GuideViewUtil mGuideViewUtil = new GuideViewUtil(
																MapActivity.this,
																R.drawable.map_iknow,
																mHightLight);
														mHightLight
																.addHighLight(
																		R.id.btn_setting_position,
																		R.layout.info_map_setting_position,
																		new OnPosCallback() {
																			@Override
																			public void getPos(
																					float rightMargin,
																					float bottomMargin,
																					RectF rectF,
																					MarginInfo marginInfo) {
																				marginInfo.rightMargin = rectF
																						.width()
																						+ rightMargin;
																				marginInfo.topMargin = rectF.top;
																			}
																		})
																.setClickCallback(
																		new OnClickCallback() {
																			@Override
																			public void onClick() {
																				// Final step: stores the first_install_map flag so
																				// onResume no longer starts the guide, then undoes
																				// every change made at the start.
																				ManagerAlert
																						.saveFirstBoolean(
																								MapActivity.this,
																								"first_install_map");
																				findViewById
																						.setVisibility(View.VISIBLE);
																				findViewByIds
																						.setBackgroundColor(Color
																								.parseColor("#f6f6f6"));
																				mGuideViewUtil
																						.CancleGuideView();
																				mMapView.setVisibility(View.VISIBLE);
																				mMapView.refresh();
																			}
																		});
														mHightLight.show(parent);
													}
												});
										mHightLight.show(parent);
									}
								});
				mHightLight.show(parent);
			}
		});
		// Shows the first highlight; each later one appears from the previous step's click
		// callback.
		mHightLight.show(parent);
	}

	/**
	 * Brings back the map-type button, as the popup's dismiss listener also does.
	 */
	public void closeChaneMenu() {
		btn_change_map.setVisibility(View.VISIBLE);
	}

	/**
	 * 初始化popwindow
	 * */
	public void initPopWin() {
		// Inflates the map-type popup and keeps references to its controls for setActivityView.
		View view = LayoutInflater.from(this).inflate(
				R.layout.popwindow_changemap, null);

		my_position_check = (ImageButton) view
				.findViewById(R.id.my_position_check);
		btn_x = (ImageButton) view.findViewById(R.id.btn_x);
		tv_map1 = (TextView) view.findViewById(R.id.tv_map1);
		tv_map2 = (TextView) view.findViewById(R.id.tv_map2);
		pop = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, false);
		// The background drawable together with outside-touchable lets a tap outside the popup
		// dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);

		pop.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// we need show the menu button
				btn_change_map.setVisibility(View.VISIBLE);
			}
		});
	}

	// 初始化搜索模块，注册事件监听
	public void initSearch() {
		// Both a walking-route result and a reverse-geocode result arrive through this one
		// listener; the other callbacks do nothing.
		mSearch = new MKSearch();
		mSearch.init(ComApp.getInstance().mBMapManager, new MKSearchListener() {

			public void onGetPoiDetailSearchResult(int type, int iError) {

			}

			@Override
			public void onGetDrivingRouteResult(MKDrivingRouteResult arg0,
					int arg1) {
			}

			@Override
			public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
			}

			@Override
			public void onGetTransitRouteResult(MKTransitRouteResult arg0,
					int arg1) {
			}

			@Override
			public void onGetBusDetailResult(MKBusLineResult result, int iError) {
			}

			@Override
			public void onGetWalkingRouteResult(MKWalkingRouteResult res,
					int error) {
				// Error code 4 returns without any message. Any other nonzero code, or a null
				// result, shows map_searchno.
				if (error == 4) {
					return;
				}

				if (error != 0 || res == null) {
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_searchno));
					return;
				}

				// Shows only the first route of the first plan. Clearing the overlay list also
				// removes mOverlay, so the route's own start and end markers stand in for the
				// person and pet markers.
				routeOverlay = new RouteOverlay(MapActivity.this, mMapView);
				// 此处仅展示一个方案
				routeOverlay.setData(res.getPlan(0).getRoute(0));
				mMapView.getOverlays().clear();
				mMapView.getOverlays().add(routeOverlay);

				if (routeOverlay != null) {
					routeOverlay.setStMarker(getResources().getDrawable(
							R.drawable.icon_marker_person));
					// The end marker uses the offline icon when the last position reply reported
					// the pet offline.
					if (mRlPosition.getIsOnline()) {
						routeOverlay
								.setEnMarker(getResources().getDrawable(
										R.drawable.icon_marker_pet_small));
					} else {
						routeOverlay
								.setEnMarker(getResources().getDrawable(
										R.drawable.icon_marker_pet_small_unline));
					}
				}
				mMapView.refresh();

				// 使用zoomToSpan()缩放地图，使路线能完全显示在地图上
				mMapView.getController().zoomToSpan(
						routeOverlay.getLatSpanE6(),
						routeOverlay.getLonSpanE6());
				// 移动地图到起点
				mMapView.getController().animateTo(res.getStart().pt);

				// Kept in route after the overlay is built; SearchButtonProcess resets both fields
				// before a new search.
				route = res.getPlan(0).getRoute(0);
			}

			@Override
			public void onGetAddrResult(MKAddrInfo res, int error) {
				// Reply for a long-press mark. It stores the coordinates and address for sharing,
				// then acts on menuId; failed lookups are dropped silently.
				if (error != 0 || res == null) {
					return;
				}
				GeoPoint point = res.geoPt;
				LogUtil.e("yinzl", "标记粑粑，strAddr ：" + res.strAddr);
				// Micro-degrees back to degrees; 39915123 / 1E6 = 39.915123.
				shareLat_lbb = point.getLatitudeE6() / 1E6;
				shareLon_lbb = point.getLongitudeE6() / 1E6;
				lababaAdress = res.strAddr;
				if (menuId == 3) {
					// markback returns its result synchronously, so it runs on a new thread. The
					// outcome comes back to handler as LABABASUCCESS or LABABAFAIL.
					DoSomething task = new DoSomething(MarkType.lababa
							.getValue(), MarkType.lababa.getValue(),
							ComApp.getInstance().getCurrentUser().getUserName(),
							point.getLatitudeE6() / 1E6, point
									.getLongitudeE6() / 1E6, res.strAddr);
					Thread thread = new Thread(task);
					thread.start();
				} else if (menuId == 2) {
					// Love marks are not uploaded here. MarkLoveActivity receives the pet, the
					// coordinates in degrees and the address.
					ToastUtil.showShort(MapActivity.this, "标记爱心"
							+ lababaAdress);
					Intent intent = new Intent(MapActivity.this,
							MarkLoveActivity.class);
					intent.putExtra("petId", petInfo.getPetID() + "");
					intent.putExtra("petName", petInfo.getName());
					intent.putExtra("lat", point.getLatitudeE6() / 1E6);
					intent.putExtra("lon", point.getLongitudeE6() / 1E6);
					intent.putExtra("address", lababaAdress);
					startActivity(intent);

				}
			}

			@Override
			public void onGetSuggestionResult(MKSuggestionResult res, int code) {
			}

			@Override
			public void onGetShareUrlResult(MKShareUrlResult result,
					int type, int error) {
			}
		});
	}

	/**
	 * 发起步行路线搜索
	 */
	public void SearchButtonProcess() {
		// Builds a walking search from the user's position to petPoint. It needs location,
		// petPoint and mRlPosition to be set, because their fields are read without checks.
		route = null;
		routeOverlay = null;
		MKPlanNode stNode = new MKPlanNode();

		// 取得当前位置作为起点
		if (location != null) {
			// Refreshes location from ComApp and rebuilds myPoint. When location was already null,
			// myPoint keeps its current value as the start.
			location = ComApp.getInstance().getLocation();
			myPoint = AppConfig.DEFAULT_CENTER_POINT;
			if (ComApp.getInstance().getLocation() != null) {
				location = ComApp.getInstance().getLocation();
				if (Util.isChinaLat(location.getLatitude())
						&& Util.isChinaLon(location.getLongitude())) {
					myPoint = new GeoPoint((int) (location.getLatitude() * 1E6),
							(int) (location.getLongitude() * 1E6));
				}
			}
		}
		stNode.pt = myPoint;
		MKPlanNode enNode = new MKPlanNode();
		enNode.pt = petPoint;
		LogUtil.e("yinzl", "本地地址：" + location.getCity());
		String myCity = location.getCity();
		String petCity = mRlPosition.getPositionInfo().getCity();

		// replaceAll treats the map_city text as a regular expression and removes every match from
		// both city names before searching.
		mSearch.walkingSearch(myCity.replaceAll(
				getResources().getString(R.string.map_city), ""), stNode,
				petCity.replaceAll(
						getResources().getString(R.string.map_city), ""),
				enNode);
	}

	// 覆盖物实现
	public class MyOverlay extends ItemizedOverlay {
		/**
		 * Single itemized layer that holds the pet, person and mark markers. icon_marka is only
		 * the default, since every added item sets its own marker.
		 */
		public MyOverlay(Drawable defaultMarker, MapView mapView) {
			super(defaultMarker, mapView);
		}

		// 点击条目
		public boolean onTap(int index) {
			// Returning true marks a tap on an item as handled by this layer.
			return true;
		}

		// 处理MapView 的触屏事件
		public boolean onTap(GeoPoint pt, MapView mMapView) {
			// Returning false leaves taps on empty map to other handlers.
			return false;
		}
	}

	// 点击获取位置
	public void getPosition(String petId) {
		// Requests the latest position behind a loading dialog. The reply arrives on reqHandler as
		// 74561, which resets the trace button and fills the share fields.
		LogUtil.i("yinzl", "获取宠物位置");
		ProgeressUtils.showLoadingDialog("正在加载...", this, false);
		RequestManagerTest.create().execute(74561, reqHandler,
				new RequestCallBackTest() {
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getRLPosition(petId);
					}

					@Override
					public int getReqCode() {
						return 74561;
					}
				});
	}

	/**
	 * 点击轨迹查询，获取宠物轨迹
	 * 
	 * @param petId
	 */
	public void startTraceProcess(final String petId) {
		// Asks the server to start tracking. The 74562 reply carries the interval and duration the
		// poller uses.
		LogUtil.i("yinzl", "获取宠物位置");
		ProgeressUtils.showLoadingDialog("正在发送请求...", this, false);
		RequestManagerTest.create().execute(74562, reqHandler,
				new RequestCallBackTest() {
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getTrace(petId);
					}

					@Override
					public int getReqCode() {
						return 74562;
					}
				});
	}

	// 追踪时获取位置
	private void getPosition2(final String petId) {
		// Polling variant used while tracking: no loading dialog, and the 74560 reply only moves
		// the marker without resetting tracking state.
		LogUtil.i("yinzl", "追踪宠物位置");
		RequestManagerTest.create().execute(74560, reqHandler,
				new RequestCallBackTest() {
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getRLPosition(petId);
					}

					@Override
					public int getReqCode() {
						return 74560;
					}
				});
	}

	/**
	 * 请求结果处理
	 */
	Handler reqHandler = new Handler() {
		// Receives every server reply. msg.what is the request code and msg.obj a ServiceResponse;
		// a null getObj() is treated as failure in every case.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ServiceResponse response;
			switch (msg.what) {
			// Tracking poll reply. Success redraws the pet through PETPOSITION; null clears
			// istraces, which stops the poller at its next check.
			case 74560:// 追踪中的宠物位置
				response = (ServiceResponse) msg.obj;
				RLPosition position = (RLPosition) response.getObj();
				if (position != null) {
					LogUtil.e("yinzl", "---=====" + position.getPetID());
					LogUtil.e("yinzl", "---====="
							+ position.getPositionInfo().getEncLat());
					LogUtil.e("yinzl", "---====="
							+ position.getPositionInfo().getEncLon());
					// Assigned before PETPOSITION is sent, because that handler reads it.
					mRlPosition = position;
					/* 更新圈内宠物位置 */
					if (myPoint != null && isHasMyPostition) {
						handler.sendEmptyMessage(PETPOSITION);
					} else {
						handler.sendEmptyMessage(PETPOSITION);
					}

				} else {
					istraces = false;
				}
				break;

			// Reply to the start-tracking request. Failure restores the idle trace button and
			// picks a message from TrackFailedType; success starts the poller.
			case 74562:// 轨迹跟踪
				ProgeressUtils.closeLoadingDialog();
				response = (ServiceResponse) msg.obj;
				TrackRes petLocus = (TrackRes) response.getObj();
				if (petLocus != null) {
					LogUtil.e("yinzl", "追踪：" + petLocus.getInterval());
					LogUtil.e("yinzl", "追踪：" + petLocus.getDuration());

					// 获取请求结果失败
					if (!petLocus.getIsSuccess()) {
						btn_top_share.setVisibility(View.VISIBLE);
						istraces = false;
						btn_trace_position
								.setBackgroundResource(R.drawable.icon_trace_position);
						// map_trace_fail is the fallback when the failure type matches none of the
						// three known values.
						String tipMessage = getResources().getString(
								R.string.map_trace_fail);
						if (TrackFailedType.AtHome.toString().equals(
								petLocus.getTrackFailedType())) {
							tipMessage = getResources().getString(
									R.string.map_trace_fail_athome);
						} else if (TrackFailedType.offLine.toString().equals(
								petLocus.getTrackFailedType())) {
							tipMessage = getResources().getString(
									R.string.map_trace_fail_offline);
						} else if (TrackFailedType.NotBound.toString().equals(
								petLocus.getTrackFailedType())) {
							tipMessage = getResources().getString(
									R.string.map_trace_fail_notbound);
						}
						ToastUtil.showLong(MapActivity.this, tipMessage);
						return;
					}

					// 在工作线程中按间隔轮询宠物位置
					final HandlerThread uIhandlerThread = new HandlerThread("update");
					// The poller sleeps in a loop, so it runs on its own HandlerThread rather than
					// the main looper. The thread quits once the loop ends.
					uIhandlerThread.start();
					final Handler uIhandler = new Handler(
							uIhandlerThread.getLooper(), new Handler.Callback() {
								@Override
								public boolean handleMessage(Message msg) {
									// i counts requests sent, not passes: each pass sleeps 1 s,
									// and a pass that comes too soon undoes its increment. With
									// duration 3 and interval 10, requests go out at about 0 s, 10
									// s and 20 s. If tracking is still on afterwards, one full
									// getPosition follows.
									int traceDuration = petLocus.getDuration();
									int traceInterval = petLocus.getInterval();
									// A start of 0 makes the first pass fire at once, since now
									// minus 0 exceeds any interval.
									long start = 00;
									long now = System.currentTimeMillis();
									istraces = true;
									REQ_FOR: for (int i = 0; i < traceDuration; i++) {
										now = System.currentTimeMillis();
										// Leaving trace mode or clearing istraces on the main
										// thread ends the loop at the next pass; both fields are
										// volatile, so the change is seen.
										if (mMapStatus == TRACE_STATUS
												&& istraces == true) {
											// The interval is in seconds; an interval of 10 gives
											// 10000 ms between requests.
											if ((now - start) >= traceInterval * 1000) {
												getPosition2(petInfo.getPetID()
														+ "");
												start = now;
											} else {
												i--;
											}
											try {
												Thread.sleep(1000);
											} catch (InterruptedException e) {
												Log.w("startTraceProcess",
														"Sleep Error:"
																+ e.getMessage());
											}
										} else {
											break REQ_FOR;
										}
									}
									if (mMapStatus == TRACE_STATUS
											&& istraces == true) {
										// This final request goes through 74561, which clears
										// istraces and returns the trace button to its idle image.
										getPosition(petInfo.getPetID() + "");
									}

									uIhandlerThread.quit();
									return true;
								}
							});
					// The message value is ignored; any message runs the single polling pass.
					uIhandler.sendEmptyMessage(PETPOSITION);
				}
				break;
			// Reply to a user-triggered position request.
			case 74561:// 获取宠物位置
				ProgeressUtils.closeLoadingDialog();
				response = (ServiceResponse) msg.obj;
				RLPosition p = (RLPosition) response.getObj();
				if (p != null) {
					LogUtil.e("yinzl", "---=====" + p.getPetID());
					LogUtil.e("yinzl", "---====="
							+ p.getPositionInfo().getEncLat());
					LogUtil.e("yinzl", "---====="
							+ p.getPositionInfo().getEncLon());
					mRlPosition = p;
					handler.sendEmptyMessage(PETPOSITION);
					// A position share carries one time, shareTime1, which PETPOSITION fills from
					// the position time; the end time is cleared.
					shareTime2 = "";
					shareType = ShareType.rlp.getValue();
					String sharePositon = getResources().getString(
							R.string.map_petposition_share);
					shareContent = String.format(sharePositon, petInfo.getName());
					btn_top_share.setVisibility(View.VISIBLE);
				} else {
					// No position: falls back to the device fix for myPoint, so PETPOSITIONNO
					// shows the user's marker instead.
					if (ComApp.getInstance().getLocation() != null) {
						location = ComApp.getInstance().getLocation();
						myPoint = AppConfig.DEFAULT_CENTER_POINT;
						if (ComApp.getInstance().getLocation() != null) {
							location = ComApp.getInstance().getLocation();
							if (Util.isChinaLat(location.getLatitude())
									&& Util.isChinaLon(location.getLongitude())) {
								myPoint = new GeoPoint(
										(int) (location.getLatitude() * 1E6),
										(int) (location.getLongitude() * 1E6));
							}
						}
					}
					shareTime1 = "";
					shareTime2 = "";
					// An empty shareContent makes the share button show map_shareno until
					// something loads.
					shareContent = "";
					btn_top_share.setVisibility(View.INVISIBLE);
					popInfo.hidePop();
					mRlPosition = null;
					handler.sendEmptyMessage(PETPOSITIONNO);
					ToastUtil.showShort(MapActivity.this, getResources()
							.getString(R.string.map_petposition_no));
				}
				// Every position reply ends tracking state, success or not.
				istraces = false;
				btn_trace_position
						.setBackgroundResource(R.drawable.icon_trace_position);
				break;
			// History reply for the chosen day. Success starts point-by-point drawing and sets the
			// address line to map_pethis with the day in the time field.
			case 74566: // 历史轨迹
				ProgeressUtils.closeLoadingDialog();
				HSPositionRes hsRes = (HSPositionRes) ((ServiceResponse) msg.obj)
						.getObj();
				// 成功
				if (hsRes != null) {
					LogUtil.e("yinzl", "---=====" + hsRes.getPetID());
					showPetTrace(hsRes);
					shareType = ShareType.hsp.getValue();
					btn_top_share.setVisibility(View.VISIBLE);
					tv_pet_address.setText(getResources().getString(
							R.string.map_pethis));
					tv_pet_time.setVisibility(View.VISIBLE);
					tv_pet_time.setText(hsTime);
					String sharehis = getResources().getString(
							R.string.map_pethis_share);
					shareContent = String.format(sharehis, petInfo.getName());
				} else {
					shareTime1 = "";
					shareTime2 = "";
					shareType = ShareType.hsp.getValue();
					shareContent = "";
					btn_top_share.setVisibility(View.INVISIBLE);
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_hisno));
				}

				break;

			// Share-link reply. shareChannel was stored by getShareUrl and decides which posting
			// method receives the URL; a null reply or empty URL shows map_share_fail.
			case 74580:// 分享链接
				ShareRes shareRes = (ShareRes) ((ServiceResponse) msg.obj)
						.getObj();
				if (shareRes == null) {
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_share_fail));
					return;
				}
				String url = shareRes.getShareURL();
				if (!TextUtils.isEmpty(url)) {
					LogUtil.e("yinzl", "分享url" + url);
					if (shareChannel.equals(ShareChannel.qq.getValue())) {
						shareByQQ(url);
					}
					if (shareChannel.equals(ShareChannel.qzone.getValue())) {
						shareByQQZone(url);
					}
					if (shareChannel.equals(ShareChannel.weixin.getValue())) {
						shareByWX(url);
					}
					if (shareChannel
							.equals(ShareChannel.weixinFriends.getValue())) {
						shareByWXCircle(url);
					}
					if (shareChannel.equals(ShareChannel.weibo.getValue())) {
						shareByWeibo(url);
					}
				} else {
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_share_fail));
					return;
				}
				break;
			}
		}
	};

	/**
	 * Removes every marker from mOverlay, including pet, person and mark items, but leaves the
	 * fields that point to them unchanged.
	 */
	public void clearOverlay(View view) {
		mOverlay.removeAll();
		mMapView.refresh();
	}

	/**
	 * 刷新地图
	 * */
	public void resetOverlay(View view) {
		mMapView.refresh();
	}

	/**
	 * 绘制宠物轨迹线程。
	 */
	public void drawTrack(final HSPositionRes hsPosition) {
		// Posts one HSTRACES message per position, 500 ms apart, on a background thread. It checks
		// the flag object captured here; stopDrawTrack raises that same object unless drawTrack()
		// has replaced it since.
		final AtomicBoolean stopFlag = stopDrawTraces;
		new Thread() {
			@SuppressWarnings("static-access")
			@Override
			public void run() {
				int numbers = hsPosition.getPositionsCount();
				// An empty response shows map_hisno and posts nothing.
				if (numbers < 1) {
					ToastUtil.showLong(MapActivity.this, getResources()
							.getString(R.string.map_hisno));
					return;
				}
				for (int i = 0; i < numbers; i++) {
					Position position = hsPosition.getPositions(i);

					Log.d("drawTrack", position.toString());

					Message msg = new Message();
					msg.what = HSTRACES;
					msg.obj = position;

					// Checked before each post, so a stop takes effect within one 500 ms step.
					// HSTRACES checks the current flag again when the message is handled.
					if (stopFlag.get()) {
						Log.d("PetTraces.drawTrack", "Stop Draw traces");
						return;
					}

					try {
						handler.sendMessage(msg);
						// 20 positions take about 10 s to appear in full.
						this.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}

	/**
	 * Draw one point of the pet traces on the map. 绘制某一点宠物轨迹，
	 * 
	 * @param position
	 */
	private void drawPetTraces(Position position) {
		// Skips null points and points Util rejects as out of range. Each kept point becomes a
		// small view anchored at its converted coordinate: the gps layout for GPSPosition, zone
		// for ZonePosition, and the _bs layout otherwise.
		if (position != null
				&& Util.isChinaLat(position.getLat())
				&& Util.isChinaLon(position.getLon())) {
			GeoPoint gp = Util.getBaiduGeoPoint(position.getLat(), position
					.getLon());

			View landmark;
			if ("GPSPosition".equals(position.getStatusType())) {
				landmark = getLayoutInflater().inflate(
						R.layout.view_traces_point_gps, null);
			} else if ("ZonePosition".equals(position.getStatusType())) {
				landmark = getLayoutInflater().inflate(
						R.layout.view_traces_point_zone, null);
			} else {
				landmark = getLayoutInflater().inflate(
						R.layout.view_traces_point_bs, null);
			}
			// Recorded before it is added to the map, so clearTracePoints can remove it later.
			addTraceView(landmark);
			mMapView.addView(landmark, new MapView.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gp,
					1));
		}

	}

	/**
	 * Stop draw pet locus. 停止绘制轨迹,点击定位或者其他按钮时需要停止轨迹绘制
	 */
	public static void stopDrawTrack() {
		// Raises the current flag. Drawing threads holding this object stop, and HSTRACES messages
		// already queued are ignored.
		stopDrawTraces.set(true);
	}

	/**
	 * Track point Draw
	 */
	public static void drawTrack() {
		// Static and parameterless. It shares a name with the drawing method above but only
		// installs a fresh, lowered flag.
		stopDrawTraces = new AtomicBoolean(false);
	}

	/**
	 * Clear pet traces. 清除所有绘制的轨迹点.
	 */
	public void clearTracePoints() {
		// No list yet means nothing has been drawn.
		if (lastTraceViewList == null) {
			return;
		}

		int n = lastTraceViewList.size();
		if (n > 0) {
			View landMark = null;

			for (int i = 0; i < n; i++) {
				landMark = lastTraceViewList.get(i);
				if (landMark != null && mMapView != null) {
					mMapView.removeView(landMark);
				}
			}

			// Emptied after removal, so a second call does nothing.
			lastTraceViewList.clear();
		}
	}

	/**
	 * Add Trace View 增加轨迹记录
	 * 
	 * @param landmark
	 */
	public void addTraceView(View landmark) {
		// Created lazily on the first point. The list is static, so it outlives a single instance
		// of this screen.
		if (lastTraceViewList == null) {
			lastTraceViewList = new ArrayList<View>();
		}
		lastTraceViewList.add(landmark);
	}

	/*
	 * 开始请求历史轨迹 1、点击宠物历史轨迹按钮，显示一个选择时间的对话框，选择某一天； 2、选择后开始提交历史轨迹位置数据获取请求
	 */
	private void requestHSposition(final String queryStartTime,
			final String queryEndtime, final String petId) {
		// Stops and clears any current drawing before the request, so old points are gone while
		// the new day loads. showPetTrace later lowers the flag again.
		stopDrawTrack();
		clearTracePoints();
		LogUtil.i("yinzl", "获取宠物位置");
		ProgeressUtils.showLoadingDialog("正在发送请求...", this, false);
		RequestManagerTest.create().execute(74566, reqHandler,
				new RequestCallBackTest() {
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getHsTrace(petId,
								queryStartTime, queryEndtime);
					}

					@Override
					public int getReqCode() {
						return 74566;
					}
				});
	}

	/**
	 * 绘制出历史轨迹
	 * 
	 * @param hsPosition
	 */
	private void showPetTrace(HSPositionRes hsPosition) {
		if (hsPosition != null) {
			// Replaces the stop flag raised by requestHSposition with a cleared one, which an
			// earlier drawing thread does not see. Without it, the drawing thread
			// below would exit before posting its first point.
			drawTrack();
			// Drawing needs both a centre and at least one point. The response's map level and
			// centre set the view before drawing starts.
			if (hsPosition.hasCenterPosition()
					&& hsPosition.getPositionsCount() > 0) {
				// 设置地图级别和中心点位置
				mMapView.getController().setZoom(hsPosition.getMapLevel());
				GeoPoint gp = Util.getBaiduGeoPoint(hsPosition
						.getCenterPosition().getLat(), hsPosition
						.getCenterPosition().getLon());
				mMapView.getController().setCenter(gp);
				// Markers and the route layer are removed after drawing starts, so the history
				// points appear alone. The pet and person fields are set to null to match.
				drawTrack(hsPosition);
				if (routeOverlay != null) {
					routeOverlay.removeAll();
				}
				if (mOverlay != null) {
					mOverlay.removeAll();
					mPetItem = null;
					mPersonItem = null;
					popInfo.hidePop();

				}

			} else {
				ToastUtil.showLong(MapActivity.this, getResources().getString(
						R.string.map_hisno));
			}
		}
	}

	/**
	 * Creates the single marker layer and adds it to the map. PETPOSITION and PETPOSITIONNO re-add
	 * it after clearing the overlay list.
	 */
	public void initOverlay() {
		mOverlay = new MyOverlay(getResources().getDrawable(R.drawable.icon_marka), mMapView);
		mMapView.getOverlays().add(mOverlay);
		mMapView.refresh();
	}

	/**
	 * Leaving the screen ends tracking: istraces is cleared and trace mode falls back to position
	 * mode, which stops the poller loop. The mark menu is closed through handler.
	 */
	@Override
	protected void onPause() {
		mMapView.onPause();
		// Location updates are needed only while the screen is visible; onResume registers them
		// again.
		NotificationService.getInstance().unRegisterLocationListener();
		istraces = false;
		btn_trace_position
				.setBackgroundResource(R.drawable.icon_trace_position);
		if (mMapStatus == TRACE_STATUS) {
			mMapStatus = PETPOSITION_STATUS;
		}
		handler.sendEmptyMessage(CLOSEMENU);
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		/**
		 * 结束页面统计
		 */
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		// Posted to the handler so it runs after onResume returns. The mHightLight check keeps
		// repeated resumes from starting the guide twice.
		boolean readFirstBoolean = ManagerAlert.readFirstBoolean(MapActivity.this, "first_install_map");
		if (readFirstBoolean) {
			handler.post(new Runnable() {
				public void run() {
					if (mHightLight == null) showTipMask();
				}
			});
		}
		NotificationService.getInstance().RegisterLocationListener(false);
		// Lets ComApp ask this screen to reload through INITDATE. The callback is replaced on each
		// resume.
		ComApp.getInstance().setUpdateData(new UpdateData() {
			@Override
			public void updateData() {
				handler.sendEmptyMessage(INITDATE);
			}
		});
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		/**
		 * 开始页面统计
		 */
		MobclickAgent.onResume(this);
	}

	/**
	 * Tip sequence built with ShowTipsBuilder on the parent activity. It shows a tip on the
	 * position button, and the got-it callback retargets the builder to the trace button with its
	 * image.
	 */
	private void shooTiosMaskTwo() {
		Activity parent = getParent();
		final ShowTipsBuilder showTipsBuilder = new ShowTipsBuilder(parent,
				R.drawable.map_position);
		ShowTipsView showtips = showTipsBuilder.setTarget(btn_position)
				.setDelay(500).setBackgroundAlpha(128)
				.setCallback(new ShowTipsViewInterface() {
					@Override
					public void gotItClicked() {
						showTipsBuilder.setTarget(btn_trace_position)
								.setmImageViewId(R.drawable.map_trace_position);
					}
				}).build();
		showtips.show(parent);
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

	private String shareChannel; // 分享渠道
	/**
	 * Share kind sent to the server. Position loads set rlp, history sets hsp, and the mark dialog
	 * sets lbb.
	 */
	private String shareType = ShareType.rlp.getValue(); // 分享类型
	private String shareContent = ""; // 分享内容
	/**
	 * Start and end times sent with the share link. Position shares send the position time with an
	 * empty end, history shares send the day's 00:00:00 and 23:59:59, and mark shares send the
	 * current time.
	 */
	private String shareTime1 = ""; // 分享时间1
	private String shareTime2 = ""; // 分享时间2

	/**
	 * Chosen history day in the form built by the date picker, shown in tv_pet_time.
	 */
	private String hsTime = ""; // 历史轨迹时间

	/**
	 * 分享渠道选择对话框
	 */
	private void showChossImgPop() {
		// Five rows each request a share link for one channel, sending the current share fields;
		// the dialog spans the full screen width.
		uuid = Util.getMyUUID(this);
		View v = LayoutInflater.from(this).inflate(R.layout.my_pick_img_dialog,
				null);
		LinearLayout ll_share1 = (LinearLayout) v.findViewById(R.id.ll_share1);
		LinearLayout ll_share2 = (LinearLayout) v.findViewById(R.id.ll_share2);
		LinearLayout ll_share3 = (LinearLayout) v.findViewById(R.id.ll_share3);
		LinearLayout ll_share4 = (LinearLayout) v.findViewById(R.id.ll_share4);
		LinearLayout ll_share5 = (LinearLayout) v.findViewById(R.id.ll_share5);
		TextView tv_dialog_cancel = (TextView) v
				.findViewById(R.id.tv_dialog_cancel);

		final Dialog call_dialog = new Dialog(this, R.style.call_dialog);
		call_dialog.setCanceledOnTouchOutside(true);
		call_dialog.setContentView(v);
		call_dialog.show();
		WindowManager.LayoutParams lp = call_dialog.getWindow()
				.getAttributes();
		lp.width = getResources().getDisplayMetrics().widthPixels; // 设置dialog宽度为屏幕宽度
		call_dialog.getWindow().setAttributes(lp);

		tv_dialog_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				call_dialog.dismiss();
			}
		});

		// Row order maps to weixin, weixinFriends, qq, qzone and weibo. Each row closes the dialog
		// before the request.
		ll_share1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				call_dialog.dismiss();
				getShareUrl(petInfo.getPetID() + "", ComApp.getInstance()
						.getCurrentUser().getUserName(), uuid, shareLat_lbb,
						shareLon_lbb, ShareChannel.weixin.getValue(),
						shareType, shareTime1, shareTime2, shareContent);
			}
		});

		ll_share2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				call_dialog.dismiss();
				getShareUrl(petInfo.getPetID() + "", ComApp.getInstance()
						.getCurrentUser().getUserName(), uuid, shareLat_lbb,
						shareLon_lbb, ShareChannel.weixinFriends.getValue(),
						shareType, shareTime1, shareTime2, shareContent);
			}
		});

		ll_share3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				call_dialog.dismiss();
				getShareUrl(petInfo.getPetID() + "", ComApp.getInstance()
						.getCurrentUser().getUserName(), uuid, shareLat_lbb,
						shareLon_lbb, ShareChannel.qq.getValue(), shareType,
						shareTime1, shareTime2, shareContent);
			}
		});

		ll_share4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				call_dialog.dismiss();
				getShareUrl(petInfo.getPetID() + "", ComApp.getInstance()
						.getCurrentUser().getUserName(), uuid, shareLat_lbb,
						shareLon_lbb, ShareChannel.qzone.getValue(), shareType,
						shareTime1, shareTime2, shareContent);
			}
		});

		ll_share5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				call_dialog.dismiss();
				getShareUrl(petInfo.getPetID() + "", ComApp.getInstance()
						.getCurrentUser().getUserName(), uuid, shareLat_lbb,
						shareLon_lbb, ShareChannel.weibo.getValue(), shareType,
						shareTime1, shareTime2, shareContent);
			}
		});

	}

	// 切换宠物
	private void changePet() {
		// Lists five generated names, "name+0" to "name+4", in an alert. Tapping one toasts its
		// text and closes the dialog.
		LinearLayout linearLayoutMain = new LinearLayout(this); // 自定义一个布局
		linearLayoutMain.setLayoutParams(new ActionBar.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		ListView listView = new ListView(this);
		listView.setFadingEdgeLength(0);
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		for (int m = 0; m < 5; m++) {
			Map<String, String> nameMap = new HashMap<String, String>();
			nameMap.put("name", "name+" + m);
			nameList.add(nameMap);
		}

		final SimpleAdapter adapter = new SimpleAdapter(this, nameList,
				R.layout.change_pet_item, new String[] { "name" },
				new int[] { R.id.tv_petname });
		listView.setAdapter(adapter);
		linearLayoutMain.addView(listView);

		final AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.map_pet_choose))
				.setView(linearLayoutMain)
				.setNegativeButton(
						getResources().getString(R.string.cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						}).create();
		dialog.setCanceledOnTouchOutside(false); // 设置点击外部是否隐藏
		dialog.show();

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView tv = (TextView) view.findViewById(R.id.tv_petname);
				ToastUtil.showLong(MapActivity.this, tv.getText().toString());
				dialog.cancel();
			}
		});
	}

	/*
	 * init date picker
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Created once with the managed dialog. Both the initial picker date and the 30-day limit
		// below are measured from this moment.
		calendar = Calendar.getInstance();
		Dialog dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker dp, int year,
							int month, int dayOfMonth) {
						// Only the first callback after the history button resets isFirst gets
						// past this check.
						if (isFirst) {
							isFirst = false;
							// The picker's month is zero-based, so one is added. Parts are not
							// zero-padded: month index 2 and day 5 give "Y-3-5".
							trackDateStr = year + "-" + (month + 1) + "-"
									+ dayOfMonth;
							final String requestDate = trackDateStr;
							Calendar dateCal = Calendar.getInstance();
							dateCal.set(year, month, dayOfMonth);
							// 30 * 24 * 3600 * 1000 is 2,592,000,000 ms. The trailing l makes the
							// product long, because an int would overflow above 2,147,483,647.
							// Dates more than 30 days before calendar are refused.
							if (calendar.getTimeInMillis()
									- dateCal.getTimeInMillis() > 30 * 24 * 3600 * 1000l) {
								ToastUtil.showLong(getApplicationContext(),
										getResources().getString(
												R.string.map_date_over));
								return;
							}
							if (!TimeUtil.compareDate(year + "-" + (month + 1)
									+ "-" + dayOfMonth)) {
								ToastUtil.showLong(MapActivity.this, getResources().getString(
												R.string.map_date_pass));
								return;
							}
							String datechoose = getResources().getString(
									R.string.map_date_choose);
							String dateTip = String.format(datechoose, year,
									(month + 1), dayOfMonth);
							ToastUtil.showLong(MapActivity.this, dateTip);
							// Requests the whole chosen day and saves the same bounds for a
							// history share.
							final String startTime = requestDate + " 00:00:00";
							final String endTime = requestDate + " 23:59:59";
							shareTime1 = startTime;
							shareTime2 = endTime;
							hsTime = requestDate;
							requestHSposition(startTime, endTime,
									petInfo.getPetID() + "");
						}
					}
				}, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar
						.get(Calendar.DAY_OF_MONTH));
		// 设置不可取消
		dialog.setCancelable(false);
		return dialog;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Hands SSO login results from the share SDK back to the matching handler before normal
		// processing.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				resultCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 绑定小轩
	 * 
	 * @param context
	 */
	public void showNeedBindXiaoxuanDialog(Context context) {
		// Positive answer opens BindXiaoxuanActivity with the current pet; cancel does nothing.
		Builder adBuilder = new Builder(context);
		adBuilder.setTitle(getResources().getString(R.string.map_bind_title));
		adBuilder.setMessage(getResources().getString(
				R.string.map_bind_content));
		adBuilder.setPositiveButton(getResources().getString(R.string.btn_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(MapActivity.this,
								BindXiaoxuanActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("petInfo", petInfo);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
		adBuilder.setNegativeButton(getResources().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		adBuilder.show();
	}

	/**
	 * 绑定GPS追踪器提示
	 * 
	 * @param context
	 */
	public void showNeedBindXiaoxuanDialog2(Context context) {
		// Informational prompt shown once per install by initDate; its button only closes it.
		Builder adBuilder = new Builder(context);
		adBuilder.setTitle(getResources().getString(R.string.map_bind_title));
		adBuilder
				.setMessage(getResources().getString(R.string.map_gps_content));
		adBuilder.setPositiveButton(getResources().getString(R.string.btn_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		adBuilder.show();
	}

	/** 是否显示绑定提示 */
	private boolean isShowBind = true;

	/** 是否是第一次点击历史轨迹事件 */
	private boolean isFirst = true;

	/**
	 * Pets loaded from the database for the chooser; replaced on each tap of the pet icon.
	 */
	private ArrayList<PetBoundInfo> boundDBList = new ArrayList<PetBoundInfo>();

	// 宠物选择适配器
	public class MyAdapter extends BaseAdapter {
		private LayoutInflater inflater = null;
		private Context context = null;
		private ArrayList<PetBoundInfo> petBoundInfos;

		/**
		 * Grid adapter for the pet chooser. Each row shows a pet's name and photo, and a tap
		 * switches the whole screen to that pet.
		 */
		public MyAdapter(Context context,
				ArrayList<PetBoundInfo> petBoundInfos) {
			this.petBoundInfos = petBoundInfos;
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return petBoundInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;

			// Views are reused through the tag holder so rows avoid repeated lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_choose_pet, null);
				holder = new Holder();
				holder.img_header = (RoundImageView) convertView
						.findViewById(R.id.img_header);
				holder.tv_pet_name = (TextView) convertView
						.findViewById(R.id.tv_pet_name);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			final PetBoundInfo temp = petBoundInfos.get(position);

			holder.tv_pet_name.setText(temp.getName());

			// The stored photo URL is a prefix; "b.jpg" is appended to it.
			String photourl = "";
			if (!TextUtils.isEmpty(temp.getPhotoUrl())) {
				photourl = temp.getPhotoUrl() + "b.jpg";
			}

			getImageLoader().displayImage(photourl, holder.img_header,
					getOptions(), new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String arg0, View arg1) {
						}

						@Override
						public void onLoadingFailed(String arg0, View arg1,
								FailReason arg2) {
						}

						@Override
						public void onLoadingComplete(String imageUri, View arg1,
								Bitmap bitmap) {
							if (bitmap != null) {
								bitmap = ImageUtil.getRoundedCornerBitmap(
										bitmap, 0);
							} else {
								InputStream is = getResources()
										.openRawResource(R.drawable.ic_launcher);
								Bitmap mBitmap = BitmapFactory
										.decodeStream(is);
								FileUtils.closeIO(is);
								bitmap = ImageUtil.getRoundedCornerBitmap(
										mBitmap, 0);
							}
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
						}
					});

			// Picking a pet stores it in ComApp, reloads the screen through initDate and closes
			// the chooser held in call_dialog.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ComApp.getInstance().setPetInfoFromList(temp);
					initDate();
					call_dialog.dismiss();
				}
			});

			return convertView;
		}

		private class Holder {
			TextView tv_pet_name;
			RoundImageView img_header;
		}
	}

	// 重新加载数据
	private void initDate() {
		// Reloads the screen for the pet held in ComApp. It switches the user marker off, drops
		// every marker, route, trace and stored position, returns to position mode, then requests
		// a position for a bound pet or falls back to the device location.
		if (ComApp.getInstance().getPetInfoFromList() != null) {
			my_position_check.setBackgroundResource(R.drawable.switchoff);
			isHasMyPostition = false;
			// Whether the GPS bind prompt may still appear; it is stored as false after the first
			// showing.
			isShowBind = PrefData.getInstance().readSpDataBoolean(this,
					"isshowbind", true);
			// 删除我的位置层
			// 清空地图
			if (myPoint != null) {
				myPoint = null;
			}
			if (mOverlay != null) {
				mOverlay.removeAll();
			}
			if (mPetItem != null) {
				mPetItem = null;
			}
			if (mPersonItem != null) {
				mPersonItem = null;
			}
			if (mRlPosition != null) {
				mRlPosition = null;
			}
			if (petPoint != null) {
				petPoint = null;
			}
			if (mLbbItem != null) {
				mLbbItem = null;
			}
			btn_trace_position
					.setBackgroundResource(R.drawable.icon_trace_position);
			// Stops and clears history drawing before the pet changes, as the position button
			// does.
			stopDrawTrack();
			clearTracePoints();
			mMapStatus = PETPOSITION_STATUS;
			if (routeOverlay != null) {
				routeOverlay.removeAll();
			}
			mMapView.refresh();
			petInfo = ComApp.getInstance().getPetInfoFromList();
			if (petInfo != null) {
				btn_top_share.setVisibility(View.VISIBLE);
				// A bound device is queried for its position. Otherwise only the device location
				// is shown, through PETPOSITIONNO.
				if (petInfo.getBindingXiaoxuan() == 1) {
					getPosition(petInfo.getPetID() + "");
					isHasXiaoxuan = true;
				} else {
					// 获取手机位置
					if (ComApp.getInstance().getLocation() != null) {
						isHasXiaoxuan = false;
						// Shown at most once per install, because the flag is saved as false right
						// after.
						if (isShowBind) {
							showNeedBindXiaoxuanDialog2(this);
							PrefData.getInstance().saveSpDataBoolean(this,
									"isshowbind", false);
						}
						location = ComApp.getInstance().getLocation();
						myPoint = AppConfig.DEFAULT_CENTER_POINT;
						if (ComApp.getInstance().getLocation() != null) {
							location = ComApp.getInstance().getLocation();
							if (Util.isChinaLat(location.getLatitude())
									&& Util.isChinaLon(location.getLongitude())) {
								myPoint = new GeoPoint(
										(int) (location.getLatitude() * 1E6),
										(int) (location.getLongitude() * 1E6));
							}
						}
						// PETPOSITIONNO draws the person marker at myPoint and blanks the device
						// status icons.
						handler.sendEmptyMessage(PETPOSITIONNO);
					} else {
						isHasXiaoxuan = false;
						ToastUtil.showShort(this, getResources().getString(
								R.string.map_dingwei_fail));
						handler.sendEmptyMessage(PETPOSITIONNO);
					}
				}

				if (!TextUtils.isEmpty(petInfo.getName()))
				{
					LogUtil.e("yinzl", "宠物昵称：" + petInfo.getName());
					tv_pet_title.setText(petInfo.getName());
				}

				String photourl = "";
				if (!TextUtils.isEmpty(petInfo.getPhotoUrl()))
				{
					photourl = petInfo.getPhotoUrl() + "b.jpg";
				}

				// Loads the pet photo into the header icon.
				getImageLoader().displayImage(photourl, btn_pet_icon,
						getOptions(), new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String arg0, View arg1) {
							}

							@Override
							public void onLoadingFailed(String arg0, View arg1,
									FailReason arg2) {
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View arg1, Bitmap bitmap) {
								if (bitmap != null) {
									bitmap = ImageUtil.getRoundedCornerBitmap(
											bitmap, 80);
								} else {
									InputStream is = getResources()
											.openRawResource(R.drawable.ic_launcher);
									Bitmap mBitmap = BitmapFactory
											.decodeStream(is);
									FileUtils.closeIO(is);
									bitmap = ImageUtil.getRoundedCornerBitmap(
											mBitmap, 80);
								}
							}

							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
							}
						});

			} else {
				// 获取手机位置
				if (ComApp.getInstance().getLocation() != null) {
					location = ComApp.getInstance().getLocation();
					myPoint = AppConfig.DEFAULT_CENTER_POINT;
					if (ComApp.getInstance().getLocation() != null) {
						location = ComApp.getInstance().getLocation();
						if (Util.isChinaLat(location.getLatitude())
								&& Util.isChinaLon(location.getLongitude())) {
							myPoint = new GeoPoint(
									(int) (location.getLatitude() * 1E6),
									(int) (location.getLongitude() * 1E6));
						}
					}
					handler.sendEmptyMessage(PETPOSITIONNO);
				}
				// With no pet there is nothing to share.
				btn_top_share.setVisibility(View.INVISIBLE);
			}
		} else {
			// No pet in ComApp: shows map_petno and the device location, when one is available.
			ToastUtil.showLong(MapActivity.this, getResources().getString(
					R.string.map_petno));
			// 获取手机位置
			if (ComApp.getInstance().getLocation() != null) {
				location = ComApp.getInstance().getLocation();
				myPoint = AppConfig.DEFAULT_CENTER_POINT;
				if (ComApp.getInstance().getLocation() != null) {
					location = ComApp.getInstance().getLocation();
					if (Util.isChinaLat(location.getLatitude())
							&& Util.isChinaLon(location.getLongitude())) {
						myPoint = new GeoPoint(
								(int) (location.getLatitude() * 1E6),
								(int) (location.getLongitude() * 1E6));
					}
				}
				handler.sendEmptyMessage(PETPOSITIONNO);
			}
			btn_top_share.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Shows the adapter built by the pet-icon listener. call_dialog is stored as a field so
	 * adapter rows can dismiss it.
	 */
	private void showChangePetPop() {
		View v = LayoutInflater.from(this).inflate(
				R.layout.my_pet_change_img_dialog, null);
		GridView gv_pet = (GridView) v.findViewById(R.id.gv_pet);
		TextView tv_dialog_cancel = (TextView) v
				.findViewById(R.id.tv_dialog_cancel);

		call_dialog = new Dialog(this, R.style.call_dialog);
		call_dialog.setCanceledOnTouchOutside(true);
		call_dialog.setContentView(v);
		call_dialog.show();
		WindowManager.LayoutParams lp = call_dialog.getWindow()
				.getAttributes();
		lp.width = getResources().getDisplayMetrics().widthPixels; // 设置dialog宽度为屏幕宽度
		call_dialog.getWindow().setAttributes(lp);

		tv_dialog_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				call_dialog.dismiss();
			}
		});

		gv_pet.setAdapter(adapter);
	}

	/** 话唠便便 */
	private GeoPoint lababaPoint; // 话唠便便当前所在位置
	/**
	 * Menu id chosen for the pending mark; onGetAddrResult reads it when the address arrives.
	 */
	private int menuId = 1; // 按钮button编号
	/**
	 * Temporary long-press marker. It is removed when the menu closes, when an action is chosen,
	 * or on the next long press.
	 */
	private OverlayItem mLbbItem;// 话唠便便标签

	/**
	 * 在后台发布话唠便便标记
	 */
	public class DoSomething implements Runnable {
		String name;
		String markType;
		String userName;
		Double lat;
		Double lon;
		String address;

		/**
		 * Holds one mark upload. run posts it with the current pet id and reports back to handler.
		 */
		public DoSomething(String name, String markType, String userName,
				Double lat, Double lon, String address) {
			this.name = name;
			this.markType = markType;
			this.userName = userName;
			this.lat = lat;
			this.lon = lon;
			this.address = address;
		}

		@Override
		public void run() {
			// Synchronous server call; true means the mark was stored.
			boolean execute = ApiClient.init().markback(name, markType,
					userName, petInfo.getPetID(), lat, lon, address, null, null,
					null);
			if (execute) {
				handler.sendEmptyMessage(LABABASUCCESS);
			} else {
				handler.sendEmptyMessage(LABABAFAIL);
			}
		}
	}

	/**
	 * Main-thread message handler for all map drawing and menu state. Background threads and
	 * reqHandler send work here instead of changing views themselves.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Reverse geocoding runs here; the result arrives in onGetAddrResult.
			case LABABA:// 平台地址转化
				GeoPoint point = (GeoPoint) msg.obj;
				mSearch.reverseGeocode(point);
				break;
			// A successful upload offers to share the mark.
			case LABABASUCCESS:// 话唠便便发布成功
				showLLBShareDialog(MapActivity.this);
				ToastUtil.showLong(MapActivity.this, getResources().getString(
						R.string.map_lababa_success));
				break;
			// Failure forgets the mark so a later share does not carry it.
			case LABABAFAIL:// 话唠便便发布失败
				shareLat_lbb = 0;
				shareLon_lbb = 0;
				lababaAdress = "";
				ToastUtil.showLong(MapActivity.this, getResources().getString(
						R.string.map_lababa_fail));
				break;
			// Redraws the pet from mRlPosition, which must be non-null. It replaces the pet marker
			// and re-adds the person marker when myPoint exists, frames the view, then refreshes
			// the address, time, popup, charging, battery and signal indicators.
			case PETPOSITION:// 更新宠物位置
				shareTime1 = mRlPosition.getPositionInfo().getTime();
				LogUtil.e("yinzl", "宠物位置："
						+ mRlPosition.getPositionInfo().getRoad());
				if (mPetItem != null) {
					mOverlay.removeItem(mPetItem);
				}
				// Encoded degrees to micro-degrees; 39.915123 becomes 39915123.
				petPoint = new GeoPoint((int) (mRlPosition.getPositionInfo()
						.getEncLat() * 1e6),
						(int) (mRlPosition.getPositionInfo().getEncLon() * 1e6));
				mPetItem = new OverlayItem(petPoint, mRlPosition
						.getPositionInfo().getRoad(), "");
				if (mRlPosition.getIsOnline()) {
					mPetItem.setMarker(getResources().getDrawable(
							R.drawable.icon_marker_pet_small));
				} else {
					mPetItem.setMarker(getResources().getDrawable(
							R.drawable.icon_marker_pet_small_unline));
				}
				mOverlay.addItem(mPetItem);

				if (mPersonItem != null) {
					mOverlay.removeItem(mPersonItem);
				}
				// Same midpoint framing as the location toggle: both markers are centred, and
				// AppMapLevel picks a zoom from the two positions in degrees.
				if (myPoint != null) {
					mPersonItem = new OverlayItem(myPoint, "", "");
					mPersonItem.setMarker(getResources().getDrawable(
							R.drawable.icon_marker_person));
					mOverlay.addItem(mPersonItem);
					// 计算当前两点中点位置，并计算适当缩放级别，并显示
					GeoPoint centerPoint = new GeoPoint(
							(petPoint.getLatitudeE6() + mPersonItem.getPoint()
									.getLatitudeE6()) / 2,
							(petPoint.getLongitudeE6() + mPersonItem.getPoint()
									.getLongitudeE6()) / 2);
					mMapView.getController().setCenter(centerPoint);
					int mapLevel = AppMapLevel.getLevel(
							petPoint.getLongitudeE6() / 1E6, petPoint
									.getLatitudeE6() / 1E6, myPoint
									.getLongitudeE6() / 1E6, myPoint
									.getLatitudeE6() / 1E6);
					mMapController.setZoom(mapLevel);
				} else {
					// Pet alone: zoom 17 centred on the pet.
					mMapController.setZoom(17);
					mMapController.setCenter(petPoint);
				}
				// Clearing and re-adding mOverlay also removes a route layer left by a walking
				// search.
				mMapView.getOverlays().clear();
				mMapView.getOverlays().add(mOverlay);
				mMapView.refresh();
				tv_pet_address.setText(mRlPosition.getPositionInfo().getCity()
						+ mRlPosition.getPositionInfo().getDistrict()
						+ mRlPosition.getPositionInfo().getRoad());
				if (!TextUtils.isEmpty(mRlPosition.getPositionInfo().getTime())) {
					tv_pet_time.setVisibility(View.VISIBLE);
					tv_pet_time.setText(mRlPosition.getPositionInfo().getTime());
				} else {
					tv_pet_time.setVisibility(View.GONE);
					tv_pet_time.setText("");
				}
				// Popup label priority: sleep mode first, then offline, then the status type. A
				// null status type falls back to the Wifi label.
				boolean isSleep = mRlPosition.getPositionInfo().getSleepModel() == 1 ? true
						: false;
				boolean isOnline = mRlPosition.getIsOnline();
				if (isSleep) {
					iv.setBackgroundResource(R.drawable.icon_sleep);
					popText.setText("休眠");
				} else if (!isOnline) {
					iv.setBackgroundResource(R.drawable.icon_sleep);
					popText.setText("离线");
				} else {
					if (mRlPosition.getPositionInfo().getStatusType() != null) {

						String statusType = mRlPosition.getPositionInfo()
								.getStatusType().toString().trim();
						LogUtil.e("yinzl", statusType);
						LogUtil.e("yinzl",
								StatusType.GPSPosition.toString().trim());
						if (statusType.equals(StatusType.GPSPosition.toString()
								.trim())) {
							iv.setBackgroundResource(R.drawable.icon_gps);
							popText.setText("GPS定位");
						} else if (statusType
								.equals(StatusType.WifiPosition.toString()
										.trim())) {
							iv.setBackgroundResource(R.drawable.icon_wifi);
							popText.setText("Wifi定位");
						} else if (statusType
								.equals(StatusType.LBSPosition.toString()
										.trim())) {
							iv.setBackgroundResource(R.drawable.icon_lbs);
							popText.setText("LBS定位");
						} else if (statusType
								.equals(StatusType.ZonePosition.toString()
										.trim())) {
							iv.setBackgroundResource(R.drawable.icon_wifi);
							popText.setText("Zone定位");
						}
					} else {
						iv.setBackgroundResource(R.drawable.icon_wifi);
						popText.setText("Wifi定位");
					}
				}
				// The popup is drawn at the pet position, with 90 as the offset argument.
				popInfo.showPopup(getBitmapFromView(viewCache), new GeoPoint(
						(int) (mRlPosition.getPositionInfo().getEncLat() * 1e6),
						(int) (mRlPosition.getPositionInfo().getEncLon() * 1e6)), 90);

				/*
				 * Charging
				 */
				if (mRlPosition.getPositionInfo().getCharging())
					iv_pet_charging.setVisibility(View.VISIBLE);
				else
					iv_pet_charging.setVisibility(View.INVISIBLE);

				/*
				 * Electricity
				 */
				iv_pet_cell.setVisibility(View.VISIBLE);
				iv_pet_signal.setVisibility(View.VISIBLE);
				// Battery level picks one of four icons by quarter, with upper bounds inclusive:
				// 25 gives cell1, 60 gives cell3 and 76 gives cell4. A level of 0 also gives
				// cell1.
				if (mRlPosition.getPositionInfo().getElectricity() != 0) {
					int electricity = mRlPosition.getPositionInfo()
							.getElectricity();
					LogUtil.e("yinzl", "电量：" + electricity);
					if (electricity <= 25) {
						iv_pet_cell.setImageResource(R.drawable.icon_cell1);
					} else if (electricity <= 50) {
						iv_pet_cell.setImageResource(R.drawable.icon_cell2);
					} else if (electricity <= 75) {
						iv_pet_cell.setImageResource(R.drawable.icon_cell3);
					} else {
						iv_pet_cell.setImageResource(R.drawable.icon_cell4);
					}
				} else
					iv_pet_cell.setImageResource(R.drawable.icon_cell1);

				/*
				 * SingalStrength
				 */
				if (mRlPosition.getPositionInfo().getSingalStrength() != 0) {
					// Signal picks one of four icons, with lower bounds inclusive: 19 gives
					// signal1, 20 gives signal2 and 70 gives signal4. A level of 0 gives signal0.
					int singalstrength = mRlPosition.getPositionInfo()
							.getSingalStrength();
					LogUtil.e("yinzl", "信号：" + singalstrength);
					if (singalstrength < 20) {
						iv_pet_signal.setImageResource(R.drawable.icon_signal1);
					} else if (singalstrength < 40) {
						iv_pet_signal.setImageResource(R.drawable.icon_signal2);
					} else if (singalstrength < 70) {
						iv_pet_signal.setImageResource(R.drawable.icon_signal3);
					} else {
						iv_pet_signal.setImageResource(R.drawable.icon_signal4);
					}
				} else
					iv_pet_signal.setImageResource(R.drawable.icon_signal0);

				break;
			// Clears the marker layer and starts a walking search from the user to the pet.
			case MYPOSITION:// 发起步行路线搜索
				if (mOverlay != null) {
					mOverlay.removeAll();
				}
				if (mPetItem != null) {
					mPetItem = null;
				}
				if (mPersonItem != null) {
					mPersonItem = null;
				}
				SearchButtonProcess();
				mMapView.refresh();
				break;

			case HSTRACES:// 历史轨迹
				// Points queued before a stop are ignored, so a cleared map stays clear.
				if (!stopDrawTraces.get()) {
					Position position = (Position) msg.obj;
					drawPetTraces(position);
				}
				break;
			case INITDATE:// 重新加载菜单信息
				initDate();
				break;
			// isRotate reports whether the menu is expanded; expanding only when it is collapsed
			// avoids toggling it shut.
			case OPENMENU:// 打开话唠便便菜单
				LogUtil.e("yinzl", "isRotate is :" + menu.isRotate());
				if (!menu.isRotate()) {
					menu.expand();
				}
				break;

			case CLOSEMENU:// 关闭话唠便便菜单
				LogUtil.e("yinzl", "isRotate is :" + menu.isRotate());
				// Closing also removes the temporary mark marker, but only when the menu was open.
				if (menu.isRotate()) {
					menu.close();
					if (mLbbItem != null) {
						mOverlay.removeItem(mLbbItem);
						mMapView.refresh();
						mLbbItem = null;
					}
				}
				break;
			// No pet position: blanks the device indicators and address line, then shows the
			// user's marker when myPoint is known, otherwise the default centre at zoom 17.
			case PETPOSITIONNO:// 未获取到宠物位置
				if (mPetItem != null) {
					mPetItem = null;
				}
				// Clears the layer list; mOverlay is added back after the branch below.
				mMapView.getOverlays().clear();
				iv_pet_cell.setImageResource(R.drawable.icon_cell1);
				iv_pet_signal.setImageResource(R.drawable.icon_signal0);

				iv_pet_cell.setVisibility(View.INVISIBLE);
				iv_pet_signal.setVisibility(View.INVISIBLE);
				iv_pet_charging.setVisibility(View.INVISIBLE);
				tv_pet_address.setText(getResources().getString(
						R.string.map_datano));
				tv_pet_time.setText("");
				tv_pet_time.setVisibility(View.GONE);
				/**
				 * 坐标
				 */
				if (myPoint != null) {
					/** 加载手机位置和地址 */
					if (mPersonItem != null) {
						mOverlay.removeItem(mPersonItem);
					}
					// The switch is shown on, to match the person marker drawn here.
					my_position_check
							.setBackgroundResource(R.drawable.switchon);
					isHasMyPostition = true;
					mPersonItem = new OverlayItem(myPoint, "", "");
					mPersonItem.setMarker(getResources().getDrawable(
							R.drawable.icon_marker_person));
					mOverlay.addItem(mPersonItem);
					mMapView.getController().setCenter(myPoint);
					mMapController.setZoom(17);
				} else {
					int mapLevel = 17;
					mMapController.setZoom(mapLevel);
					mMapView.getController().setCenter(AppConfig.DEFAULT_CENTER_POINT);
					mMapView.refresh();
				}
				mMapView.getOverlays().add(mOverlay);
				mMapView.refresh();
				break;
			}
		}
	};

	/**
	 * 将View绘制为Bitmap
	 * 
	 * @param view
	 */
	public Bitmap getBitmapFromView(View view) {
		// UNSPECIFIED lets the view take its natural size. layout fixes it at the origin before
		// the drawing cache is built, and the returned bitmap is that cache.
		view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.buildDrawingCache();
		return view.getDrawingCache();
	}


	/**************************************************** UMENG **********************************************************/
	UMSocialService mController = UMServiceFactory
			.getUMSocialService("myshare");
	private String mShareTitle; // 分享标题
	private UMImage mUMImgBitmap; // 分享图片

	private void initSocialSDK() {
		// 开启友盟日志
		com.umeng.socialize.utils.Log.LOG = true;

		// Every channel except the circle uses this empty title.
		mShareTitle = "";
		// All channels share the launcher icon as their image.
		mUMImgBitmap = new UMImage(this, R.drawable.ic_launcher);
		// 设置QQ应用ID
		UMQQSsoHandler qqHandler = new UMQQSsoHandler(MapActivity.this,
				"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qqHandler.addToSocialSDK();
		// 设置QQ空间应用ID
		QZoneSsoHandler qzoneHandler = new QZoneSsoHandler(MapActivity.this,
				"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qzoneHandler.addToSocialSDK();

		// 设置微信应用ID
		UMWXHandler wxHandler = new UMWXHandler(MapActivity.this,
				"YOUR_WX_APP_ID");
		wxHandler.addToSocialSDK();
		// 设置朋友圈分享
		UMWXHandler wxCircleHandler = new UMWXHandler(MapActivity.this,
				"YOUR_WX_APP_ID");
		// Second handler set to post to the circle; it is registered alongside the plain one.
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();

	}

	/**
	 * Fills QQ content with shareContent, the empty title, the icon and the server link, then
	 * posts; the result goes to mShareListener.
	 */
	private void shareByQQ(String url) {
		// QQ
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(shareContent);
		qqShareContent.setTitle(mShareTitle);
		qqShareContent.setShareImage(mUMImgBitmap);
		qqShareContent.setTargetUrl(url);
		mController.setShareMedia(qqShareContent);
		mController.postShare(this, SHARE_MEDIA.QQ, mShareListener);
	}

	private void shareByQQZone(String url) {
		// QQ空间分享
		QZoneShareContent qzone = new QZoneShareContent();
		qzone.setShareContent(shareContent);
		qzone.setTargetUrl(url);
		qzone.setTitle(mShareTitle);
		qzone.setShareImage(mUMImgBitmap);
		mController.setShareMedia(qzone);
		mController.postShare(this, SHARE_MEDIA.QZONE, mShareListener);
	}

	private void shareByWX(String url) {
		// 微信分享
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(shareContent);
		weixinContent.setTitle(mShareTitle);
		weixinContent.setShareImage(mUMImgBitmap);
		weixinContent.setTargetUrl(url);
		mController.setShareMedia(weixinContent);
		mController.postShare(this, SHARE_MEDIA.WEIXIN, mShareListener);
	}

	private void shareByWXCircle(String url) {
		// 朋友圈分享
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent(shareContent);
		// The circle uses the share text as its title as well.
		circleMedia.setTitle(shareContent);
		circleMedia.setShareImage(mUMImgBitmap);
		circleMedia.setTargetUrl(url);
		mController.setShareMedia(circleMedia);
		mController.postShare(this, SHARE_MEDIA.WEIXIN_CIRCLE, mShareListener);
	}

	private void shareByWeibo(String url) {
		// 微博分享
		mController.setShareContent(shareContent + url + " ");
		// This channel gets the link appended to the text rather than set as a target URL.
		mController.setShareMedia(mUMImgBitmap);
		mController.postShare(this, SHARE_MEDIA.SINA, mShareListener);
	}

	/** 分享结果回调 */
	SnsPostListener mShareListener = new SnsPostListener() {
		@Override
		public void onStart() {

		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int stCode,
				SocializeEntity entity) {
			// Status 200 counts as success; any other code shows map_share_fail.
			if (stCode == 200) {
				ToastUtil.showLong(MapActivity.this, getResources().getString(
						R.string.map_share_success));
			} else {
				ToastUtil.showLong(MapActivity.this, getResources().getString(
						R.string.map_share_fail));
			}
		}
	};

	/**
	 * 请求短链服务器地址
	 * 
	 * @param petId
	 * @param userName
	 * @param uuid
	 * @param lat
	 * @param lon
	 * @param shareChannel
	 * @param shareType
	 * @param startTime
	 * @param endTime
	 * @param content
	 */
	private void getShareUrl(final String petId, final String userName,
			final String uuid, final double lat, final double lon,
			final String shareChannel, final String shareType,
			final String startTime, final String endTime, final String content) {
		// Stores the channel for the 74580 reply. The reply then calls the posting method for that
		// channel with the returned link.
		this.shareChannel = shareChannel;
		RequestManagerTest.create().execute(74580, reqHandler,
				new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74580;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getShareUrl(petId, userName,
								uuid, lat, lon, shareChannel, shareType,
								startTime, endTime, content);
					}
				});
	}

	/**
	 * 话唠便便分享对话框
	 * 
	 * @param context
	 */
	public void showLLBShareDialog(Context context) {
		Builder adBuilder = new Builder(context);
		adBuilder.setTitle(getResources().getString(R.string.map_share_title));
		adBuilder.setMessage(getResources().getString(
				R.string.map_share_content));
		adBuilder.setPositiveButton(getResources().getString(R.string.btn_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Switches the share fields to a mark share with the current time and the
						// mark address before opening the channel dialog.
						shareType = ShareType.lbb.getValue();
						shareTime1 = TimeUtil
								.getCurrentTime("yyyy-MM-dd HH:mm:ss");
						shareTime2 = "";
						LogUtil.e(
								"yinzl",
								"时间 is :"
										+ TimeUtil
												.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
						String sharebab = getResources().getString(
								R.string.map_petbab_share);
						// The share text combines the pet name with the address from the last
						// reverse geocode.
						shareContent = String.format(sharebab, petInfo
								.getName(), lababaAdress);
						showChossImgPop();
					}
				});
		adBuilder.setNegativeButton(getResources().getString(R.string.cancel),
				null);
		adBuilder.show();
	}

	
}
