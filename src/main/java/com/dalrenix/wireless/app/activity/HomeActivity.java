/*
 * Runs the home screen: a pet list, a left sliding menu and the owner's header, fed by three
 * server requests whose replies all come back through one Handler, where each reply's message code
 * equals its request code. The pet reply is written into the pet and terminal tables by
 * insertBoundDB, then UPDATE_DB_DATA reads the tables back, builds the PetItemAdapter and posts
 * UPDATE_VIEW to redraw it. initData starts a chain: the user-info reply fills the header and
 * calls checkVersion, whose reply may show an upgrade dialog and then fetches the pets again.
 * readSpDataInt, read once in setActivityView, sends most actions to LoginActivity when it equals
 * 2, and a four-step highlight guide runs until the first install flag is saved.
 */
package com.dalrenix.wireless.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.CheckVersionResProtos;
import com.dalrenix.json.wireless.PetBoundProtos;
import com.dalrenix.json.wireless.TerminalProtos;
import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.json.wireless.common.UpgradeType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.PetItemAdapter;
import com.dalrenix.wireless.app.adpater.SlidItemAdapter;
import com.dalrenix.wireless.app.config.ManagerAlert;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.PetBoundDAO;
import com.dalrenix.wireless.app.database.TerminalDAO;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.entity.PetInfo;
import com.dalrenix.wireless.app.entity.TerminalInfo;
import com.dalrenix.wireless.app.highlight.HighLight;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.NotificationService;
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.FastBlur;
import com.dalrenix.wireless.app.utils.GuideViewUtil;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.UpgradeAppBL;
import com.dalrenix.wireless.app.utils.Util;
import com.dalrenix.wireless.app.view.bindview.BindView;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is also the pull-to-refresh listener of the pet list, so onRefresh and onLoadMore
 * are called by SwipeXListView.
 */
public class HomeActivity extends BaseActivity implements SwipeXListView.IXListViewListener {
	private static final String TAG = HomeActivity.class.getSimpleName();

