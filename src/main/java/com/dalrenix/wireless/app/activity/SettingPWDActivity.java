/*
 * Collects a password, its confirmation and a nickname for the phone number passed in the
 * "username" extra, registers the account, then logs straight in with it. btnComplete validates
 * the fields and builds a JSON body that setPWD posts with request code 74617. reqHandler receives
 * the result on that code and, when the server reports success, calls normalLogin. normalLogin
 * stores the token and user in ComApp, preferences and UserInfoDAO, starts services and opens
 * AddPetActivity. The nickname watcher keeps that field filtered and keeps nowlength current, and
 * btnComplete reads nowlength for its length limit.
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
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;

/**
 * 设置密码--输入第二次密码和昵称,app上注册
 * 
 */
public class SettingPWDActivity extends BaseActivity {

	private EditText et_setpwd;
	private EditText et_confirmpwd;
	private EditText et_nickname;
	private Button btn_complete;
	private UserInfoDAO userInfoDAO;

	/**
	 * Phone number from the intent, sent as "phone" when registering and used as the login name in
	 * normalLogin.
	 */
	private String username;
	/**
	 * Set only after every check in btnComplete passes, in trimmed form; reqHandler and
	 * normalLogin both reuse it.
	 */
	private String password;
	Context context;
	/**
	 * Read from preferences in initData and passed to nomalLogin; it is null when the
	 * "umeng_token" key was never saved.
	 */
	private String umengToken;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_settingpwd);
		setTitle("注册");
		this.context = this;
		Intent intent = super.getIntent();
		username = intent.getStringExtra("username");
	}

	protected void normalLogin() {
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().nomalLogin(SettingPWDActivity.this, username, password, umengToken);
			}

			@Override
			public void updataView(ServiceResponse response) {
				// Closes the loading dialog again, since this callback can also end a login that
				// was reached from the registration flow.
				ProgeressUtils.closeLoadingDialog();
				if (response.isSuccess()) {
					UserLoginResProtos.UserLoginRes loginRes = (UserLoginResProtos.UserLoginRes) response.getObj();
					ComApp.getInstance().setAccountToken(loginRes.getAccountToken());
					ComApp.getInstance().setCurrentUser(loginRes.getUserInfo());
					// start connect service
					startService(new Intent(SettingPWDActivity.this, ConnectService.class));
					if (!ComApp.getInstance().isCreatedPNS()) {
						Intent intent = new Intent();
						intent.setAction("app.NotificationService");
						SettingPWDActivity.this.startService(intent);
					}
					// save username, password
					PrefData.getInstance().saveSpDataInt(SettingPWDActivity.this.context, "last_login_way", 0);
					PrefData.getInstance().saveSpDataInt(SettingPWDActivity.this.context, "come_from_touristlogin", 0);
					PrefData.getInstance().saveSpDataString(SettingPWDActivity.this.context, "mobileno", username);
					PrefData.getInstance().saveSpDataString(SettingPWDActivity.this.context, "password", password);
					PrefData.getInstance().saveSpDataString(SettingPWDActivity.this.context, "accessToken", loginRes.getAccountToken());
					PrefData.getInstance().saveSpDataLong(SettingPWDActivity.this.context, "tokenTime", System.currentTimeMillis());

					// Clears stored users before inserting, so the table holds just the account
					// that has now logged in.
					userInfoDAO.deleteAll();
					userInfoDAO.insertUser(loginRes.getUserInfo());

					Intent intent = new Intent(context, AddPetActivity.class);
					intent.putExtra("come_from_login", true);
					startActivity(intent);
					// Finishing removes this screen, so Back from AddPetActivity does not return
					// to registration.
					finish();
				} else {
					// On failure the user stays on this screen with the server's tips and can
					// press the button again.
					ToastUtil.showShort(SettingPWDActivity.this.context, response.getTips());
				}
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}

	@Override
	protected void initView() {
		super.initView();
		userInfoDAO = new UserInfoDAO();
		et_setpwd = (EditText) findViewById(R.id.et_setpwd);
		et_confirmpwd = (EditText) findViewById(R.id.et_confirmpwd);
		et_nickname = (EditText) findViewById(R.id.et_nickname);
		btn_complete = (Button) findViewById(R.id.btn_complete);

		// Starts disabled; only the nickname watcher enables it, once the nickname is non-empty.
		btn_complete.setEnabled(false);
	}

	@Override
	protected void initData() {
		super.initData();

		umengToken = PrefData.getInstance().readSpDataString(context, "umeng_token", null);
		btn_complete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				btnComplete();
			}
		});
		et_nickname.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Recomputes nowlength from scratch on every change: each single char whose
				// default-charset bytes exceed one counts 2, any other counts 1. For "ab猫" that
				// gives 1+1+2 = 4, and seven Chinese characters give 14, which btnComplete rejects
				// as over 12.
				nowstr = s.toString();
				nowlength = 0;
				if (StringUtils.isEmpty(nowstr)) {

				} else {
					// 如果输入的不是空字符串，则检测输入字符串的长度
					for (int i = 0; i < nowstr.length(); i++) {
						// 下面是分别检测每个字符的长度:汉字 2 字母1
						String tempsStrin = nowstr.substring(i, i + 1);
						if (tempsStrin.getBytes().length > 1) {
							nowlength = nowlength + 2;
						} else {
							nowlength = nowlength + 1;
						}
					}
				}
				
				// Whether the button is enabled depends only on the nickname; the password fields
				// are checked later in btnComplete.
				if (s.length() > 0) {
					btn_complete.setBackground(getResources().getDrawable(R.drawable.shape_blue_corners_button));
					btn_complete.setEnabled(true);
				} else {
					btn_complete.setBackground(getResources().getDrawable(R.drawable.shape_blue_corners_button_pressed));
					btn_complete.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String editable = et_nickname.getText().toString();
        		// setText re-enters this watcher, and the equals check stops the loop because the
        		// second pass finds the text already filtered; setSelection then keeps the cursor
        		// at the end of the replaced text.
        		String str = stringFilter(editable.toString());
        		if(!editable.equals(str)){  
                    et_nickname.setText(str);  
                }
        		et_nickname.setSelection(str.length()); 
			}
		});
	}

	/**
	 * Weighted nickname length kept by the nickname watcher; it stays 0 until the first text
	 * change.
	 */
	private int nowlength;
	private String nowstr;
	protected void btnComplete() {
		// Checks run in this order and stop at the first failure, each with its own toast; all of
		// them compare trimmed text, so " abc123 " passes the six-character minimum.
		if (TextUtils.isEmpty(et_setpwd.getText().toString().trim())) {
			ToastUtil.showLong(this, "密码不能为空");

		} else if (TextUtils.isEmpty(et_confirmpwd.getText().toString().trim())) {
			ToastUtil.showLong(this, "确认密码不能为空");

		} else if (et_setpwd.getText().toString().trim().length() < 6) {
			ToastUtil.showLong(this, "密码长度不能小于6位");

		} else if (!et_confirmpwd.getText().toString().trim().equals(et_setpwd.getText().toString().trim())) {
			ToastUtil.showLong(this, "密码与确认密码不一致");

		} else if (TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
			ToastUtil.showLong(this, "请输入昵称");
		} else if(nowlength > 12){
			ToastUtil.showShort(this, R.string.name_is_too_long);
		}else {
			// Stored before the request so that the handler and normalLogin use the same trimmed
			// value that is sent.
			password = et_setpwd.getText().toString().trim();
			JSONObject data = new JSONObject();
			try {
				data.put("phone", username);
				data.put("password", et_setpwd.getText().toString().trim());
				data.put("nickName", et_nickname.getText().toString().trim());
				setPWD(data.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void setPWD(String data) {
		// The dialog cannot be cancelled by the user; reqHandler closes it when the response
		// arrives.
		ProgeressUtils.showLoadingDialog("正在注册...", this, false);
		// 74617 is passed here and returned by getReqCode, and reqHandler switches on the same
		// value, so all three must stay equal.
		RequestManagerTest.create().execute(74617, reqHandler, new RequestCallBackTest() {

			@Override
			public int getReqCode() {
				return 74617;
			}

			@Override
			public ServiceResponse excuce() {
				// Posts the JSON body built in btnComplete with the phone, password and nickname.
				return ApiClient.init().postRegister(data);
			}
		});

	}

	/**
	 * Created while the activity is being built, so it handles messages on the main thread and can
	 * touch views and start normalLogin.
	 */
	Handler reqHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 74617:
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse res = (ServiceResponse) msg.obj;

				// A null response or a failed one ends the flow with a toast; only a successful
				// ServiceResponse whose Results also reports success goes on to login.
				if (res == null) {
					ToastUtil.showLong(SettingPWDActivity.this, "注册失败");
					return;
				}
				if (res.isSuccess()) {
					ResultsProtos.Results raBuilder = (ResultsProtos.Results) res.getObj();
					if (raBuilder == null) {
						ToastUtil.showLong(SettingPWDActivity.this, res.getTips());
						return;
					} else {
						if (raBuilder != null) {
							if (raBuilder.getIsSuccess()) {
								// Saves the password before the login runs; normalLogin writes it
								// again when the login succeeds.
								PrefData.getInstance().saveSpDataString(context, "password", password);
								normalLogin();
							} else {
								ToastUtil.showLong(SettingPWDActivity.this, raBuilder.getMessage());
								return;
							}
						} else {
							ToastUtil.showLong(SettingPWDActivity.this, res.getTips());
							return;
						}
					}
				} else {
					ToastUtil.showLong(SettingPWDActivity.this, res.getTips());
				}
				break;
			}
		}
	};

	/**
	 * 禁止输入表情“@”“-”“_”“.”“空格”特殊字符
	 * @param str
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static String stringFilter(String str) throws PatternSyntaxException {
		// Removes every char that is not an ASCII letter, a digit or a CJK ideograph in
		// U+4E00–U+9FA5, then trims, so "Tom_ 猫!" becomes "Tom猫".
		String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
		Pattern p = Pattern.compile(regEx);
		return p.matcher(str).replaceAll("").trim();
	}
}
