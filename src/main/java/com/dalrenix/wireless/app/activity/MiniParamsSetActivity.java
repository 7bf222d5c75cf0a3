/*
 * Shows and edits a device's settings: an auto-sleep switch, a home Wi-Fi MAC, and in-zone and
 * out-of-zone upload intervals. initView wires the views, reads a PetBoundInfo from the intent,
 * checks whether the device is online through RequestManager, and loads the current settings on a
 * worker thread that posts the response to mHandler, which passes it to showDeviceUI. onClick
 * opens each editor, and every change is sent through a RequestCallBack whose excuce builds the
 * request and whose updataView applies the outcome. mSleepEnable, mInzoneUpload and mOutzoneUpload
 * hold the values shown on screen and are shared by the dialogs and these callbacks. onStart may
 * also show a four-step HighLight guide chained through click callbacks.
 */
package com.dalrenix.wireless.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.dalrenix.json.wireless.RLPositionProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.WifiListAdapter;
import com.dalrenix.wireless.app.config.ManagerAlert;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.highlight.HighLight;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.Gps;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.PositionUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniParamsSetActivity extends BaseActivity {
	
	/**
	 * Message code for the settings response that the worker thread in initView posts.
	 */
	private static final int DEAL_SERVER_RESPONSE_MSG = 1;
	
	/**
	 * Message code whose obj string is shown in mHomeWifiMacTv as given, without the prefix that
	 * showDeviceUI and the Wi-Fi picker add.
	 */
	private static final int SET_WIFI_MAC_SUC_MSG = 2;
	
	private ImageView mSwitchSleepIv;
	private ImageView mChangeHomeWifiIv;
	
	private PetBoundInfo mPetInfo;
	
	/**
	 * Passed to the server as the interval type, and used by setUploadFrequency to choose which
	 * field and label to update or roll back.
	 */
	public static final int OUTZONE_TYPE = 1;
	public static final int INZONE_TYPE = 2;
	
	private TextView mHomeWifiMacTv;
	private TextView mInzoneTimeTv;
	private TextView mOutzoneTimeTv;
	
	/**
	 * Intervals in minutes. They start at 30 and are replaced only when the server returns a value
	 * that parses; the dialogs use them to choose which option starts highlighted.
	 */
	private int mInzoneUpload = 30;
	private int mOutzoneUpload = 30;
	
	
	/**
	 * Mirrors the switch image, and showDeviceUI changes the image only when this differs from the
	 * server value, so both must start in step (false pairs with the layout's off state).
	 */
	private boolean mSleepEnable = false;
	
	/**
	 * Rows that the guide steps point at, in this order: auto sleep, home Wi-Fi, in-zone,
	 * out-of-zone.
	 */
	private RelativeLayout rlauto,rlhomewifi,rlindoor,rlputdoor;
	/**
	 * The current guide mask. It is set in showTipMask and never reset to null here, so once it
	 * has been built, later onStart calls in this instance skip the guide.
	 */
	private HighLight mHightLight;
	
	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_mini_params_set);
		
	}
	
	/**
	 * Created when the activity is constructed, so it runs on the main thread; the worker thread
	 * in initView posts here so that the views are only touched on that thread.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case DEAL_SERVER_RESPONSE_MSG:
				ServiceResponse response = (ServiceResponse) msg.obj;
				// A null response and a failed response with no tips both end in the same generic
				// failure toast; a failure with tips shows the server's text.
				if(response == null) {
					Toast.makeText(MiniParamsSetActivity.this, "获取设备信息失败", Toast.LENGTH_LONG).show();
				} else if(response.isSuccess()) {
					JSONObject getData = (JSONObject) response.getObj();
					// A successful response with no JSON object changes nothing on screen.
					if(getData != null){
						try {
							showDeviceUI(getData);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} else {
					String tips = response.getTips();
					if(!TextUtils.isEmpty(tips)) {
						Toast.makeText(MiniParamsSetActivity.this, tips, Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(MiniParamsSetActivity.this, "获取设备信息失败", Toast.LENGTH_LONG).show();
					}
				}
				break;
			case SET_WIFI_MAC_SUC_MSG:
				String wifiMac = (String)msg.obj;
				mHomeWifiMacTv.setText(wifiMac);
				break;
			}
		}
	};
	
	/**
	 * Applies the server's configMap to the screen. Each key is optional, and a missing key or an
	 * unusable value leaves the current field and view as they are.
	 */
	protected void showDeviceUI(JSONObject jsonObj) throws JSONException {
		if(jsonObj.has("configMap")) {
			JSONObject configMap = jsonObj.getJSONObject("configMap");
			if(configMap.has("AutoSleepMode")) {
				// Compared as strings and only "0" or "1" are acted on; any other value leaves the
				// switch untouched.
				if(TextUtils.equals("0", configMap.getString("AutoSleepMode"))) {
					if(mSleepEnable) {
						mSleepEnable = false;
						mSwitchSleepIv.setBackgroundResource(R.drawable.switchoff);
					}
				} else if(TextUtils.equals("1", configMap.getString("AutoSleepMode"))) {
					if(!mSleepEnable) {
						mSleepEnable = true;
						mSwitchSleepIv.setBackgroundResource(R.drawable.switchon);
					}
				}
			}
			
			// An empty MAC is skipped so the label keeps its layout text instead of showing an
			// empty setting.
			if(configMap.has("ZoneWifiMac") && !TextUtils.isEmpty(configMap.getString("ZoneWifiMac"))) {
				mHomeWifiMacTv.setText("当前设置：" + configMap.getString("ZoneWifiMac"));
			}
			
			if(configMap.has("PositionInterval")) {
				try {
					// The server gives seconds, so "1800" becomes 30 minutes. Integer division
					// truncates: "90" becomes 1, which matches no dialog option, so that dialog
					// opens with the 5-minute row highlighted. A value that fails to parse is
					// swallowed and the old value stays.
					mOutzoneUpload = Integer.parseInt(configMap.getString("PositionInterval")) / 60;
					mOutzoneTimeTv.setText(mOutzoneUpload + "分钟");
				} catch (Exception e) {
				}
			}
			
			if(configMap.has("InZoneInterval")) {
				try {
					mInzoneUpload = Integer.parseInt(configMap.getString("InZoneInterval")) / 60;
					mInzoneTimeTv.setText(mInzoneUpload + "分钟");
				} catch (Exception e) {
				}
			}
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The guide is shown only while this flag reads true. The flag is saved only on the last
		// guide step, so every onStart shows the guide again, unless a mask is already up, until
		// all four steps have been tapped through.
		boolean param = ManagerAlert.readFirstBoolean(this, "first_install_minipara");
		if(param){
			// The one-second delay gives the layout time to be drawn so HighLight can read the
			// target rows' positions; the null check keeps repeated onStart calls from stacking
			// masks.
			mHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if(mHightLight == null) showTipMask();
				}
			}, 1000);
		}
		
	}
	
	/**
	 * Builds a chain of four masks. Each step's click callback removes the current mask and builds
	 * and shows the next, so mHightLight always refers to the mask on screen. Only the last step's
	 * click saves the flag, so leaving part way shows the guide again on a later start.
	 */
	protected void showTipMask() {
		mHightLight = new HighLight(this, 1) .anchor(findViewById(R.id.id_container))
		.addHighLight(rlauto,R.layout.info_miniset_auto, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        // 这里拿到了目标控件的位置信息，去更新一下引导图的位置；
                        marginInfo.topMargin = rectF.top + rectF.height();
                        LogUtil.e("HighLight", "btn_funcR----------------------------");
                    }
                })
		.setClickCallback(new HighLight.OnClickCallback() {
            @Override
            public void onClick() {
            	mHightLight.remove();
        		mHightLight = new HighLight(MiniParamsSetActivity.this, 1) .anchor(findViewById(R.id.id_container))
        		.addHighLight(rlhomewifi,R.layout.info_miniset_homewifi, new HighLight.OnPosCallback() {
                            @Override
                            public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                // 这里拿到了目标控件的位置信息，去更新一下引导图的位置；
                                marginInfo.topMargin = rectF.top + rectF.height();
                            }
                        })
        		.setClickCallback(new HighLight.OnClickCallback() {
                    @Override
                    public void onClick() {
                    	mHightLight.remove();
                		mHightLight = new HighLight(MiniParamsSetActivity.this, 1) .anchor(findViewById(R.id.id_container))
                		.addHighLight(rlindoor,R.layout.info_miniset_indoor, new HighLight.OnPosCallback() {
                                    @Override
                                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        // 这里拿到了目标控件的位置信息，去更新一下引导图的位置；
                                        marginInfo.topMargin = rectF.top + rectF.height();
                                    }
                                })
                		.setClickCallback(new HighLight.OnClickCallback() {
                            @Override
                            public void onClick() {
                            	mHightLight.remove();
                        		mHightLight = new HighLight(MiniParamsSetActivity.this, 1) .anchor(findViewById(R.id.id_container))
                        		.addHighLight(rlputdoor,R.layout.info_miniset_outdoor, new HighLight.OnPosCallback() {
                                            @Override
                                            public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                                // 这里拿到了目标控件的位置信息，去更新一下引导图的位置；
                                                marginInfo.topMargin = rectF.top + rectF.height();
                                            }
                                        })
                        		.setClickCallback(new HighLight.OnClickCallback() {
                                    @Override
                                    public void onClick() {
                                        ManagerAlert.saveFirstBoolean(MiniParamsSetActivity.this, "first_install_minipara");
                                    }
                                });
                        		mHightLight.show(MiniParamsSetActivity.this);
                            }
                        });
                		mHightLight.show(MiniParamsSetActivity.this);
                    }
                });
        		mHightLight.show(MiniParamsSetActivity.this);
            }
        });
		// The first step is shown here; each later step is shown from inside the previous step's
		// click callback.
		mHightLight.show(this);
	}

	@Override
	protected void initView() {
		super.initView();
		// The activity itself handles every click below; onClick switches on the view id.
		findViewById(R.id.btn_back).setOnClickListener(this);
		
		mSwitchSleepIv = (ImageView) findViewById(R.id.switch_sleep_iv);
		mChangeHomeWifiIv = (ImageView) findViewById(R.id.change_home_wifi);
		mHomeWifiMacTv = (TextView) findViewById(R.id.home_wifi_mac_tv);
		mInzoneTimeTv = (TextView) findViewById(R.id.inzone_time_tv);
		mOutzoneTimeTv = (TextView) findViewById(R.id.outzone_time_tv);
		rlauto = (RelativeLayout) findViewById(R.id.rl_miniset_auto);
		rlhomewifi = (RelativeLayout) findViewById(R.id.rl_miniset_homewifi);
		rlindoor = (RelativeLayout) findViewById(R.id.rl_miniset_indoor);
		rlputdoor = (RelativeLayout) findViewById(R.id.rl_miniset_outdoor);
		
		mSwitchSleepIv.setOnClickListener(this);
		mChangeHomeWifiIv.setOnClickListener(this);
		
		findViewById(R.id.inzone_right_iv).setOnClickListener(this);
		findViewById(R.id.outzone_right_iv).setOnClickListener(this);
		
		// Must be read before the requests below, since both use it to build their calls.
		mPetInfo = (PetBoundInfo)getIntent().getSerializableExtra("petInfo");
		
		// Checks online status first. If the device is reported offline, a dialog the user cannot
		// cancel is shown whose only button closes this screen, so no settings can be edited.
		RequestManager.create().execute(this, new RequestCallBack() {

			@Override
			public void updataView(ServiceResponse response) {
				if(response!=null && response.isSuccess()){
					RLPositionProtos.RLPosition res = (RLPositionProtos.RLPosition) response.getObj();
					if(!res.getIsOnline()){
						final AlertDialog dialog = new AlertDialog.Builder(MiniParamsSetActivity.this).create();
						dialog.show();
						dialog.setCancelable(false);
						Window w = dialog.getWindow();
						w.setContentView(R.layout.offline_confirm_dialog);
						WindowManager wm = (WindowManager) MiniParamsSetActivity.this.getSystemService(Context.WINDOW_SERVICE);
						// The dialog takes 540/750 of the screen width: on a 1080-pixel screen,
						// 1080 * 540 / 750 = 777 after integer division.
						w.setLayout(wm.getDefaultDisplay().getWidth() * 540 / 750, WindowManager.LayoutParams.WRAP_CONTENT);
						TextView ok = (TextView) w.findViewById(R.id.confirm);
						ok.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.dismiss();
								MiniParamsSetActivity.this.finish();
							}
						});
					}
				}
			}

			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().getRLPosition(mPetInfo.getPetID()+"");
			}

			@Override
			public void onlyGetData(ServiceResponse sr) {
			}
		});
		
		// The settings load is skipped without a PetBoundInfo, so the fields keep their defaults.
		if(mPetInfo != null) {
			new Thread(new Runnable() {
				
				@Override
				public void run() {	
					// Runs off the main thread; the response, which may be null, is handed to
					// mHandler, where a null gives the failure toast.
					ServiceResponse response = ApiClient.init().getDeviceParamsInfo(mPetInfo.getTerminalID());
					Message m = Message.obtain();
					m.what = DEAL_SERVER_RESPONSE_MSG;
					m.obj = response;
					mHandler.sendMessage(m);
				}
			}).start();
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		// Sends the opposite of the current state. The field and the image are flipped only after
		// a successful response, so a failed request leaves the switch as it was.
		case R.id.switch_sleep_iv:
			RequestManager.create().execute(this, new RequestCallBack() {
				
				@Override
				public void updataView(ServiceResponse response) {
					if(response != null && response.isSuccess()) {
						if(mSleepEnable) {
							mSwitchSleepIv.setBackgroundResource(R.drawable.switchoff);
						} else {
							mSwitchSleepIv.setBackgroundResource(R.drawable.switchon);
						}			
						mSleepEnable = !mSleepEnable;		
						Toast.makeText(MiniParamsSetActivity.this, "设置成功", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(MiniParamsSetActivity.this, "设置失败", Toast.LENGTH_LONG).show();
					}
				}
				
				@Override
				public ServiceResponse excuce() {
					// !mSleepEnable is the state being requested, because mSleepEnable is not
					// flipped until updataView succeeds.
					return ApiClient.init().updateAutoSleepConfig(mPetInfo.getTerminalID(), !mSleepEnable);
				}
				
				@Override
				public void onlyGetData(ServiceResponse sr) {
					
				}
			});
			break;
		case R.id.change_home_wifi:
			//先看是否有附近wifi信息
			String wserviceName = Context.WIFI_SERVICE;  
    		WifiManager wm =  (WifiManager) getSystemService(wserviceName);      
    		// Uses the scan results the platform already holds; it starts no new scan, so the list
    		// can be empty or stale, and an empty or null list only shows a toast.
    		List<ScanResult> list =  wm.getScanResults();
    		if(list != null && list.size() != 0) {
    			final AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                Window w = dialog.getWindow();
                w.setContentView(R.layout.dialog_home_wifi);
                w.setGravity(Gravity.BOTTOM);
                final ListView lv = (ListView) w.findViewById(R.id.wifi_list);
                lv.setAdapter(new WifiListAdapter(this, list));
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The picked ScanResult is taken from the adapter, so the row order must
						// match the list handed to WifiListAdapter.
						ScanResult sr = (ScanResult) lv.getAdapter().getItem(position);
						if(sr != null && !TextUtils.isEmpty(sr.BSSID)) {
							// The BSSID is sent without separators: "aa:bb:cc:dd:ee:ff" becomes
							// "aabbccddeeff", and the label shows the same form.
							final String mac = sr.BSSID.replace(":", "");
							RequestManager.create().execute(MiniParamsSetActivity.this, new RequestCallBack() {
								
								@Override
								public void updataView(ServiceResponse response) {
									if(response != null && response.isSuccess()) {
										mHomeWifiMacTv.setText("当前设置：" + mac);
										Toast.makeText(MiniParamsSetActivity.this, "设置成功", Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(MiniParamsSetActivity.this, "设置失败", Toast.LENGTH_LONG).show();
									}	
								}
								
								@Override
								public ServiceResponse excuce() {
								    // Before the MAC is saved, and only when the app holds a
								    // location, the user's position is converted with
								    // PositionUtil.gcj_To_Gps84 and uploaded along with the MAC;
								    // the MAC request is sent either way.
								    if(ComApp.getInstance().getGPSLocation() != null){
								        BDLocation gpsLocation = ComApp.getInstance().getGPSLocation();
				                        Gps gps84 = PositionUtil.gcj_To_Gps84(gpsLocation.getLatitude(), gpsLocation.getLongitude());
				                        ApiClient.init().uploadUserLoaction(ComApp.getInstance().getCurrentUser().getUserName(),gps84, "MiniParamsSetActivity", mac);
								    }
								    return ApiClient.init().updateWiFiMacConfig(mPetInfo.getTerminalID(), mac);
								}
								
								@Override
								public void onlyGetData(ServiceResponse sr) {
									
								}
							});
							// The picker closes as soon as the request is queued, so the result is
							// reported only by the toast and the label update.
							dialog.dismiss();
						}
					}
				});
                w.findViewById(R.id.change_cancel_btn).setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});
    		} else {
    			Toast.makeText(this, "当前没有可切换wifi信息", Toast.LENGTH_LONG).show();
    		}
			break;
		case R.id.inzone_right_iv:
			// The option rows write mInzoneUpload directly while the dialog is open, so this
			// snapshot is what cancel, back and a failed request restore.
			final int inzoneOriginal = mInzoneUpload;
			final AlertDialog inzoneDialog = new AlertDialog.Builder(this).create();
			// Back and outside taps cancel the dialog, which restores the snapshot; dismiss() from
			// the buttons does not fire this listener.
			inzoneDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface d) {
					mInzoneUpload = inzoneOriginal;
				}
			});
            inzoneDialog.show();
            Window inzoneW = inzoneDialog.getWindow();
            inzoneW.setContentView(R.layout.dialog_upload_frequency);
            
            TextView inzoneNotice = (TextView) inzoneW.findViewById(R.id.dialog_notice);      
            inzoneNotice.setText(R.string.inzone_upload_notice);
            final TextView inzone5Min = (TextView) inzoneW.findViewById(R.id.minutes_5_tv);
            final TextView inzone10Min = (TextView) inzoneW.findViewById(R.id.minutes_10_tv);
            final TextView inzone30Min = (TextView) inzoneW.findViewById(R.id.minutes_30_tv);
            final TextView inzone60Min = (TextView) inzoneW.findViewById(R.id.minutes_60_tv);
            TextView cancelInZone = (TextView) inzoneW.findViewById(R.id.dialog_cancel);
            TextView confirmInZone = (TextView) inzoneW.findViewById(R.id.dialog_confirm);
            
            // Dark rgb(48,48,48) marks the chosen row and grey rgb(168,168,168) the others. A
            // value outside 5, 10, 30 and 60 highlights the 5-minute row without changing the
            // field.
            if(5 == mInzoneUpload) {
					inzone5Min.setTextColor(Color.rgb(48, 48, 48));
	        } else if(10 == mInzoneUpload) {
	        		inzone10Min.setTextColor(Color.rgb(48, 48, 48));
	        } else if(30 == mInzoneUpload) {
        			inzone30Min.setTextColor(Color.rgb(48, 48, 48));
	        } else if(60 == mInzoneUpload) {
        			inzone60Min.setTextColor(Color.rgb(48, 48, 48));
        	} else {
        		inzone5Min.setTextColor(Color.rgb(48, 48, 48));
        	}
            	
            inzone5Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					// Each row greys the row matching the current value, darkens itself and stores
					// its minutes; tapping the row already chosen does nothing.
					if(5 != mInzoneUpload) {
						if(10 == mInzoneUpload) {
							inzone10Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(30 == mInzoneUpload) {
	        				inzone30Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(60 == mInzoneUpload) {
	        				inzone60Min.setTextColor(Color.rgb(168, 168, 168));
						}
						inzone5Min.setTextColor(Color.rgb(48, 48, 48));
						mInzoneUpload = 5;
					}
				}
			});
            
            inzone10Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					if(10 != mInzoneUpload) {
						if(5 == mInzoneUpload) {
							inzone5Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(30 == mInzoneUpload) {
	        				inzone30Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(60 == mInzoneUpload) {
	        				inzone60Min.setTextColor(Color.rgb(168, 168, 168));
						}
						inzone10Min.setTextColor(Color.rgb(48, 48, 48));
						mInzoneUpload = 10;
					}
				}
			});
            
            inzone30Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					if(30 != mInzoneUpload) {
						if(5 == mInzoneUpload) {
							inzone5Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(10 == mInzoneUpload) {
	        				inzone10Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(60 == mInzoneUpload) {
	        				inzone60Min.setTextColor(Color.rgb(168, 168, 168));
						}
						inzone30Min.setTextColor(Color.rgb(48, 48, 48));
						mInzoneUpload = 30;
					}
				}
			});
            
            inzone60Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					if(60 != mInzoneUpload) {
						if(5 == mInzoneUpload) {
							inzone5Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(10 == mInzoneUpload) {
	        				inzone10Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(30 == mInzoneUpload) {
	        				inzone30Min.setTextColor(Color.rgb(168, 168, 168));
						}
						inzone60Min.setTextColor(Color.rgb(48, 48, 48));
						mInzoneUpload = 60;
					}
				}
			});
			
            cancelInZone.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					mInzoneUpload = inzoneOriginal;
					inzoneDialog.dismiss();
				}
			});
            
            // Dismiss comes first and does not trigger the cancel listener, so the picked value
            // stays in the field while the request runs.
            confirmInZone.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					inzoneDialog.dismiss();
					setUploadFrequency(inzoneOriginal, mInzoneUpload, INZONE_TYPE);
				}
			});
			
			break;
		case R.id.outzone_right_iv:
			// Same flow as the in-zone dialog, but on mOutzoneUpload and OUTZONE_TYPE.
			final int outzoneOriginal = mOutzoneUpload;
			final AlertDialog outzoneDialog = new AlertDialog.Builder(this).create();
			outzoneDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface d) {
					mOutzoneUpload = outzoneOriginal;
				}
			});
            outzoneDialog.show();
            Window outzoneW = outzoneDialog.getWindow();
            outzoneW.setContentView(R.layout.dialog_upload_frequency);
            
            TextView outzoneNotice = (TextView) outzoneW.findViewById(R.id.dialog_notice);      
            outzoneNotice.setText(R.string.outzone_upload_notice);
            final TextView outzone5Min = (TextView) outzoneW.findViewById(R.id.minutes_5_tv);
            final TextView outzone10Min = (TextView) outzoneW.findViewById(R.id.minutes_10_tv);
            final TextView outzone30Min = (TextView) outzoneW.findViewById(R.id.minutes_30_tv);
            final TextView outzone60Min = (TextView) outzoneW.findViewById(R.id.minutes_60_tv);
            TextView cancelOutzone = (TextView) outzoneW.findViewById(R.id.dialog_cancel);
            TextView confirmOutzone = (TextView) outzoneW.findViewById(R.id.dialog_confirm);
            
            // The out-of-zone dialog opens with the row for the current value highlighted, falling
            // back to the 5-minute row for any other value.
            if(5 == mOutzoneUpload) {
					outzone5Min.setTextColor(Color.rgb(48, 48, 48));
	        } else if(10 == mOutzoneUpload) {
	        		outzone10Min.setTextColor(Color.rgb(48, 48, 48));
	        } else if(30 == mOutzoneUpload) {
        			outzone30Min.setTextColor(Color.rgb(48, 48, 48));
	        } else if(60 == mOutzoneUpload) {
        			outzone60Min.setTextColor(Color.rgb(48, 48, 48));
        	} else {
        		outzone5Min.setTextColor(Color.rgb(48, 48, 48));
        	}
            	
            outzone5Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					// Greys the row for the old value, darkens the 5-minute row and stores 5;
					// tapping it when 5 is already chosen does nothing.
					if(5 != mOutzoneUpload) {
						if(10 == mOutzoneUpload) {
							outzone10Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(30 == mOutzoneUpload) {
	        				outzone30Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(60 == mOutzoneUpload) {
	        				outzone60Min.setTextColor(Color.rgb(168, 168, 168));
						}
						outzone5Min.setTextColor(Color.rgb(48, 48, 48));
						mOutzoneUpload = 5;
					}
				}
			});
            
            outzone10Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					if(10 != mOutzoneUpload) {
						if(5 == mOutzoneUpload) {
							outzone5Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(30 == mOutzoneUpload) {
	        				outzone30Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(60 == mOutzoneUpload) {
	        				outzone60Min.setTextColor(Color.rgb(168, 168, 168));
						}
						outzone10Min.setTextColor(Color.rgb(48, 48, 48));
						mOutzoneUpload = 10;
					}
				}
			});
            
            outzone30Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					if(30 != mOutzoneUpload) {
						if(5 == mOutzoneUpload) {
							outzone5Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(10 == mOutzoneUpload) {
	        				outzone10Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(60 == mOutzoneUpload) {
	        				outzone60Min.setTextColor(Color.rgb(168, 168, 168));
						}
						outzone30Min.setTextColor(Color.rgb(48, 48, 48));
						mOutzoneUpload = 30;
					}
				}
			});
            
            outzone60Min.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					if(60 != mOutzoneUpload) {
						if(5 == mOutzoneUpload) {
							outzone5Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(10 == mOutzoneUpload) {
	        				outzone10Min.setTextColor(Color.rgb(168, 168, 168));
						} else if(30 == mOutzoneUpload) {
	        				outzone30Min.setTextColor(Color.rgb(168, 168, 168));
						}
						outzone60Min.setTextColor(Color.rgb(48, 48, 48));
						mOutzoneUpload = 60;
					}
				}
			});
			
            cancelOutzone.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					// Cancel restores the snapshot taken when the dialog opened, undoing any row
					// taps.
					mOutzoneUpload = outzoneOriginal;
					outzoneDialog.dismiss();
				}
			});
            
            confirmOutzone.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					outzoneDialog.dismiss();
					// The snapshot goes along so that a failed request can roll the field back to
					// it.
					setUploadFrequency(outzoneOriginal, mOutzoneUpload, OUTZONE_TYPE);
				}
			});
			break;
		}
	}
	
	/**
	 * Sends a new interval and keeps the field in step with the result. While the request runs,
	 * the field already holds the new minutes; success writes the field's value into the label,
	 * and failure puts original back without touching the label, which still shows the last
	 * confirmed value.
	 */
	private void setUploadFrequency(final int original, final int minute, final int type) {
		RequestManager.create().execute(this, new RequestCallBack() {
			
			@Override
			public void updataView(ServiceResponse response) {
				if(response != null && response.isSuccess()) {
					if(OUTZONE_TYPE == type) {
						// The label is built from the field rather than from minute; they agree
						// unless the field is changed again before the response arrives.
						mOutzoneTimeTv.setText(mOutzoneUpload + "分钟");
					} else {
						mInzoneTimeTv.setText(mInzoneUpload + "分钟");
					}
					Toast.makeText(MiniParamsSetActivity.this, "设置成功", Toast.LENGTH_LONG).show();
				} else {
					if(OUTZONE_TYPE == type) {
						mOutzoneUpload = original;
					} else {
						mInzoneUpload = original;
					}
					Toast.makeText(MiniParamsSetActivity.this, "设置失败", Toast.LENGTH_LONG).show();
				}
			}
			
			@Override
			public ServiceResponse excuce() {
				// Minutes are sent as speed labels, not numbers: 5 "veryFast", 10 "fast", 30
				// "common", 60 "low". Any other value falls back to "common", the same label as
				// 30.
				String speed = "common";
				switch(minute) {
				case 5:
					speed = "veryFast";
					break;
				case 10:
					speed = "fast";
					break;
				case 30:
					speed = "common";
					break;
				case 60:
					speed = "low";
					break;
				default:
					speed = "common";
				}
				// The type is passed along so the server knows which of the two intervals to
				// change.
				return ApiClient.init().updateIntervalConfig(mPetInfo.getTerminalID(), speed, type);
			}
			
			@Override
			public void onlyGetData(ServiceResponse sr) {
				
			}
		});
	} 
	
}
