/*
 * Lets the user mark a place for a pet as liked or disliked, send the mark to the server, and then
 * share a link to it through a social channel. initView fills the form from the launching intent.
 * The submit button validates the fields and runs ApiClient.markback on a worker thread, and
 * handler brings the result back to the UI thread. The same button changes role by its label:
 * after a successful submit it reads "分享" and opens a channel picker instead of submitting again.
 * Picking a channel stores it in shareChannel and fetches a share URL under request code 74580.
 * reqHandler then uses the stored channel to choose which Umeng share method posts the content.
 */
package com.dalrenix.wireless.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrenix.json.wireless.ShareResProtos;
import com.dalrenix.json.wireless.common.MarkType;
import com.dalrenix.json.wireless.common.ShareChannel;
import com.dalrenix.json.wireless.common.ShareType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.Util;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

@SuppressLint("HandlerLeak")
public class MarkLoveActivity extends BaseActivity {
	/**
	 * Names the page for the analytics start and end calls in onResume and onPause, so both calls
	 * use the same value.
	 */
	private final static String TAG = MarkLoveActivity.class.getSimpleName();

	/**
	 * Filled by initSurveyArray in the order the category dialog lists its rows, so the dialog's
	 * row index reads the label directly; tapping the third row shows surveyType[2].
	 */
	public String[] surveyType = new String[5];// 记录调查类型
	/**
	 * Index of the preselected dialog row. It starts at 0, so the first category is highlighted on
	 * the first open, and each pick updates it so reopening shows the last choice.
	 */
	private int surveyChecked = 0;
	/**
	 * Sent with the mark as "true" or "false". The icon listeners and initUI's default keep it in
	 * step with whichever icon shows the selected drawable.
	 */
	private boolean isPraise = true;
	/**
	 * lat and lon come from intent extras; a missing extra reads as 0.0 from the Bundle.
	 */
	private double lat;
	private double lon;
	private String Address;
	/**
	 * Set by getShareUrl before the request starts and read back in reqHandler. It is the only
	 * link between the channel that was tapped and the share method that runs when the URL
	 * arrives.
	 */
	private String shareChannel;

	private void initSurveyArray() {
		surveyType[0] = "宠物医院";
		surveyType[1] = "宠物店";
		surveyType[2] = "宠物美容";
		surveyType[3] = "家庭寄养";
		surveyType[4] = "遛狗圣地";
	}

	public int getSurveyChecked() {
		return surveyChecked;
	}

	public void setSurveyChecked(int surveyChecked) {
		this.surveyChecked = surveyChecked;
	}

	@Override
	protected void setActivityView() {
		super.setActivityView();
	}

	
	/**
	 * Builds the UI before reading the extras, because txt_marklove_address must already be bound
	 * to receive the address. The launching intent must carry extras: petId, which later has to
	 * parse as a long, plus petName, address, lat and lon.
	 */
	@Override
	protected void initView() {
		super.initView();
		initUI();
		initSurveyArray();
		Intent intent1 = getIntent();
		petId = intent1.getExtras().getString("petId");
		petName = intent1.getExtras().getString("petName");
		Address = intent1.getExtras().getString("address");
		// An empty or missing address leaves the field as the layout defines it. The user must
		// then type at least three characters before the form can be submitted.
		if (!TextUtils.isEmpty(Address)) {
			txt_marklove_address.setText(Address);
		}
		lat = intent1.getExtras().getDouble("lat");
		lon = intent1.getExtras().getDouble("lon");
	}