	/**
	 * Message code that makes the handler reload the pet list from the local tables and rebuild
	 * the adapter; it is sent after a server reply, after a failed reply and after AddPetActivity
	 * returns with request code 150.
	 */
	private static final int UPDATE_DB_DATA = 0x8822;
	/**
	 * Message code that only asks the current adapter to redraw; UPDATE_DB_DATA posts it after
	 * setting a new adapter.
	 */
	private static final int UPDATE_VIEW = 0x9991;
	@BindView(click = false, id = R.id.lv_pet)
	private SwipeXListView lvPet;
	private ListView lvSlid;
	private SlidingMenu menu;
	private PetItemAdapter adapter;
	private SlidItemAdapter slidAadapter;
	@BindView(click = false, id = R.id.img_slid_head)
	private RoundImageView imgSlidHead;
	@BindView(click = false, id = R.id.tv_nick_name)
	private EditText tvNick;
	@BindView(click = true, id = R.id.btn_back)
	private ImageView btnAdd;
	@BindView(click = true, id = R.id.btn_funcR_d)
	private ImageView btnRight;
	@BindView(click = true, id = R.id.img_pet_head)
	private RoundImageView imgHead;
	@BindView(click = true, id = R.id.img_pet_head_left)
	private ImageView headLeft;
	private LinearLayout rl_guanzhu, rl_post;
	@BindView(click = false, id = R.id.tv_slid_nick)
	private TextView tvSlidNick;
	@BindView(click = false, id = R.id.tv_slid_dog_food)
	private TextView tvSlidFood;
	private TextView tvIndex;
	private TextView tvmypet;
	private ImageView ivmypet;
	@BindView(click = false, id = R.id.ll_home_top)
	private RelativeLayout mHeadBg;
	private PetBoundDAO petBoundDAO;
	private TerminalDAO terminalDAO;
	/**
	 * Rows read back from petBoundDAO on each UPDATE_DB_DATA; list positions in the adapter index
	 * into this list, not into boundList.
	 */
	private List<PetBoundInfo> boundDBList;
	private Handler petHandler;
	private GuideViewUtil mGuideViewUtil;
	/**
	 * Last version-check reply; getUpgradeUrl reads its download URL when an upgrade dialog button
	 * is built, and it stays null until a reply with a body arrives.
	 */
	private CheckVersionResProtos.CheckVersionRes mCheckVersionRes;
	/**
	 * Set by each checkVersion call; true only for the menu's check-version item, so the "already
	 * latest" dialog appears only when the user asked for the check.
	 */
	private boolean noNeedUpdates;
	private String photourl;
	/**
	 * Read from preferences under "come_from_touristlogin" with default 2; when it is 2 the
	 * header, list and menu items lead to LoginActivity instead of their own screens.
	 */
	private int readSpDataInt;
	@BindView(click = false, id = R.id.ll_homemini)
	private LinearLayout llmini;
	@BindView(click = false, id = R.id.ll_homecici)
	private LinearLayout llcici;
	@BindView(click = false, id = R.id.home_fl_rl_all)
	private RelativeLayout iFrameLayout;
	/**
	 * Current step of the first-run guide; onStart tests it for null so the guide is not started a
	 * second time while one is shown.
	 */
	private HighLight mHightLight;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_home);
		// Read here, before initView and initData, because both branch on this value to choose
		// which views are visible and whether the user info is requested.
		readSpDataInt = PrefData.getInstance().readSpDataInt(
				getApplicationContext(), "come_from_touristlogin", 2);
		petBoundDAO = new PetBoundDAO();
		terminalDAO = new TerminalDAO();
	}

	@Override
	protected void initView() {
		super.initView();
		// The sliding menu is attached to the whole window and opened from the screen edge (margin
		// touch mode); img_back toggles it in onClick.
		menu = new SlidingMenu(this);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu.setMode(SlidingMenu.LEFT);
		menu.setFadeDegree(0.35f);
		menu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
		menu.setMenu(R.layout.layout_slid_menu);
		// Only pull-down refresh is used; load-more is off, so onLoadMore stays empty.
		lvPet.setPullLoadEnable(false);
		lvPet.setXListViewListener(this);
		lvPet.setOnScrollListener(scrollListener);
		lvPet.setMove(false);
		iFrameLayout.setVisibility(View.GONE);

		lvSlid = (ListView) findViewById(R.id.lv_slid);
		tvNick = (EditText) findViewById(R.id.tv_nick_name);
		tvSlidNick = (TextView) findViewById(R.id.tv_slid_nick);
		tvSlidFood = (TextView) findViewById(R.id.tv_slid_dog_food);
		imgSlidHead = (RoundImageView) findViewById(R.id.img_slid_head);
		mHeadBg = (RelativeLayout) findViewById(R.id.ll_home_top);
		imgHead = (RoundImageView) findViewById(R.id.img_pet_head);
		rl_guanzhu = (LinearLayout) findViewById(R.id.rl_guanzhu);
		rl_guanzhu.setOnClickListener(this);
		rl_post = (LinearLayout) findViewById(R.id.rl_post);
		rl_post.setOnClickListener(this);
		btnAdd = (ImageView) findViewById(R.id.img_back);
		headLeft = (ImageView) findViewById(R.id.img_pet_head_left);
		tvmypet = (TextView) findViewById(R.id.tv_mypet);
		ivmypet = (ImageView) findViewById(R.id.iv_mypet);
		lvPet = (SwipeXListView) findViewById(R.id.lv_pet);
		// With value 2 the pet list and its title are hidden and only the placeholder image shows;
		// any other value shows the list.
		if (readSpDataInt == 2) {
			ivmypet.setVisibility(View.VISIBLE);
			lvPet.setVisibility(View.GONE);
			tvmypet.setVisibility(View.GONE);
		} else {
			ivmypet.setVisibility(View.GONE);
			lvPet.setVisibility(View.VISIBLE);
			tvmypet.setVisibility(View.VISIBLE);
		}
		btnAdd.setOnClickListener(this);
	}

	/**
	 * Shows a four-step guide over the parent activity: each step's click callback removes the
	 * current HighLight and shows the next one, in the order add-pet button, pet photo, health
	 * item, right side of the pet row. Only the last click saves "first_install_home" through
	 * ManagerAlert, restores the parent's main group and its background, and hides the mask frame.
	 * It needs getParent() to be non-null and the pet row views to exist, because steps two to
	 * four anchor on ids inside list items.
	 */
	protected void showTipMask() {
		getWindow().getDecorView().setBackgroundColor(0xcc000000);
		iFrameLayout.setVisibility(View.VISIBLE);
		final Activity parent = getParent();
		final View mainGroup = parent.findViewById(R.id.ll_main_group);
		final View mainGroupAll = parent.findViewById(R.id.ll_main_group_all);
		mainGroup.setVisibility(View.GONE);
		mainGroupAll.setBackgroundColor(0xcc000000);

		mHightLight = new HighLight(this, 1)
				.anchor(findViewById(R.id.id_container))
				.addHighLight(btnRight, R.layout.info_home_addpet,
						new HighLight.OnPosCallback() {

							@Override
							public void getPos(float rightMargin,
									float bottomMargin, RectF rectF,
									HighLight.MarginInfo marginInfo) {
								// Places the tip below the button: e.g. a button rect with top 40,
								// height 60 and width 80 and an incoming rightMargin of 16 gives
								// topMargin 100 and rightMargin 96.
								marginInfo.rightMargin = rightMargin
										+ rectF.width();
								marginInfo.topMargin = rectF.top
										+ rectF.height();
								LogUtil.e("HighLight",
										"btn_funcR----------------------------");
							}
						})
				.setClickCallback(new HighLight.OnClickCallback() {

					@Override
					public void onClick() {
						mHightLight.remove();
						mHightLight = new HighLight(HomeActivity.this, 0)
								.anchor(findViewById(R.id.id_container))
								.addHighLight(R.id.img_item_head,
										R.layout.info_home_addpetphoto,
										new HighLight.OnPosCallback() {

											@Override
											public void getPos(
													float rightMargin,
													float bottomMargin,
													RectF rectF,
													HighLight.MarginInfo marginInfo) {
												// Puts the tip to the right of the pet photo by its
												// width, and above it by its height plus the
												// incoming bottom margin.
												marginInfo.leftMargin = rectF
														.width();
												marginInfo.bottomMargin = rectF
														.height()
														+ bottomMargin;
											}
										})
								.setClickCallback(new HighLight.OnClickCallback() {

									@Override
									public void onClick() {
										mHightLight.remove();
										mHightLight = new HighLight(HomeActivity.this, 1)
												.anchor(findViewById(R.id.id_container))
												.addHighLight(
														R.id.img_item_health,
														R.layout.info_home_addactivity,
														new HighLight.OnPosCallback() {

															@Override
															public void getPos(
																	float rightMargin,
																	float bottomMargin,
																	RectF rectF,
																	HighLight.MarginInfo marginInfo) {
																// Starts the tip at the horizontal centre of the
																// health item: left 200 and width 100 give
																// leftMargin 250.
																marginInfo.leftMargin = rectF.left
																		+ rectF.width()
																		/ 2;
																marginInfo.bottomMargin = rectF
																		.height()
																		+ bottomMargin;
															}
														})
												.setClickCallback(
														new HighLight.OnClickCallback() {

															@Override
															public void onClick() {
																mHightLight
																		.remove();
																mHightLight = new HighLight(HomeActivity.this, 1)
																		.anchor(findViewById(R.id.id_container))
																		.addHighLight(
																				R.id.pet_item_ll_right,
																				R.layout.info_home_adddec,
																				new HighLight.OnPosCallback() {

																					@Override
																					public void getPos(
																							float rightMargin,
																							float bottomMargin,
																							RectF rectF,
																							HighLight.MarginInfo marginInfo) {
																						// Raises the tip by half the row height above the
																						// item's top: top 300 and height 120 give topMargin
																						// 240.
																						marginInfo.rightMargin = rightMargin
																								+ rectF.width();
																						marginInfo.topMargin = rectF.top
																								- rectF.height()
																								/ 2;
																					}
																				})
																		.setClickCallback(
																				new HighLight.OnClickCallback() {

																					@Override
																					public void onClick() {
																						// Only this final step saves the flag, so leaving
																						// the guide earlier lets onStart show it again on a
																						// later start.
																						ManagerAlert
																								.saveFirstBoolean(
																										HomeActivity.this,
																										"first_install_home");
																						iFrameLayout
																								.setVisibility(View.GONE);
																						mainGroup
																								.setVisibility(View.VISIBLE);
																						mainGroupAll
																								.setBackgroundColor(Color
																										.parseColor("#f6f6f6"));
																					}
																				});
																mHightLight
																		.show(parent);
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

	@SuppressLint("NewApi")
	private void blur(Bitmap bmp, View view) {
		int width = view.getMeasuredWidth();
		int height = view.getMeasuredHeight();
		if (width > 0 && height > 0) {
			// The source is first scaled to the view's exact size, so the later 1/8 scale maps it
			// onto the overlay.
			bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
			float radius = 2f;
			float scaleFactor = 8f;
			Bitmap overlay = Bitmap.createBitmap((int) (width / scaleFactor),
					(int) (height / scaleFactor), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(overlay);
			canvas.translate(-view.getLeft() / scaleFactor,
					-view.getTop() / scaleFactor);
			canvas.scale(1 / scaleFactor, 1 / scaleFactor);
			Paint paint = new Paint();
			paint.setFlags(Paint.FILTER_BITMAP_FLAG);
			canvas.drawBitmap(bmp, 0, 0, paint);

			// The small overlay is blurred instead of the full-size image, which keeps FastBlur's
			// work to about 1/64 of the pixels.
			overlay = FastBlur.doBlur(overlay, (int) radius, true);
			view.setBackground(new BitmapDrawable(overlay));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
		// Each time the screen returns to the front, location updates are registered again and the
		// pet list is fetched again from the server.
		NotificationService.getInstance().RegisterLocationListener(true);
		LogUtil.e("TAGBR", "onResume");
		getPetBundleInfo(ComApp.getInstance().getCurrentUser().getUserName());
		// Value 2 shows the fixed login image in the header; otherwise the header is filled from
		// the user cached in ComApp, and the server user-info reply later repeats this with newer
		// data.
		if (readSpDataInt == 2) {
			imgHead.setImageResource(R.drawable.loginregistered);
		} else {
			UserProtos.User user = ComApp.getInstance().getCurrentUser();
			LogUtil.d("TAG", user.getNickName() + "0000000000000");
			if (user != null) {
				tvSlidFood.setText(user.getUserStatusInfo().getCurrencys() + "");
				if (!StringUtils.isEmpty(user.getNickName().trim())) {
					tvNick.setText(EmojiUtils.getEmoji(user.getNickName()));
					tvSlidNick.setText(EmojiUtils.getEmoji(user.getNickName()));
				} else {
					tvNick.setText(user.getUserName());
					tvSlidNick.setText(user.getUserName());
				}
				// Photo URLs that contain this host string get "m.jpg" appended; other URLs are
				// loaded as they are. The user-info reply in the handler uses the same rule.
				if (user.getPhotoUrl().contains("companion.example")) {
					photourl = user.getPhotoUrl() + "m.jpg";
				} else {
					photourl = user.getPhotoUrl();
				}
				getImageLoader().displayImage(photourl, imgHead, getOptions(),
						new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String arg0, View arg1) {
							}

							@Override
							public void onLoadingFailed(String arg0, View arg1,
									FailReason arg2) {
							}

							@Override
							public void onLoadingComplete(String arg0,
									View arg1, Bitmap bitmap) {
								// On success the same bitmap fills both round heads (corner radius
								// 80) and is blurred into the header background; a failed or
								// cancelled load leaves the views as they were.
								if (bitmap != null) {
									imgHead.setImageBitmap(ImageUtil
											.getRoundedCornerBitmap(bitmap,
													80F));
									imgSlidHead.setImageBitmap(ImageUtil
											.getRoundedCornerBitmap(bitmap,
													80F));
									blur(bitmap, mHeadBg);
								}
							}

							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
							}
						});
			}
		}
	}

	@Override
	protected void initData() {
		super.initData();
		// The menu rows come from slid_item_array, and SlidItemClickListener maps each position of
		// that array to a screen, so the array order and the switch must change together.
		List<String> slidList = Arrays.asList(getResources().getStringArray(
				R.array.slid_item_array));
		slidAadapter = new SlidItemAdapter(this, slidList, handler);
		lvSlid.setAdapter(slidAadapter);
		slidAadapter.notifyDataSetChanged();
		lvSlid.setOnItemClickListener(new SlidItemClickListener());
		// With value 2 the user-info request is skipped, so the version check and the second pet
		// fetch that follow its reply do not run from here either.
		if (readSpDataInt == 2) {
			tvmypet.setText("");
		} else {
			getUserInfo(ComApp.getInstance().getCurrentUser().getUserName());
		}
	}

	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}
	};

	private List<PetBoundProtos.PetBound> boundList;

	/**
	 * Replaces the stored pets and terminals with the server list: both tables are emptied first,
	 * so a null list leaves them empty and a pet missing from the reply is gone afterwards. Each
	 * pet row takes its fields from the pet info and position info, the sync time found under its
	 * pet ID (if syncTime has one), and flags stored as 1 or 0. Every terminal of a pet is
	 * inserted as its own row keyed by the pet ID as a string. Runs on the handler thread before
	 * UPDATE_DB_DATA reads the tables back.
	 */
	private void insertBoundDB(List<PetBoundProtos.PetBound> boundList,
			HashMap<Long, String> syncTime) {
		petBoundDAO.deleteAll();
		terminalDAO.deleteAll();
		if (boundList != null) {
			PetBoundInfo pb;
			for (int i = 0; i < boundList.size(); i++) {
				pb = new PetBoundInfo();
				long petId = boundList.get(i).getPetInfo().getPetID();
				pb.setName(boundList.get(i).getPetInfo().getName());
				pb.setPetID(petId);
				pb.setBirthday(boundList.get(i).getPetInfo().getBirthday());
				// Pets without an entry in syncTime keep whatever default PetBoundInfo has for the
				// sync time.
				if (syncTime != null && syncTime.containsKey(petId)) {
					pb.setCiciSyncDataTime(syncTime.get(boundList.get(i)
							.getPetInfo().getPetID()));
				}
				pb.setSex(boundList.get(i).getPetInfo().getSex());
				pb.setFigureType(boundList.get(i).getPetInfo().getFigureType());
				pb.setBreed(boundList.get(i).getPetInfo().getBreed());
				pb.setFavorToy(boundList.get(i).getPetInfo().getFavorToy());
				pb.setFavorFood(boundList.get(i).getPetInfo().getFavorFood());
				pb.setPhotoUrl(boundList.get(i).getPetInfo().getPhotoUrl());

				pb.setLon(boundList.get(i).getPositionInfo().getLon());
				pb.setLat(boundList.get(i).getPositionInfo().getLat());
				pb.setSpeed(boundList.get(i).getPositionInfo().getSpeed());
				pb.setDirection(boundList.get(i).getPositionInfo()
						.getDirection());
				pb.setDistrict(boundList.get(i).getPositionInfo().getDistrict());
				pb.setHeight(boundList.get(i).getPositionInfo().getHeight());
				pb.setTime(boundList.get(i).getPositionInfo().getTime());
				pb.setProvince(boundList.get(i).getPositionInfo().getProvince());
				pb.setCity(boundList.get(i).getPositionInfo().getCity());
				pb.setRoad(boundList.get(i).getPositionInfo().getRoad());
				pb.setElectricity(boundList.get(i).getPositionInfo()
						.getElectricity());
				pb.setStatusType(boundList.get(i).getPositionInfo()
						.getStatusType());
				pb.setSingalRaduis(boundList.get(i).getPositionInfo()
						.getSingalRaduis());
				pb.setSingalStrength(boundList.get(i).getPositionInfo()
						.getSingalStrength());
				pb.setCoordType(boundList.get(i).getPositionInfo()
						.getCoordType());
				pb.setEncLat(boundList.get(i).getPositionInfo().getEncLat());
				pb.setEncLon(boundList.get(i).getPositionInfo().getEncLon());
				// Booleans from the reply are stored as 1 and 0, as for the two binding flags
				// below.
				if (boundList.get(i).getPositionInfo().getCharging()) {
					pb.setCharging(1);
				} else {
					pb.setCharging(0);
				}
				List<TerminalProtos.Terminal> terminal = boundList.get(i)
						.getTerminalsList();
				if (terminal != null) {
					for (int j = 0; j < terminal.size(); j++) {
						TerminalInfo info = new TerminalInfo();
						info.setPetId(boundList.get(i).getPetInfo().getPetID()
								+ "");
						info.setTerminalID(terminal.get(j).getTerminalID());
						info.setTerminalPW(terminal.get(j).getTerminalPW());
						info.setTerminalSN(terminal.get(j).getTerminalSN());
						info.setHardwareVer(terminal.get(j).getHardwareVer());
						info.setSoftwareVer(terminal.get(j).getSoftwareVer());
						info.setParameterVer(terminal.get(j).getParameterVer());
						info.setState(terminal.get(j).getState());
						info.setTerminalType(terminal.get(j).getTerminalType());
						terminalDAO.inserItem(info);
					}
				}
				if (boundList.get(i).getBindingCici()) {
					pb.setBindingCici(1);
				} else {
					pb.setBindingCici(0);
				}
				if (boundList.get(i).getBindingXiaoxuan()) {
					pb.setBindingXiaoxuan(1);
				} else {
					pb.setBindingXiaoxuan(0);
				}
				petBoundDAO.insertPetbound(pb);
			}
		}
	}

	/**
	 * Sends the user-info request; its reply arrives in the handler under the same code. The
	 * request reads the user name again from ComApp instead of using the userName argument.
	 */
	private void getUserInfo(final String userName) {
		RequestManagerTest.create().execute(
				74565, handler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getUserInfo(ComApp.getInstance()
								.getCurrentUser().getUserName());
					}

					@Override
					public int getReqCode() {
						return 74565;
					}
				});

	}

	@Override
	protected void onStart() {
		super.onStart();
		// The flag is checked on every start; while it is true the guide is shown 1.5 s later,
		// which gives the list time to lay out the row views that the later steps point at.
		final boolean readFirstBoolean = ManagerAlert.readFirstBoolean(this,
				"first_install_home");
		if (readFirstBoolean) {
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (mHightLight == null) showTipMask();
				}
			}, 1500);
		}
	}

	/**
	 * Asks the server for the user's pets and their terminals; the reply lands in the handler
	 * under the same code, where it is stored and shown.
	 */
	private void getPetBundleInfo(final String userName) {
		RequestManagerTest.create().execute(
				74563, handler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getPetsBundleInfo(userName);
					}

					@Override
					public int getReqCode() {
						return 74563;
					}
				});
	}

	private ArrayList<PetInfo> getData() {
		ArrayList<PetInfo> list = new ArrayList<PetInfo>();
		for (int i = 0; i < 3; i++) {
			PetInfo pet = new PetInfo();
			pet.setHead("head");
			pet.setNick("nick");
			pet.setIndex("index");
			list.add(pet);
		}
		return list;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// For the add button, value 2 replaces this screen with the login screen; otherwise
		// AddPetActivity's static fields are reset to mean "new pet" (no bound info, list size -1)
		// before it is opened with request code 150.
		case R.id.btn_funcR_d:
			if (readSpDataInt == 2) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();
			} else {
				AddPetActivity.boundInfo = null;
				AddPetActivity.listSize = -1;
				AddPetActivity.isBoundXiaoxuan = false;
				Intent intent = new Intent(this, AddPetActivity.class);
				startActivityForResult(intent, 150);
			}
			break;

		// Toggles the sliding menu: open when closed, closed when open.
		case R.id.img_back:
			if (menu.isMenuShowing()) {
				menu.showContent();
			} else {
				menu.showMenu();
			}
			break;
		// The head image only reacts when the value is 2, by going to the login screen.
		case R.id.img_pet_head:
			if (readSpDataInt == 2) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();
			}
			break;
		case R.id.img_pet_head_left:
			if (readSpDataInt == 2) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();
			} else {
				startActivity(new Intent(this, OwnerDetailActivity.class));
			}
			break;
		case R.id.rl_guanzhu:
			if (readSpDataInt == 2) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();
			} else {
				startActivity(new Intent(this, FriendListActivity.class));
			}
			break;
		case R.id.rl_post:
			if (readSpDataInt == 2) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();
			} else {
				startActivity(new Intent(this, MyFanerActivity.class));
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 250 comes back from the binding and scan screens and refetches the pets from the
		// server; code 150 comes back from AddPetActivity and only reloads the local tables.
		if (requestCode == 250) {// 宠物信息
			getPetBundleInfo(ComApp.getInstance().getCurrentUser().getUserName());
		} else if (requestCode == 150) {// 宠物信息
			handler.sendEmptyMessage(UPDATE_DB_DATA);
		}
	}

	/**
	 * Maps each row position of slid_item_array to a screen. Rows 1, 4, 5, 7 and 8 act the same
	 * whatever readSpDataInt is; rows 0, 2, 3 and 6 go to the login screen (and close this one)
	 * when it is 2.
	 */
	private class SlidItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			switch (position) {
			case 0:
				if (readSpDataInt == 2) {
					Intent intent = new Intent(HomeActivity.this,
							LoginActivity.class);
					startActivity(intent);
					finish();
				} else {
					startActivity(new Intent(HomeActivity.this,
							OwnerDetailActivity.class));
				}
				break;
			case 1:
				startActivity(new Intent(HomeActivity.this,
						BindingActivity.class));
				break;
			case 2:
				if (readSpDataInt == 2) {
					Intent intent = new Intent(HomeActivity.this,
							LoginActivity.class);
					startActivity(intent);
					finish();
				} else {
					startActivity(new Intent(HomeActivity.this,
							FriendListActivity.class));
				}
				break;
			case 3:
				if (readSpDataInt == 2) {
					Intent intent = new Intent(HomeActivity.this,
							LoginActivity.class);
					startActivity(intent);
					finish();
				} else {
					startActivity(new Intent(HomeActivity.this,
							DeviceManagerActivity.class));
				}
				break;
			case 4:
				Intent intent = new Intent(HomeActivity.this,
						AboutActivity.class);
				startActivity(intent);
				break;
			case 5:
				// The help row opens the shared web view with a title and URL passed as extras.
				Intent in = new Intent();
				in.setClass(HomeActivity.this, PubWebviewActivity.class);
				in.putExtra("webtitle", getResources().getString(
						R.string.home_help));
				in.putExtra("weburl",
						"http://app.companion.example:9097/wireless/v1.0/help/");
				startActivity(in);
				break;
			case 6:
				if (readSpDataInt == 2) {
					Intent intent2 = new Intent(HomeActivity.this,
							LoginActivity.class);
					startActivity(intent2);
					finish();
				} else {
					Intent feedbackIntent = new Intent(HomeActivity.this,
							FeedbackActivity.class);
					startActivity(feedbackIntent);
				}
				break;
			case 7:
				// A check started here passes true, so a reply that needs no upgrade still shows
				// the "already latest" dialog.
				checkVersion(Util.getVersionCode(HomeActivity.this) + "", true);
				break;
			case 8:
				startActivity(new Intent(HomeActivity.this,
						SettingActivity.class));
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Receives both internal messages and the replies of the three requests; each reply's msg.obj
	 * is the ServiceResponse for that request code. Each case runs on the thread the Handler was
	 * created on, so the database work in the pet reply runs there too.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case UPDATE_DB_DATA:
				// Keeps the pet already chosen in ComApp while it is still stored (another account's
				// pet is not), falls back to the first stored pet, and clears the choice when no pets
				// are stored.
				boundDBList = petBoundDAO.getAll();
				if (boundDBList != null && boundDBList.size() > 0) {
					PetBoundInfo chosen = ComApp.getInstance().getPetInfoFromList();
					boolean stored = false;
					for (PetBoundInfo pet : boundDBList) {
						stored |= chosen != null && pet.getPetID() == chosen.getPetID();
					}
					if (!stored) {
						ComApp.getInstance().setPetInfoFromList(
								boundDBList.get(0));
					}
				} else {
					ComApp.getInstance().setPetInfoFromList(null);
				}
				// A new adapter and new listeners are built on every reload, so the listeners
				// always see the newest boundDBList.
				adapter = new PetItemAdapter(HomeActivity.this, boundDBList,
						handler, lvPet);
				lvPet.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
							
					}
				});
				adapter.setList(boundDBList);
				adapter.setOnHeadClickListener(new PetItemAdapter.onHeadClickListener() {

					@Override
					public void onHeadClick(View v, int position) {
						// The row is one of the database rows (petID DESC); its pet is looked up
						// by ID in boundList, the server list, which may come in another order.
						PetBoundProtos.PetBound boundInfo = null;
						for (int i = 0; boundList != null && i < boundList.size(); i++) {
							if (boundList.get(i).getPetInfo().getPetID() == boundDBList.get(position).getPetID()) {
								boundInfo = boundList.get(i);
							}
						}
						if (boundInfo == null) {
							return;
						}
						Intent intent = new Intent(HomeActivity.this,
								AddPetActivity.class);
						AddPetActivity.boundInfo = boundInfo;
						// listSize tells AddPetActivity how many pets the server list holds; the
						// add button passes -1 instead.
						AddPetActivity.listSize = boundList.size();
						startActivityForResult(intent, 150);
					}
				});
				// The mini, second binding and scan screens all return with code 250, so the pet
				// list is refetched from the server when they close.
				adapter.setOnMiniClickListener(new PetItemAdapter.onMiniClickListener() {

					@Override
					public void onMiniClick(View v, PetBoundInfo petBound) {
						Intent intent = new Intent(HomeActivity.this,
								BindMiniActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("petInfo", petBound);
						intent.putExtras(bundle);
						startActivityForResult(intent, 250);
					}
				});
				adapter.setOnXiaoXuanClickListener(new PetItemAdapter.onXiaoXuanClickListener() {

					@Override
					public void onXiaoXuanClick(View v, PetBoundInfo petBound) {
						Intent intent = new Intent(HomeActivity.this,
								BindXiaoxuanActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("petInfo", petBound);
						intent.putExtras(bundle);
						startActivityForResult(intent, 250);
					}
				});
				adapter.setOnCiciClickListener(new PetItemAdapter.onCiciClickListener() {

					@Override
					public void onCiciClick(View v, PetBoundInfo petBound) {
						Intent intent = new Intent(HomeActivity.this,
								DeviceScanActivity.class).putExtra("boundpet",
								petBound);
						startActivityForResult(intent, 250);
					}
				});
				lvPet.setAdapter(adapter);
				LogUtil.e("TAGBR", "-------UPDATE_VIEW");
				handler.sendEmptyMessage(UPDATE_VIEW);
				break;
			// Reply to getPetBundleInfo. On failure a toast is shown and the stored rows are still
			// shown; on success boundList is replaced, the tables are rewritten and then reloaded.
			// Any exception, such as a reply whose object is not UserPetsBoundResTotal, is printed
			// and nothing is redrawn.
			case 74563:
				ServiceResponse bundleResponse = (ServiceResponse) msg.obj;
				try {
					if (!bundleResponse.isSuccess()) {
						ToastUtil.showLong(HomeActivity.this, "获取宠物列表失败，请重新获取");
						handler.sendEmptyMessage(UPDATE_DB_DATA);
					} else {
						UserPetsBoundResTotal userPetsRes = (UserPetsBoundResTotal) bundleResponse
								.getObj();
						boundList = userPetsRes.getUserPetsBoundRes()
								.getPetBoundsList();
						insertBoundDB(boundList, userPetsRes.getSyncTime());
						handler.sendEmptyMessage(UPDATE_DB_DATA);
						LogUtil.i(HomeActivity.this,
								"getBundleInfo db: " + petBoundDAO.getAll().size());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Both notify calls run on the adapter just set by UPDATE_DB_DATA; before the first
			// reload adapter is null and nothing happens.
			case UPDATE_VIEW:
				if (adapter != null) {
					adapter.notifyDataSetChanged();
					adapter.notifyDataSetInvalidated();
				}
				break;
			// Reply to getUserInfo. The version check is sent first, before the reply is read, so
			// it runs even when the reply has no user. A user refreshes the food count, nick name
			// (or user name when the nick is empty) and photos; a missing object shows the
			// server's tip instead.
			case 74565:
				ServiceResponse response = (ServiceResponse) msg.obj;
				try {
					checkVersion(Util.getVersionCode(HomeActivity.this) + "",
							false);
					if (null != response.getObj()) {
						UserProtos.User user = (UserProtos.User) response.getObj();
						if (user != null) {
							tvSlidFood.setText(user.getUserStatusInfo()
									.getCurrencys()
									+ "");
							if (!StringUtils.isEmpty(user.getNickName())) {
								tvNick.setText(user.getNickName());
								tvSlidNick.setText(user.getNickName());
							} else {
								tvNick.setText(user.getUserName());
								tvSlidNick.setText(user.getUserName());
							}
							LogUtil.e("PHOTO",
									user.getPhotoUrl() + "==============");
							if (user.getPhotoUrl().contains("companion.example")) {
								photourl = user.getPhotoUrl() + "m.jpg";
							} else {
								photourl = user.getPhotoUrl();
							}
							getImageLoader().displayImage(photourl, imgHead,
									getOptions(), new ImageLoadingListener() {

										@Override
										public void onLoadingStarted(
												String arg0, View arg1) {
										}

										@Override
										public void onLoadingFailed(
												String arg0, View arg1,
												FailReason arg2) {
										}

										@Override
										public void onLoadingComplete(
												String arg0, View arg1,
												Bitmap bitmap) {
											if (bitmap != null) {
												imgHead.setImageBitmap(ImageUtil
														.getRoundedCornerBitmap(
																bitmap, 80F));
												imgSlidHead
														.setImageBitmap(ImageUtil
																.getRoundedCornerBitmap(
																		bitmap,
																		80F));
												blur(bitmap, mHeadBg);
											}
											// With value 2 the head is set back to the login image
											// after the photo load, overriding the photo just
											// drawn.
											if (readSpDataInt == 2) {
												imgHead.setImageDrawable(getResources().getDrawable(
														R.drawable.loginregistered));
											}
										}

										@Override
										public void onLoadingCancelled(
												String arg0, View arg1) {
										}
									});
						}
					} else {
						ToastUtil.showLong(HomeActivity.this, response.getTips());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Reply to checkVersion. A "must" upgrade shows a dialog with only an OK button, a
			// "need" upgrade shows one with OK and Cancel, and both set ComApp's need-update flag;
			// otherwise the flag is cleared and the "latest" dialog appears only for a check
			// started from the menu. The menu adapter is redrawn, and the pets are fetched again
			// even when the reply has no body.
			case 74564:
				ServiceResponse versionResponse = (ServiceResponse) msg.obj;
				CheckVersionResProtos.CheckVersionRes versionRes = (CheckVersionResProtos.CheckVersionRes) versionResponse
						.getObj();
				if (versionRes != null) {
					mCheckVersionRes = versionRes;
					LogUtil.e("lihua", "版本号：" + mCheckVersionRes.toString());
					if (versionRes.getUpgradeType() == UpgradeType.mustUpgrade
							.getValue()) {
						ComApp.getInstance().setNeedUpdate(true);
						showMustUpgradeDialog(HomeActivity.this);
					} else if (versionRes.getUpgradeType() == UpgradeType.needUpgrade
							.getValue()) {
						ComApp.getInstance().setNeedUpdate(true);
						showNeedUpgradeDialog(HomeActivity.this);
					} else if (noNeedUpdates) {
						showNoNeedUpgradeDialog(HomeActivity.this);
						ComApp.getInstance().setNeedUpdate(false);
					} else {
						ComApp.getInstance().setNeedUpdate(false);
					}
					slidAadapter.notifyDataSetChanged();
				}
				getPetBundleInfo(ComApp.getInstance().getCurrentUser()
						.getUserName());
				break;
			default:
				break;
			}
		}
	};

	/**
	 * The string form shows a short toast, while the resource form below shows a long one.
	 */
	public void showToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}

	public void showToast(int res) {
		Toast.makeText(this, getResources().getString(res), Toast.LENGTH_LONG)
				.show();
	}

	/***
	 *
	 * 根据版本号向服务器获取版本信息，结果交由handler处理
	 *
	 */
	private void checkVersion(final String version, boolean noNeedUpdate) {
		LogUtil.i("lihua", "获取版本信息");
		// Stored in a field because the reply is handled later in the handler, which reads it to
		// decide on the "already latest" dialog.
		this.noNeedUpdates = noNeedUpdate;
		RequestManagerTest.create().execute(74564,
				handler, new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().checkversion(version);
					}

					@Override
					public int getReqCode() {
						return 74564;
					}
				});
	}

	/**
	 * 显示当前为最新版本
	 */
	public void showNoNeedUpgradeDialog(android.content.Context context) {
		AlertDialog.Builder adBuilder = new AlertDialog.Builder(context);
		adBuilder.setTitle(getResources().getString(
				R.string.update_dialog_title));
		adBuilder.setMessage(getResources().getString(
				R.string.update_dialog_isnew));
		adBuilder.setPositiveButton(
				getResources().getString(R.string.update_dialog_close),
				(DialogInterface.OnClickListener) null);
		adBuilder.show();

	}

	/**
	 * 弹出框提示需要升级
	 *
	 * @param context
	 */
	public void showNeedUpgradeDialog(android.content.Context context) {
		AlertDialog.Builder adBuilder = new AlertDialog.Builder(context);
		adBuilder.setTitle(getResources().getString(
				R.string.update_dialog_title));
		adBuilder.setMessage(getResources().getString(
				R.string.update_dialog_iscanupdate));
		adBuilder.setPositiveButton(getResources().getString(R.string.btn_ok),
				new UpgradeBtnClick(context, getUpgradeUrl()));
		adBuilder.setNegativeButton(
				getResources().getString(R.string.cancel),
				(DialogInterface.OnClickListener) null);
		adBuilder.show();

	}

	/**
	 * 弹出框提示需要强制升级
	 *
	 * @param context
	 */
	public void showMustUpgradeDialog(android.content.Context context) {
		AlertDialog.Builder adBuilder = new AlertDialog.Builder(context);
		adBuilder.setTitle(getResources().getString(
				R.string.update_dialog_title));
		adBuilder.setMessage(getResources().getString(
				R.string.update_dialog_iscanupdate));
		// Without a negative button this dialog offers only the upgrade action; it can still be
		// closed with the back key, since it is not marked as not cancelable.
		adBuilder.setPositiveButton(getResources().getString(R.string.btn_ok),
				new UpgradeBtnClick(context, getUpgradeUrl()));
		adBuilder.show();
	}

	/**
	 * 获取升级的下载路径
	 *
	 * @return 下载路径
	 */
	public String getUpgradeUrl() {
		// Returns null when no version reply has been stored yet, and UpgradeBtnClick then only
		// logs a warning.
		String upgradeUrl = null;
		if (mCheckVersionRes != null) {
			upgradeUrl = mCheckVersionRes.getUpgradeURL();
		}
		return upgradeUrl;
	}

	/**
	 * 升级按钮的点击处理
	 */
	public static class UpgradeBtnClick implements
			DialogInterface.OnClickListener {

		/*** activity上下文对象 */
		private android.content.Context context = null;
		/*** 下载地址 */
		private String downloadUrl = null;

		/**
		 * 构造方法
		 *
		 * @param context
		 *            Activity上下文对象
		 * @param downloadUrl
		 *            下载地址
		 */
		public UpgradeBtnClick(android.content.Context context,
				String downloadUrl) {
			this.context = context;
			this.downloadUrl = downloadUrl;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {

			if (this.context == null) {
				Log.w("UpgradeBtnClick.onClick", "Context is null");
				return;
			}

			// A URL shorter than two characters is treated like a null one: a warning is logged
			// and no download dialog appears.
			if (this.downloadUrl != null && this.downloadUrl.length() > 1) {
				LogUtil.e("DOWNLOADURL", this.downloadUrl + "1111111");
				// The download dialog is built on the context given to the constructor, here the
				// activity that showed the upgrade dialog.
				UpgradeAppBL manage = new UpgradeAppBL(context);
				manage.showDownloadDialog(this.downloadUrl);
			} else {
				Log.w("UpgradeBtnClick.onClick", "downloadUrl is null");
				return;
			}
		}

		public String getDownloadUrl() {
			return downloadUrl;
		}

		public void setDownloadUrl(String downloadUrl) {
			this.downloadUrl = downloadUrl;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onRefresh() {
		// After a 1 s delay the pets are requested again and the refresh header is closed right
		// away, before the reply arrives; the list itself is updated later by the reply's
		// UPDATE_DB_DATA.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				LogUtil.e("onRefresh", "re");
				getPetBundleInfo(ComApp.getInstance().getCurrentUser()
						.getUserName());
				showData();
			}
		}, 1000);
	}

	protected void showData() {
		onLoad();
	}

	@Override
	public void onLoadMore() {
	}

	private void onLoad() {
		// Ends both the refresh and load-more states of the list, even though load-more is turned
		// off.
		lvPet.stopRefresh();
		lvPet.stopLoadMore();
	}

}
