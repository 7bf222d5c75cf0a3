/*
 * Shows the app account's links to QQ, WeChat and Sina, and lets the user add or remove them.
 * initData fetches the server's binding list and fills the three rows. It keeps one UserBound per
 * platform in qqBound, weChatBound and sinaBound, where null means unbound. A tap on a switch
 * unbinds when that field is set, and otherwise binds. Binding runs the social SDK's OAuth in
 * binding, reads the platform profile into shared fields in getUserInfo, and posts everything to
 * the server in userBinding. Unbinding deletes the SDK authorization in unBinding, then tells the
 * server in reQuestUnBinding; each success updates the row and its field.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.json.wireless.UserBoundProtos;
import com.dalrenix.json.wireless.UserBoundTypesProtos;
import com.dalrenix.json.wireless.common.QLoginType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.util.List;
import java.util.Map;

/**    
 *    
 *    ClassName: BindingActivity
 *    Description: 绑定界面
 *      
 */
public class BindingActivity extends BaseActivity implements View.OnClickListener {

	private TextView qqAccountTextView;
	private ImageView qqSwitchImageView;
	private ImageView qqImageView;
	private ImageView wechatImageView;
	private ImageView sinaImageView;
	private TextView weChatAccountTextvTextView;
	private ImageView weChateSwitchImageView;
	private TextView sinaAccountTextvTextView;
	private ImageView sinaSwitchImageView;
	/**
	 * Social SDK service created in initData; binding, getUserInfo and unBinding all call it, so
	 * initData must have run before any switch is tapped.
	 */
	private UMSocialService mController;
	/**
	 * Login name of the app's own account, read once in the constructor and sent with every list,
	 * bind and unbind request.
	 */
	private String userName;
	/**
	 * Profile of the platform currently being bound: binding's OAuth callback sets uID and
	 * accessToken, getUserInfo's callback sets the rest, and both are then handed to userBinding.
	 */
	private String bindingType;
	private String uID;
	private String avater;
	private String accessToken;
	private String nickName;
	private String sex;
	private String comment;
	private static final String TAG = BindingActivity.class.getSimpleName();

	/**
	 * Bound accounts from the last list request; each platform's entry is copied into the matching
	 * field below.
	 */
	private List<UserBoundProtos.UserBound> userBounds;
	private Context context;
	/**
	 * Current binding per platform; null means unbound, which onClick reads to choose between
	 * binding and unbinding, and which the bind and unbind callbacks set and clear.
	 */
	private UserBoundProtos.UserBound qqBound;
	private UserBoundProtos.UserBound weChatBound;
	private UserBoundProtos.UserBound sinaBound;