	/**
	 * Sets the layout, binds every widget the listeners use, and registers the social platform
	 * handlers. coloryes and colorno are final so the anonymous listeners can capture them.
	 */
	private void initUI() {
		super.setContentView(R.layout.activity_marklove);
		Resources resource = getBaseContext().getResources();
		final ColorStateList coloryes = resource.getColorStateList(R.color.province_line_border);
		final ColorStateList colorno = resource.getColorStateList(R.color.color_d4d4d4);
		btnSubmit = (TextView) findViewById(R.id.btn_submit);
		btnBack = (Button) findViewById(R.id.btn_back);
		btnSubmit.setOnClickListener(btnSubmitClick);
		btnBack.setOnClickListener(backClick);
		txt_marklove_name = (EditText) findViewById(R.id.txt_marklove_name);
		txt_marklove_detail = (EditText) findViewById(R.id.txt_marklove_detail);
		txt_marklove_address = (EditText) findViewById(R.id.txt_marklove_address);
		txt_marklove_type = (EditText) findViewById(R.id.txt_marklove_type);
		txt_marklove_type.setOnClickListener(etSurveyTypeClick);
		iv_marklove_y = (ImageView) findViewById(R.id.iv_marklove_y);
		iv_marklove_n = (ImageView) findViewById(R.id.iv_marklove_n);
		tv_marklove_y = (TextView) findViewById(R.id.tv_marklove_y);
		tv_marklove_n = (TextView) findViewById(R.id.tv_marklove_n);
		// The two icons act as a pair: tapping one selects it, swaps both drawables, gives its own
		// label the highlight colour and gives the other label the grey colour.
		iv_marklove_y.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isPraise = true;
				iv_marklove_y.setBackgroundResource(R.drawable.icon_marklove_y_d);
				iv_marklove_n.setBackgroundResource(R.drawable.icon_marklove_n_n);
				if (coloryes != null) {
					tv_marklove_y.setTextColor(coloryes);
				}
				if (colorno != null) {
					tv_marklove_n.setTextColor(colorno);
				}
			}
		});
		iv_marklove_n.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isPraise = false;
				iv_marklove_y.setBackgroundResource(R.drawable.icon_marklove_y_n);
				iv_marklove_n.setBackgroundResource(R.drawable.icon_marklove_n_d);
				if (coloryes != null) {
					tv_marklove_n.setTextColor(coloryes);
				}
				if (colorno != null) {
					tv_marklove_y.setTextColor(colorno);
				}
			}
		});
		// Applies the same state as tapping the liked icon, so a form submitted without touching
		// either icon is sent as praise.
		isPraise = true;
		iv_marklove_y.setBackgroundResource(R.drawable.icon_marklove_y_d);
		iv_marklove_n.setBackgroundResource(R.drawable.icon_marklove_n_n);
		if (coloryes != null) {
			tv_marklove_y.setTextColor(coloryes);
		}
		if (colorno != null) {
			tv_marklove_n.setTextColor(colorno);
		}
		// The platform handlers have to be registered before any share is posted through
		// mController.
		initSocialSDK();
	}

	/**
	 * The button has two roles chosen by its visible text. While it reads "提交" it validates and
	 * submits; with any other text it shares. handler switches the label once the request ends.
	 */
	private View.OnClickListener btnSubmitClick = new View.OnClickListener() {
		public void onClick(View v) {

			if (btnSubmit.getText().equals("提交")) {

				String name = getEditTextString(txt_marklove_name);
				String detail = getEditTextString(txt_marklove_detail);
				String address = getEditTextString(txt_marklove_address);
				String markClassType = getEditTextString(txt_marklove_type);

				// Lengths are counted in chars: a name needs 2, and detail and address need 3
				// each. A name of "a", for example, shows the no-name toast and nothing is sent.
				// Only the first failing field is reported.
				if (name == null || name.length() < 2) {
					ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.marklove_noname));
				} else if (detail == null || detail.length() < 3) {
					ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.marklove_nodetail));
				} else if (address == null || address.length() < 3) {
					ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.marklove_noaddress));
				} else {
					// The loading dialog stays up until handler closes it, whichever result
					// arrives.
					ProgeressUtils.showLoadingDialog(getResources().getString(R.string.sendrequest_str),
							MarkLoveActivity.this, false);
					// The detail text fills the tag slot of DoSomething, and the praise flag
					// travels as the string form of isPraise. The category text is passed as
					// markClass and may be empty, since no check covers it.
					DoSomething ds = new DoSomething(name, MarkType.lovetag.getValue(), ComApp.getInstance()
							.getCurrentUser().getUserName(), lat, lon, address, String.valueOf(isPraise), detail,
							markClassType);
					Thread t1 = new Thread(ds);
					t1.start();
				}
			} else {
				share();
			}

		}
	};

	/**
	 * Carries the form values to a worker thread so the blocking markback call stays off the UI
	 * thread. Its only report back is handler's SUCCESS or FAIL code.
	 */
	public class DoSomething implements Runnable {
		String name, markType, userName, address, isZan, tag, markClass;
		Double lat, lon;

		public DoSomething(String name, String markType, String userName, Double lat, Double lon, String address,
				String isZan, String tag, String markClass) {
			this.name = name;
			this.markType = markType;
			this.userName = userName;
			this.lat = lat;
			this.lon = lon;
			this.address = address;
			this.isZan = isZan;
			this.tag = tag;
			this.markClass = markClass;
		}

		@Override
		public void run() {
			// petId is read from the activity field when the thread runs and must parse as a long;
			// lat and lon are unboxed from the Double fields.
			boolean issuccess = ApiClient.init().markback(name, markType, userName, Long.parseLong(petId), lat, lon,
					address, String.valueOf(isZan), tag, markClass);
			if (issuccess) {
				handler.sendEmptyMessage(SUCCESS);
			} else {
				handler.sendEmptyMessage(FAIL);
			}
		}

	}

	/**
	 * Hides the keyboard first because the category field is an EditText that would otherwise
	 * raise it. The dialog writes the chosen label into that field.
	 */
	private View.OnClickListener etSurveyTypeClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			collapseSoftInputMethod();
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(MarkLoveActivity.this);
			alertBuilder.setTitle("商店分类");
			DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// which is the tapped row index; for example, 4 selects "遛狗圣地" and is
					// remembered as the preselected row.
					setSurveyChecked(which);
					String selectedStr = surveyType[which];
					txt_marklove_type.setText(selectedStr);
					dialog.dismiss();
					ToastUtil.showShort(MarkLoveActivity.this,
							new StringBuilder(String.valueOf(selectedStr)).append("============").append(selectedStr)
									.toString());
				}
			};
			alertBuilder.setSingleChoiceItems(surveyType, getSurveyChecked(), clickListener);
			alertBuilder.setNegativeButton("取消", null);
			alertBuilder.show();
		}
	};

	/**
	 * 隐藏软键盘
	 */
	public void collapseSoftInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txt_marklove_type.getWindowToken(), 0);
	}

	private EditText txt_marklove_name, txt_marklove_detail, txt_marklove_address, txt_marklove_type;
	private TextView btnSubmit;

	private final static int SUCCESS = 1;
	private final static int FAIL = 2;
	/**
	 * Created on the UI thread, so messages sent from DoSomething's thread are handled there and
	 * may touch views. On SUCCESS the label becomes "分享" so the next tap shares; on FAIL it
	 * returns to "提交" so the user can retry.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SUCCESS:
				ProgeressUtils.closeLoadingDialog();
				ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.marklove_success));
				btnSubmit.setText("分享");
				break;
			case FAIL:
				ProgeressUtils.closeLoadingDialog();
				ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.marklove_fail));
				btnSubmit.setText("提交");
				break;
			// Any other code only removes the loading dialog.
			default:
				ProgeressUtils.closeLoadingDialog();
				break;
			}
		}
	};

	private Button btnBack;

	/**
	 * Returns the text as typed, without trimming, so spaces count toward the minimum lengths.
	 */
	private String getEditTextString(EditText et) {
		return et.getText().toString();
	}

	private View.OnClickListener backClick = new View.OnClickListener() {
		public void onClick(View view) {
			finish();
		}
	};

	/**
	 * Prepares the values every channel request uses: the share type, a start time stamped now, an
	 * empty end time, and text built by formatting the map_marklove_share string with petName.
	 */
	private void share() {
		shareType = ShareType.mp.getValue();
		shareTime1 = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
		shareTime2 = "";
		LogUtil.e("marklove", "时间 is :" + TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
		String sharebab = getResources().getString(R.string.map_marklove_share);
		shareContent = String.format(sharebab, petName);
		showChossImgPop();
	}

	/**
	 * 生成底部dialog选择分享渠道
	 */
	private void showChossImgPop() {
		// The dialog's width is set after show() to the screen width in pixels, so the bottom
		// sheet spans the display.
		uuid = Util.getMyUUID(this);
		View v = LayoutInflater.from(this).inflate(R.layout.my_pick_img_dialog, null);
		LinearLayout ll_share1 = (LinearLayout) v.findViewById(R.id.ll_share1);
		LinearLayout ll_share2 = (LinearLayout) v.findViewById(R.id.ll_share2);
		LinearLayout ll_share3 = (LinearLayout) v.findViewById(R.id.ll_share3);
		LinearLayout ll_share4 = (LinearLayout) v.findViewById(R.id.ll_share4);
		LinearLayout ll_share5 = (LinearLayout) v.findViewById(R.id.ll_share5);
		TextView tv_dialog_cancel = (TextView) v.findViewById(R.id.tv_dialog_cancel);
		final Dialog call_dialog = new Dialog(this, R.style.call_dialog);
		call_dialog.setCanceledOnTouchOutside(true);
		call_dialog.setContentView(v);
		call_dialog.show();
		WindowManager.LayoutParams lp = call_dialog.getWindow().getAttributes();
		lp.width = getResources().getDisplayMetrics().widthPixels;
		call_dialog.getWindow().setAttributes(lp);
		tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				call_dialog.dismiss();
			}
		});

		// Each row dismisses the sheet and requests a URL. Rows 1 to 5 pass weixin, weixinFriends,
		// qq, qzone and weibo, and the channel is the only value that differs between them.
		ll_share1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				call_dialog.dismiss();
				getShareUrl(petId, ComApp.getInstance().getCurrentUser().getUserName(), uuid, lat, lon,
						ShareChannel.weixin.getValue(), shareType, shareTime1, shareTime2, shareContent);
			}
		});
		ll_share2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				call_dialog.dismiss();
				getShareUrl(petId, ComApp.getInstance().getCurrentUser().getUserName(), uuid, lat, lon,
						ShareChannel.weixinFriends.getValue(), shareType, shareTime1, shareTime2, shareContent);
			}
		});
		ll_share3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				call_dialog.dismiss();
				getShareUrl(petId, ComApp.getInstance().getCurrentUser().getUserName(), uuid, lat, lon,
						ShareChannel.qq.getValue(), shareType, shareTime1, shareTime2, shareContent);
			}
		});
		ll_share4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				call_dialog.dismiss();
				getShareUrl(petId, ComApp.getInstance().getCurrentUser().getUserName(), uuid, lat, lon,
						ShareChannel.qzone.getValue(), shareType, shareTime1, shareTime2, shareContent);
			}
		});
		ll_share5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				call_dialog.dismiss();
				getShareUrl(petId, ComApp.getInstance().getCurrentUser().getUserName(), uuid, lat, lon,
						ShareChannel.weibo.getValue(), shareType, shareTime1, shareTime2, shareContent);
			}
		});

	}

	/**
	 * Records the channel in the field before queuing the request, because the response handler
	 * has no other way to know it. The code 74580 is passed to execute, returned by getReqCode and
	 * matched in reqHandler's switch, so all three must change together.
	 */
	private void getShareUrl(final String petId, final String userName, final String uuid, final double lat,
			final double lon, final String shareChannel, final String shareType, final String startTime,
			final String endTime, final String content) {
		this.shareChannel = shareChannel;
		RequestManagerTest.create().execute(74580, reqHandler, new RequestCallBackTest() {
			@Override
			public int getReqCode() {
				return 74580;
			}

			public ServiceResponse excuce() {
				return ApiClient.init().getShareUrl(petId, userName, uuid, lat, lon,
						shareChannel, shareType, startTime, endTime, content);
			}
		});
	}

	/**
	 * Handles only code 74580. A null parsed result or an empty URL shows the share-failure toast.
	 * Otherwise exactly one of the five channel checks matches the stored shareChannel and posts
	 * the share.
	 */
	Handler reqHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 74580:
				ServiceResponse shareres = (ServiceResponse) msg.obj;
				ShareResProtos.ShareRes resshare = (ShareResProtos.ShareRes) shareres.getObj();
				if (resshare == null) {
					ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.map_share_fail));
					break;
				}
				String url = resshare.getShareURL();
				if (!TextUtils.isEmpty(url)) {
					LogUtil.e("marklove", "分享url" + url);
					if (shareChannel.equals(ShareChannel.qq.getValue())) {
						shareByQQ(url);
					}
					if (shareChannel.equals(ShareChannel.qzone.getValue())) {
						shareByQQZone(url);
					}
					if (shareChannel.equals(ShareChannel.weixin.getValue())) {
						shareByWX(url);
					}
					if (shareChannel.equals(ShareChannel.weixinFriends.getValue())) {
						shareByWXCircle(url);
					}
					if (shareChannel.equals(ShareChannel.weibo.getValue())) {
						shareByWeibo(url);
					}

				} else {
					ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.map_share_fail));
				}
				break;
			}
		};
	};
	private String uuid;
	private String shareType = ShareType.mp.getValue();
	private String shareContent = "";
	private String petId;
	private String petName;
	private String shareTime1 = "";
	private String shareTime2 = "";
	UMSocialService mController = UMServiceFactory.getUMSocialService("myshare");
	private UMImage mUMImgBitmap;
	private String mShareTitle;
	private String mShareUrl;

	/**
	 * Sets an empty default title and the launcher-icon image used by every channel, then
	 * registers the QQ, QZone and two WeChat handlers. The second WeChat handler is flagged for
	 * moments so that SHARE_MEDIA.WEIXIN_CIRCLE has a target.
	 */
	private void initSocialSDK() {
		Log.LOG = true;
		mShareTitle = "";
		mUMImgBitmap = new UMImage(this, R.drawable.ic_launcher);

		UMQQSsoHandler qqHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qqHandler.addToSocialSDK();

		QZoneSsoHandler qzoneHandler = new QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qzoneHandler.addToSocialSDK();

		UMWXHandler wxHandler = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID");
		wxHandler.addToSocialSDK();

		UMWXHandler wxCircleHandler = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID");
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();

	}

	/**
	 * The QQ, QZone and WeChat methods follow one pattern. Each fills a channel-specific content
	 * object with the text, title, icon and the server URL as the link target, installs it on
	 * mController, then posts with mShareListener.
	 */
	private void shareByQQ(String url) {
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(shareContent);
		qqShareContent.setTitle(mShareTitle);
		qqShareContent.setShareImage(mUMImgBitmap);
		qqShareContent.setTargetUrl(url);
		mController.setShareMedia(qqShareContent);
		mController.postShare(MarkLoveActivity.this, SHARE_MEDIA.QQ, mShareListener);
	}

	private void shareByQQZone(String url) {
		QZoneShareContent qzone = new QZoneShareContent();
		qzone.setShareContent(shareContent);
		qzone.setTargetUrl(url);
		qzone.setTitle(mShareTitle);
		qzone.setShareImage(mUMImgBitmap);
		mController.setShareMedia(qzone);
		mController.postShare(MarkLoveActivity.this, SHARE_MEDIA.QZONE, mShareListener);

	}

	private void shareByWX(String url) {
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(shareContent);
		weixinContent.setTitle(mShareTitle);
		weixinContent.setShareImage(mUMImgBitmap);
		weixinContent.setTargetUrl(url);
		mController.setShareMedia(weixinContent);
		mController.postShare(MarkLoveActivity.this, SHARE_MEDIA.WEIXIN, mShareListener);
	}

	/**
	 * Uses shareContent as the title too, where the QQ, QZone and WeChat methods use mShareTitle.
	 */
	private void shareByWXCircle(String url) {
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent(shareContent);
		circleMedia.setTitle(shareContent);
		circleMedia.setShareImage(mUMImgBitmap);
		circleMedia.setTargetUrl(url);
		mController.setShareMedia(circleMedia);
		mController.postShare(MarkLoveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, mShareListener);
	}

	/**
	 * Weibo gets no target URL field; the link is appended to the text instead. Text "abc" and URL
	 * "u" give "abcu ", and the icon is set as the media.
	 */
	private void shareByWeibo(String url) {
		mController.setShareContent(shareContent + url + " ");
		mController.setShareMedia(mUMImgBitmap);
		mController.postShare(MarkLoveActivity.this, SHARE_MEDIA.SINA, mShareListener);
	}

	/**
	 * Reports each post's outcome: status code 200 shows the success toast and any other code
	 * shows the failure toast. onStart does nothing.
	 */
	SocializeListeners.SnsPostListener mShareListener = new SocializeListeners.SnsPostListener() {

		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
			if (stCode == 200) {
				ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.map_share_success));
			} else {
				ToastUtil.showLong(MarkLoveActivity.this, getResources().getString(R.string.map_share_fail));
			}
		}
	};

	private ImageView iv_marklove_y, iv_marklove_n;// 点赞
	private TextView tv_marklove_y, tv_marklove_n;// 点赞

	/**
	 * Page start and session resume here are paired with page end and session pause in onPause
	 * under the same TAG.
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
	
	@Override
	protected void onStop(){
		super.onStop();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		
	}
}
