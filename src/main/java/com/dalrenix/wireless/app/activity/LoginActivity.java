/*
 * Handles the account entry screen. Normal login and forgotten password open their own screens,
 * and tourist mode marks a preference and goes straight to MainActivity. QQ and WeChat login run
 * as a chain of three steps. authorize gets the uid and access token, readPlatformInfo maps each
 * platform's profile keys to avatar, nickname and sex, and quickLogin sends them to the server
 * through RequestManager. Only a successful reply stores the session, starts services, saves
 * preferences and the user row, and leaves this screen. Each failing step shows a toast and stops.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.json.wireless.common.QLoginType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.UserInfoDAO;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.ConnectService;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.util.Map;

/**
 * The account entry screen: normal login, quick login with QQ or WeChat, tourist mode and
 * forgotten password.
 */
public class LoginActivity extends BaseActivity {

	/**
	 * Points to this activity for use inside the anonymous callbacks. It is assigned in
	 * setActivityView, so it is null before that hook runs.
	 */
	private Context context;
	private UMSocialService mController;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_login);
		context = this;
	}

	@Override
	protected void initView() {
		super.initView();
		findViewById(R.id.btn_login_normal).setOnClickListener(this);
		findViewById(R.id.btn_login_qq).setOnClickListener(this);
		findViewById(R.id.btn_login_wechat).setOnClickListener(this);
		findViewById(R.id.btn_login_tourist).setOnClickListener(this);
		findViewById(R.id.btn_login_forget_pwd).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login_normal:
			launch(NormalLoginActivity.class);
			break;
		case R.id.btn_login_qq:
			// The platform handler is added to the social SDK on every tap, right before authorize
			// runs, so the SDK knows the platform when authorization starts; the WeChat case
			// follows the same order.
			new UMQQSsoHandler(LoginActivity.this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
			authorize(SHARE_MEDIA.QQ);
			break;
		case R.id.btn_login_wechat:
			new UMWXHandler(LoginActivity.this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET").addToSocialSDK();
			authorize(SHARE_MEDIA.WEIXIN);
			break;
		case R.id.btn_login_tourist:
			// 2 marks a tourist entry in this preference; a successful quick login writes 0 to the
			// same key.
			PrefData.getInstance().saveSpDataInt(context, "come_from_touristlogin", 2);
			Intent intent = new Intent(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		case R.id.btn_login_forget_pwd:
			launch(FindPwdActivity.class);
			break;
		default:
			break;
		}
	}

	private void authorize(final SHARE_MEDIA platform) {
		mController.doOauthVerify(context, platform, new SocializeListeners.UMAuthListener() {

			@Override
			public void onStart(SHARE_MEDIA platform) {
			}

			@Override
			public void onComplete(Bundle value, SHARE_MEDIA platform) {
				// A completed authorization without a uid still counts as a failure, because both
				// the server call and the saved "uid" preference need it.
				String uid = value.getString("uid");
				if (TextUtils.isEmpty(uid)) {
					ToastUtil.showShort(context, R.string.authorize_failed);
					return;
				}
				readPlatformInfo(platform, uid, value.getString("access_token"));
			}

			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				ToastUtil.showShort(context, R.string.authorize_failed);
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				ToastUtil.showShort(context, R.string.authorize_cancel);
			}
		});
	}

	private void readPlatformInfo(final SHARE_MEDIA platform, final String uid, final String accessToken) {
		mController.getPlatformInfo(context, platform, new SocializeListeners.UMDataListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(int status, Map<String, Object> info) {
				// Anything other than status 200 with a map ends the flow here, with a toast and
				// no server call.
				if (status != 200 || info == null) {
					ToastUtil.showShort(context, R.string.get_userinfo_error);
					return;
				}
				// The platforms name the same profile fields differently. QQ supplies
				// profile_image_url, screen_name and gender as text. WeChat supplies headimgurl,
				// nickname and a sex code, where "1" becomes 男 and any other value, such as "2",
				// becomes 女.
				if (platform == SHARE_MEDIA.QQ) {
					quickLogin(uid, QLoginType.qq.getValue(), info.get("profile_image_url").toString(), accessToken,
							info.get("screen_name").toString(), info.get("gender").toString());
				} else {
					quickLogin(uid, QLoginType.wx.getValue(), info.get("headimgurl").toString(), accessToken,
							info.get("nickname").toString(), "1".equals(info.get("sex").toString()) ? "男" : "女");
				}
			}
		});
	}

	private void quickLogin(final String uid, final String loginType, final String avater, final String accessToken,
			final String nickName, final String sex) {
		// The push token saved earlier in preferences is sent with the login; it is an empty
		// string when none was saved.
		final String umengToken = PrefData.getInstance().readSpDataString(context, "umeng_token", "");
		ProgeressUtils.showLoadingDialog(getString(R.string.loging), context, false);
		// excuce returns the server's ServiceResponse, and updataView receives a ServiceResponse
		// to act on. The loading dialog is closed at the top of updataView, on success and failure
		// alike.
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().quickLogin(context, uid, loginType, "", avater, accessToken, nickName, sex, "",
						"", umengToken);
			}

			@Override
			public void updataView(ServiceResponse response) {
				ProgeressUtils.closeLoadingDialog();
				// On failure the server's tip is shown and this screen stays open, so the user can
				// try again.
				if (!response.isSuccess()) {
					ToastUtil.showShort(context, response.getTips());
					return;
				}
				UserLoginResProtos.UserLoginRes loginRes = (UserLoginResProtos.UserLoginRes) response.getObj();
				ComApp.getInstance().setAccountToken(loginRes.getAccountToken());
				ComApp.getInstance().setCurrentUser(loginRes.getUserInfo());
				startService(new Intent(context, ConnectService.class));
				// The notification service is started by its action name only when ComApp reports
				// it has not been created yet.
				if (!ComApp.getInstance().isCreatedPNS()) {
					Intent service = new Intent();
					service.setAction("app.NotificationService");
					startService(service);
				}
				// 0 replaces the tourist mark and last_login_way 1 records the quick-login path.
				// The uid and loginType saved next to them together identify the platform account
				// used.
				PrefData.getInstance().saveSpDataInt(context, "come_from_touristlogin", 0);
				PrefData.getInstance().saveSpDataInt(context, "last_login_way", 1);
				PrefData.getInstance().saveSpDataString(context, "uid", uid);
				PrefData.getInstance().saveSpDataString(context, "loginType", loginType);
				PrefData.getInstance().saveSpDataString(context, "userName", loginRes.getUserInfo().getUserName());
				PrefData.getInstance().saveSpDataString(context, "avater_path", avater);
				// The accessToken key holds the server's account token, not the platform access
				// token passed into quickLogin.
				PrefData.getInstance().saveSpDataString(context, "accessToken", loginRes.getAccountToken());
				PrefData.getInstance().saveSpDataString(context, "nickName", nickName);
				PrefData.getInstance().saveSpDataString(context, "sex", sex);
				PrefData.getInstance().saveSpDataString(context, "comment", "");
				PrefData.getInstance().saveSpDataString(context, "appToken", "");
				PrefData.getInstance().saveSpDataLong(context, "tokenTime", System.currentTimeMillis());
				UserInfoDAO userInfoDAO = new UserInfoDAO();
				// The local user table is emptied before the new user is inserted, so a previous
				// account's row does not remain.
				userInfoDAO.deleteAll();
				userInfoDAO.insertUser(loginRes.getUserInfo());
				// Routes by the stage the server reports. Stage 2 or higher opens MainActivity
				// with CLEAR_TOP, as tourist mode does; stage 1 or below opens AddPetActivity with
				// come_from_login set to true.
				if (loginRes.getUserStatusInfo().getStage() > 1) {
					Intent intent = new Intent(context, MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} else {
					Intent intent = new Intent(context, AddPetActivity.class);
					intent.putExtra("come_from_login", true);
					startActivity(intent);
				}
				// Finishing removes the login screen, so back on the next screen does not return
				// here.
				finish();
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}
}
