/*
 * Sets a new password for the phone number passed in the "phone" extra, then logs in with it.
 * btnComplete validates the two password fields and passes a JSON body to findPwd, which posts it
 * with request code 74626. reqHandler handles that code and, when the server reports success,
 * calls normalLogin. normalLogin saves the token and user in ComApp, preferences and UserInfoDAO,
 * starts services and opens MainActivity or AddPetActivity depending on the user's stage.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.UserInfoDAO;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.ConnectService;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置新密码--用于找回密码
 * 
 */
public class SettingPWDTwoActivity extends BaseActivity {

	private EditText et_setpwd;
	private EditText et_confirmpwd;
	private Button btn_complete;
	private UserInfoDAO userInfoDAO;

	private String umengToken;
	
	/**
	 * Sent as "phone" in the reset body and used as the login name in normalLogin.
	 */
	private String phone;
	private String captcha;
	/**
	 * Trimmed new password, set in btnComplete before the request and reused by normalLogin for
	 * login and storage.
	 */
	private String password;
	Context context;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_settingpwdtwo);
		setTitle("设置密码");
		this.context = this;
		Intent intent = getIntent();
		phone = intent.getStringExtra("phone");
		captcha = intent.getStringExtra("captcha");
	}
	
	@Override
	protected void initView() {
		super.initView();

		userInfoDAO = new UserInfoDAO();
		et_setpwd = (EditText) findViewById(R.id.et_setpwd);
		et_confirmpwd = (EditText) findViewById(R.id.et_confirmpwd);
		btn_complete = (Button) findViewById(R.id.btn_complete);
		// Starts disabled; only the watcher on the confirmation field enables it.
		btn_complete.setEnabled(false);
	}

	@Override
	protected void initData() {
		super.initData();

		// Read once here and passed to nomalLogin; it is null when the key was never saved.
		umengToken = PrefData.getInstance().readSpDataString(context, "umeng_token", null);
		btn_complete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				btnComplete();
			}
		});
		
		et_confirmpwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// Only the confirmation field turns the button on or off; the first field is
				// checked in btnComplete.
				if (arg0.length() > 0) {
					btn_complete
							.setBackground(getResources()
									.getDrawable(
											R.drawable.shape_blue_corners_button));
					btn_complete.setEnabled(true);
				} else {
					btn_complete
							.setBackground(getResources()
									.getDrawable(
											R.drawable.shape_blue_corners_button_pressed));
					btn_complete.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
	}

	protected void btnComplete() {
		// Checks run in order and stop at the first failure; they compare trimmed text, so the
		// six-character minimum ignores surrounding spaces.
		if (TextUtils.isEmpty(et_setpwd.getText().toString().trim())) {
			ToastUtil.showLong(this, "密码不能为空");

		} else if (TextUtils.isEmpty(et_confirmpwd.getText().toString().trim())) {
			ToastUtil.showLong(this, "确认密码不能为空");

		} else if (et_setpwd.getText().toString().trim().length() < 6) {
			ToastUtil.showLong(this, "密码长度不能小于6位");

		} else if (!et_confirmpwd.getText().toString().trim().equals(et_setpwd.getText().toString().trim())) {
			ToastUtil.showLong(this, "密码与确认密码不一致");
		} else {
			try{
				// Stored before the request so that normalLogin logs in with exactly the value
				// sent to the server.
				password = et_setpwd.getText().toString().trim();
				JSONObject json = new JSONObject();
				json.put("phone", phone);
				json.put("password", et_setpwd.getText().toString().trim());
				findPwd(json.toString());
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 找回密码
	 * @param jsonMessage
	 */
	public void findPwd(final String jsonMessage) {
		// The dialog cannot be cancelled by the user; reqHandler closes it once the response
		// arrives.
		ProgeressUtils.showLoadingDialog("正在找回密码...", this, false);
		// 74626 is passed here and returned by getReqCode, and reqHandler switches on the same
		// value, so all three must stay equal.
		RequestManagerTest.create().execute(
				74626,
				reqHandler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74626;
					}
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().findPwd(jsonMessage);
					}
				});
	}
	
	Handler reqHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 74626:
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse res = (ServiceResponse) msg.obj;
				// A null response ends the flow with a toast and skips the login.
				if (res == null) {
					ToastUtil.showLong(SettingPWDTwoActivity.this, "找回密码失败");
					return;
				}
				if (res.isSuccess()) {
					ResultsProtos.Results raBuilder = (ResultsProtos.Results) res.getObj();
					if (raBuilder == null) {
						ToastUtil.showLong(SettingPWDTwoActivity.this, res.getTips());
						return;
					} else {
						// On success the login starts and the server's message is still shown;
						// when the flag is false only the message appears.
						if (raBuilder.getIsSuccess()) {
							normalLogin();
						}
						ToastUtil.showLong(SettingPWDTwoActivity.this, raBuilder.getMessage());
					}
				} else {
					ToastUtil.showLong(SettingPWDTwoActivity.this, res.getTips());
				}
				break;
			}
		}
	};

	protected void normalLogin() {
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().nomalLogin(SettingPWDTwoActivity.this, phone, password, umengToken);
			}

			@Override
			public void updataView(ServiceResponse response) {
				// Closes the loading dialog again, since this callback also ends the reset flow.
				ProgeressUtils.closeLoadingDialog();
				if (response.isSuccess()) {
					UserLoginResProtos.UserLoginRes loginRes = (UserLoginResProtos.UserLoginRes) response.getObj();
					ComApp.getInstance().setAccountToken(loginRes.getAccountToken());
					ComApp.getInstance().setCurrentUser(loginRes.getUserInfo());
					// start connect service
					startService(new Intent(SettingPWDTwoActivity.this, ConnectService.class));
					if (!ComApp.getInstance().isCreatedPNS()) {
						Intent intent = new Intent();
						intent.setAction("app.NotificationService");
						SettingPWDTwoActivity.this.startService(intent);
					}
					// save username, password
					PrefData.getInstance().saveSpDataInt(SettingPWDTwoActivity.this.context, "last_login_way", 0);
					PrefData.getInstance().saveSpDataInt(SettingPWDTwoActivity.this.context, "come_from_touristlogin", 0);
					PrefData.getInstance().saveSpDataString(SettingPWDTwoActivity.this.context, "mobileno", phone);
					PrefData.getInstance().saveSpDataString(SettingPWDTwoActivity.this.context, "password", password);
					PrefData.getInstance().saveSpDataString(SettingPWDTwoActivity.this.context, "accessToken", loginRes.getAccountToken());
					PrefData.getInstance().saveSpDataLong(SettingPWDTwoActivity.this.context, "tokenTime", System.currentTimeMillis());

					// Clears stored users before inserting, so only the account that just logged
					// in remains.
					userInfoDAO.deleteAll();
					userInfoDAO.insertUser(loginRes.getUserInfo());
					
					// A stage above 1 opens MainActivity, and 1 or less opens AddPetActivity; for
					// example, stage 2 goes to main and stage 1 to add pet. Both pass
					// come_from_login and finish this screen.
					if(loginRes.getUserStatusInfo().getStage()>1){
						Intent intent = new Intent(context, MainActivity.class);
						intent.putExtra("come_from_login", true);
						startActivity(intent);
						finish();
					}else{
						Intent intent = new Intent(context, AddPetActivity.class);
						intent.putExtra("come_from_login", true);
						startActivity(intent);
						finish();
					}
				} else {
					// On failure the user stays here with the server's tips; the password reset
					// has already been applied on the server.
					ToastUtil.showShort(SettingPWDTwoActivity.this.context, response.getTips());
				}
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}
	
}