	/**
	 * Calls getUserName on ComApp's current user, so a current user must exist by the time the
	 * activity is constructed.
	 */
	public BindingActivity() {
		super();
		userName = ComApp.getInstance().getCurrentUser().getUserName();
	}

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_binding);
		// Kept so the anonymous callbacks can pass the activity to toasts, dialogs and SDK calls.
		context = this;
		setTitle(R.string.binding);
	}

	@Override
	protected void initView() {
		super.initView();

		initBack();
		qqAccountTextView = (TextView) findViewById(R.id.qq_binding_account_txt);
		weChatAccountTextvTextView = (TextView) findViewById(R.id.wechat_binding_account_txt);
		sinaAccountTextvTextView = (TextView) findViewById(R.id.sina_binding_account_txt);
		qqSwitchImageView = (ImageView) findViewById(R.id.qq_binding_switch_img);
		weChateSwitchImageView = (ImageView) findViewById(R.id.wechat_binding_switch_img);
		sinaSwitchImageView = (ImageView) findViewById(R.id.sina_binding_switch_img);
		qqImageView = (ImageView) findViewById(R.id.qq_binding_icon_img);
		wechatImageView = (ImageView) findViewById(R.id.wechat_binding_icon_img);
		sinaImageView = (ImageView) findViewById(R.id.sina_binding_icon_img);
		// Only the three switches are clickable; onClick tells them apart by view id.
		qqSwitchImageView.setOnClickListener(this);
		weChateSwitchImageView.setOnClickListener(this);
		sinaSwitchImageView.setOnClickListener(this);

	}

	@Override
	protected void initData() {
		super.initData();
		mController = UMServiceFactory.getUMSocialService("com.umeng.share");
		// Runs excuce to fetch the list and hands the result to updataView; the callback uses the
		// views found in initView, so those must already be set.
		RequestManager.create().execute(this, new RequestCallBack() {

			@Override
			public void updataView(ServiceResponse response) {
				if (response.isSuccess()) {
					UserBoundTypesProtos.UserBoundTypes bindingTypes = (UserBoundTypesProtos.UserBoundTypes) response
							.getObj();
					bindingTypes.getUserName();
					userBounds = bindingTypes.getUserBoundsList();
					int size = userBounds.size();
					// Entries are matched by their login type string and entries of any other type
					// are skipped; if a type appears twice, the later entry overwrites the earlier
					// one in both the field and the row.
					for (int i = 0; i < size; i++) {
						if (QLoginType.qq.toString().equals(
								userBounds.get(i).getQLoginType())) {
							qqBound = userBounds.get(i);
							qqSwitchImageView
									.setImageResource(R.drawable.switchon);
							qqAccountTextView.setText(qqBound.getNicName());
							qqImageView
									.setImageResource(R.drawable.qq_binding);
						} else if (QLoginType.wx.toString().equals(
								userBounds.get(i).getQLoginType())) {
							weChatBound = userBounds.get(i);
							weChateSwitchImageView
									.setImageResource(R.drawable.switchon);
							weChatAccountTextvTextView.setText(weChatBound
									.getNicName());
							wechatImageView
									.setImageResource(R.drawable.wechat_binding);
						} else if (QLoginType.wb.toString().equals(
								userBounds.get(i).getQLoginType())) {
							sinaBound = userBounds.get(i);
							sinaSwitchImageView
									.setImageResource(R.drawable.switchon);
							sinaAccountTextvTextView.setText(sinaBound
									.getNicName());
							sinaImageView
									.setImageResource(R.drawable.sina_binding);
						}

					}

				} else {
					/**
					 * 加载页面失败，提示失败信息
					 * */
					ToastUtil.showShort(context, response.getTips());
					// On failure all three switches show off, while the bound fields are left as
					// they were.
					qqSwitchImageView.setImageResource(R.drawable.switchoff);
					weChateSwitchImageView
							.setImageResource(R.drawable.switchoff);
					sinaSwitchImageView.setImageResource(R.drawable.switchoff);

				}
			}

			@Override
			public ServiceResponse excuce() {
				ApiClient creater = ApiClient.init();
				return creater.getBindingList(userName);
			}

			@Override
			public void onlyGetData(ServiceResponse response) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Registers the QQ handler with the SDK on each tap, before the bind or unbind call that
		// follows.
		case R.id.qq_binding_switch_img:
			// 添加QQ支持
			UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(BindingActivity.this,
					"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
			qqSsoHandler.addToSocialSDK();
			if (qqBound == null) {
				binding(SHARE_MEDIA.QQ);
			} else {
				// This dialog is closed by unBinding's failure branch or by reQuestUnBinding's
				// callback.
				ProgeressUtils.showLoadingDialog(getResources().getString(R.string.is_unbinding), context);
				unBinding(SHARE_MEDIA.QQ);
			}

			break;
		case R.id.wechat_binding_switch_img:
			// 添加微信平台
			UMWXHandler wxHandler = new UMWXHandler(BindingActivity.this,
					"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
					wxHandler.addToSocialSDK();
			if (weChatBound == null) {
				binding(SHARE_MEDIA.WEIXIN);
			} else {
				ProgeressUtils.showLoadingDialog(getResources().getString(R.string.is_unbinding), context);
				unBinding(SHARE_MEDIA.WEIXIN);
			}
			break;
		case R.id.sina_binding_switch_img:
			if (sinaBound == null) {
				binding(SHARE_MEDIA.SINA);
			} else {
				ProgeressUtils.showLoadingDialog(getResources().getString(R.string.is_unbinding), context);
				unBinding(SHARE_MEDIA.SINA);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start/end and resume/pause are reported in pairs so the analytics SDK can time this
		// screen under TAG.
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
	 * 绑定
	 * 
	 * @param uid
	 *            //授权平台用户编号
	 * @param loginType
	 *            //平台类型参照QLoginType定义
	 * @param userName
	 *            //本系统用户账户编号
	 * @param avater
	 *            //头像地址
	 * @param accessToken
	 *            // 授权后获取到的 access_token
	 * @param nickName
	 *            昵称
	 * @param sex
	 *            性别
	 * @param comment
	 *            描述
	 * */
	private void userBinding(final String uid, final String loginType,
			final String userName, final String avater,
			final String accessToken, final String nickName,
			final String sex, final String comment) {
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public void updataView(ServiceResponse response) {
				ProgeressUtils.closeLoadingDialog();
				// Two levels of success: isSuccess means the request went through, getIsSuccess is
				// the server's verdict. A completed request with getIsSuccess false shows the
				// server's message and leaves the row unchanged; a failed request shows getTips.
				if (response.isSuccess() && !((ResultsProtos.Results) response.getObj()).getIsSuccess()) {
					ToastUtil.showShort(context, ((ResultsProtos.Results) response.getObj()).getMessage());
				} else if (response.isSuccess()) {
					ToastUtil.showShort(context, R.string.binding_success);
					// Builds the local record from the parameters instead of reloading the list;
					// avatar, sex and comment are not stored in it.
					UserBoundProtos.UserBound.Builder ubBuilder = UserBoundProtos.UserBound.newBuilder();
					ubBuilder.setQUid(uid);
					ubBuilder.setQLoginType(loginType);
					ubBuilder.setUserName(userName);
					ubBuilder.setAccessToken(accessToken);
					ubBuilder.setNicName(nickName);
					// loginType picks which row and field to update; any other value updates
					// nothing beyond the success toast.
					if (loginType.equals(QLoginType.qq.toString())) {
						qqAccountTextView.setText(nickName);
						qqSwitchImageView.setImageResource(R.drawable.switchon);
						qqBound = ubBuilder.build();
						qqImageView.setImageResource(R.drawable.qq_binding);
					} else if (loginType.equals(QLoginType.wx.toString())) {
						weChatAccountTextvTextView.setText(nickName);
						weChateSwitchImageView
								.setImageResource(R.drawable.switchon);
						weChatBound = ubBuilder.build();
						wechatImageView.setImageResource(R.drawable.wechat_binding);
					} else if (loginType.equals(QLoginType.wb.toString())) {
						sinaAccountTextvTextView.setText(nickName);
						sinaSwitchImageView.setImageResource(R.drawable.switchon);
						sinaBound = ubBuilder.build();
						sinaImageView.setImageResource(R.drawable.sina_binding);
					}
				} else {
					ToastUtil.showShort(context, response.getTips());
				}

			}

			@Override
			public void onlyGetData(ServiceResponse response) {

			}

			@Override
			public ServiceResponse excuce() {
				ApiClient creater = ApiClient.init();
				return creater.userBinding(uid, loginType, userName, avater,
						accessToken, nickName, sex, comment);
			}
		});

	}

	/**
	 * 授权。如果授权成功，则获取用户信息</br>
	 */
	private void binding(final SHARE_MEDIA platform) {
		// Only a non-empty uid from the OAuth bundle continues to getUserInfo; errors and cancels
		// end the attempt here without a message.
		mController.doOauthVerify(context, platform,
				new SocializeListeners.UMAuthListener() {

					@Override
					public void onError(SocializeException e,
							SHARE_MEDIA platform) {
					}

					@Override
					public void onComplete(Bundle value, SHARE_MEDIA platform) {
						String uid = value.getString("uid");
						if (!TextUtils.isEmpty(uid)) {
							uID = uid;
							accessToken = value.getString("access_token");
							getUserInfo(platform);
						} else {
							ToastUtil.showShort(context, R.string.authorize_failed);
						}
					}

					@Override
					public void onCancel(SHARE_MEDIA platform) {
					}

					@Override
					public void onStart(SHARE_MEDIA platform) {

					}
				});
	}

	/**
	 * 获取授权平台的用户信息</br>
	 */
	private void getUserInfo(final SHARE_MEDIA platform) {
		// Opened before the platform info request; it is closed in the failure branch here or by
		// userBinding's callback.
		ProgeressUtils.showLoadingDialog(getResources().getString(R.string.is_binding), context,false);
		mController.getPlatformInfo(context, platform, new SocializeListeners.UMDataListener() {

			@Override
			public void onStart() {

			}

			@Override
			public void onComplete(int status, Map<String, Object> info) {
				// Status 200 with a map continues to userBinding; any other result shows an error
				// and closes the dialog opened above.
				if (status == 200 && info != null) {
					if (info != null) {
						// Each platform uses its own profile keys: screen_name, profile_image_url
						// and gender for QQ; nickname, headimgurl and sex for WeChat; the QQ keys
						// plus description for Sina.
						if (platform.name().equals(SHARE_MEDIA.QQ.name())) {
							bindingType = QLoginType.qq.toString();
							avater = info.get("profile_image_url")
									.toString();
							nickName = info.get("screen_name")
									.toString();
							sex = info.get("gender").toString();
							comment = "";
						} else if (platform.name()
								.equals(SHARE_MEDIA.WEIXIN.name())) {
							bindingType = QLoginType.wx.toString();
							nickName = info.get("nickname").toString();
							avater = info.get("headimgurl").toString();
							sex = info.get("sex").toString();
							// Maps the numeric code to text: "1" becomes 男, and any other value,
							// such as "2" or "0", becomes 女. QQ's gender is passed on unmapped.
							if ("1".equals(sex)) {
								sex = "男";
							} else {
								sex = "女";
							}
							comment = "";
						} else if (platform.name().equals(
								SHARE_MEDIA.SINA.name())) {
							bindingType = QLoginType.wb.toString();
							// For Sina, the access token from the profile map replaces the one
							// that binding stored from the OAuth bundle.
							accessToken = info.get("access_token").toString();
							nickName = info.get("screen_name")
									.toString();
							avater = info.get("profile_image_url")
									.toString();
							sex = info.get("gender").toString();
							if ("1".equals(sex)) {
								sex = "男";
							} else {
								sex = "女";
							}
							comment = info.get("description").toString();
						}
						// If the platform matched none of the branches above, bindingType and the
						// profile still hold values from an earlier attempt.
						userBinding(uID, bindingType, userName, avater,
								accessToken, nickName, sex, comment);
					}

				} else {
					ToastUtil.showShort(context, R.string.get_userinfo_error);
					ProgeressUtils.closeLoadingDialog();

				}
			}
		});
	}

	/**
	 * 解绑
	 */
	private void unBinding(final SHARE_MEDIA platform) {
		// Removes the SDK's stored authorization first; the server is asked to unbind only when
		// this reports status 200.
		mController.deleteOauth(context, platform, new SocializeListeners.SocializeClientListener() {

			@Override
			public void onStart() {

			}

			@Override
			public void onComplete(int status, SocializeEntity entity) {
				if (status == 200) {
					// Translates the SDK platform into the QLoginType string that the server and
					// the row updates use.
					if (platform.name().equals(SHARE_MEDIA.QQ.name())) {
						reQuestUnBinding(QLoginType.qq.toString());

					} else if (platform.name().equals(SHARE_MEDIA.WEIXIN.name())) {
						reQuestUnBinding(QLoginType.wx.toString());
					} else if (platform.name().equals(SHARE_MEDIA.SINA.name())) {
						reQuestUnBinding(QLoginType.wb.toString());
					}

				} else {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showShort(context, R.string.unbinding_fail);

				}
			}
		});
	}
	/**
	 * 解绑请求
	 * 
	 * @param type
	 *            //平台类型参照QLoginType定义
	 * */
	private void reQuestUnBinding(final String type) {
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public void updataView(ServiceResponse response) {
				ProgeressUtils.closeLoadingDialog();
				// Same two-level check as in userBinding. On full success the row's name is
				// cleared, its switch and icon show unbound, and the field is nulled so the next
				// tap binds again.
				if (response.isSuccess() && !((ResultsProtos.Results) response.getObj()).getIsSuccess()) {
					ToastUtil.showShort(context, ((ResultsProtos.Results) response.getObj()).getMessage());
				} else if (response.isSuccess()) {
					ToastUtil.showShort(context, R.string.unbinding_success);
					if (type.equals(QLoginType.qq.toString())) {
						qqAccountTextView.setText("");
						qqSwitchImageView.setImageResource(R.drawable.switchoff);
						qqBound = null;
						qqImageView.setImageResource(R.drawable.qq_unbinding);
					} else if (type.equals(QLoginType.wx.toString())) {
						weChatAccountTextvTextView.setText("");
						weChateSwitchImageView
								.setImageResource(R.drawable.switchoff);
						weChatBound = null;
						wechatImageView.setImageResource(R.drawable.wechat_unbinding);
					} else if (type.equals(QLoginType.wb.toString())) {
						sinaAccountTextvTextView.setText("");
						sinaSwitchImageView.setImageResource(R.drawable.switchoff);
						sinaBound = null;
						sinaImageView.setImageResource(R.drawable.sina_unbinding);
					}

				} else {
					ToastUtil.showShort(context, response.getTips());
				}

			}

			@Override
			public ServiceResponse excuce() {
				ApiClient creater = ApiClient.init();
				// The server identifies the binding by the app user name and platform type alone.
				return creater.unBinding(userName, type);
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
				
			}
		});

	}
}
