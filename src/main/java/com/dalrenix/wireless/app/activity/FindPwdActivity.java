/*
 * Lets the user request an SMS verification code for a phone number and then submit that code to
 * the server before going on to reset the password. Tapping the code button validates the phone
 * and calls querycode. A successful reply starts a two-minute countdown that locks the button.
 * Typing a code enables the submit button, whose handler validates again and calls checkCode. Both
 * requests report back through reqHandler, keyed by the request codes passed to
 * RequestManagerTest. A verified code opens SettingPWDTwoActivity.
 */
package com.dalrenix.wireless.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class FindPwdActivity extends BaseActivity {
	private EditText et_phone, et_code;
	private Button btn_register, btn_code;
	/**
	 * Countdown that locks the code button. It is created in initdate at the end of initView;
	 * onDestroy and the code-request branch of reqHandler call it without a null check, so they
	 * rely on that order.
	 */
	private TimeCount time;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_find_pwd);
		setTitle("找回密码");
	}

	@Override
	protected void initView() {
		super.initView();
		initBack();
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_code = (EditText) findViewById(R.id.et_code);
		btn_register = (Button) findViewById(R.id.btn_find_pwd);
		btn_register.setEnabled(false);

		btn_code = (Button) findViewById(R.id.btn_code);
		// Submit is enabled only while the code field holds at least one character. The background
		// swaps between the normal and pressed drawables to match that state, and the button
		// starts disabled from the line above.
		et_code.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					btn_register.setBackground(getResources().getDrawable(
							R.drawable.shape_blue_corners_button));
					btn_register.setEnabled(true);
				} else {
					btn_register
							.setBackground(getResources()
									.getDrawable(
											R.drawable.shape_blue_corners_button_pressed));
					btn_register.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		btn_code.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in order: empty phone, then format via CommUtil. Only a number that
				// passes both reaches querycode, with the type findpwd.
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					ToastUtil.showLong(FindPwdActivity.this, "手机号码不能为空");
				} else {
					if (!CommUtil.getInstance().isPhoneNumber(
							et_phone.getText().toString())) {
						ToastUtil.showLong(FindPwdActivity.this, "手机号码不正确");
					} else {
						querycode(et_phone.getText().toString(), "findpwd");
					}
				}
			}
		});

		btn_register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				btnregister();
			}
		});

		initdate();
	}

	/**
	 * Removes every character outside ASCII letters, digits and the CJK range U+4E00–U+9FA5, then
	 * trims. For example "a-b 1中!" becomes "ab1中".
	 */
	public static String stringFilter(String str) throws PatternSyntaxException {
		String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}

	public void initdate() {
		// 120000 ms in total with a 1000 ms interval gives a two-minute lockout whose label
		// updates once per second.
		time = new TimeCount(120000, 1000);
	}

	/**
	 * Runs the same phone checks as the code button, plus a non-empty code of exactly six
	 * characters. Only input that passes every check is sent to checkCode.
	 */
	public void btnregister() {
		if (TextUtils.isEmpty(et_phone.getText().toString())) {
			ToastUtil.showLong(FindPwdActivity.this, "手机号码不能为空");
		} else if (TextUtils.isEmpty(et_code.getText().toString())) {
			ToastUtil.showLong(FindPwdActivity.this, "验证码不能为空");
		} else if (!CommUtil.getInstance().isPhoneNumber(
				et_phone.getText().toString())) {
			ToastUtil.showLong(FindPwdActivity.this, "手机号码不正确");
		} else if (et_code.getText().toString().length() != 6) {
			ToastUtil.showLong(FindPwdActivity.this, "验证码不正确");
		} else {
			checkCode(et_phone.getText().toString(), et_code.getText()
					.toString());
		}
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the button when the countdown ends so that a new code can be requested.
			btn_code.setText("重新验证");
			btn_code.setBackgroundResource(R.color.province_line_border);
			btn_code.setClickable(true);
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Clickability is cleared on every tick, so the button stays locked for the whole
			// countdown. Integer division shows 119500 ms remaining as "119秒".
			btn_code.setClickable(false);
			btn_code.setText(millisUntilFinished / 1000 + "秒");
			btn_code.setBackgroundResource(R.color.color_898989);
			btn_code.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * Receives the results of both requests under the same codes that were passed to
	 * RequestManagerTest.execute. msg.obj is cast to a ServiceResponse whose getObj is cast to a
	 * Results message.
	 */
	Handler reqHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1193857:
				// The loading dialog is closed before any early return, so every path out of this
				// case dismisses it. A failed response shows getTips, while a server rejection
				// shows the Results message.
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse res2 = (ServiceResponse) msg.obj;
				if (res2 == null) {
					ToastUtil.showLong(FindPwdActivity.this, "验证失败");
					return;
				}
				if (res2.isSuccess()) {
					ResultsProtos.Results raBuilder = (ResultsProtos.Results) res2.getObj();
					if (raBuilder == null) {
						ToastUtil.showLong(FindPwdActivity.this,
								res2.getTips());
						return;
					}
					if (raBuilder != null) {
						if (raBuilder.getIsSuccess()) {
							ToastUtil.showLong(FindPwdActivity.this, raBuilder
									.getMessage().toString());
							// The trimmed phone and code are handed to SettingPWDTwoActivity as
							// the phone and captcha extras.
							Intent intent = new Intent(FindPwdActivity.this,
									SettingPWDTwoActivity.class);
							intent.putExtra("phone", et_phone.getText()
									.toString().trim());
							intent.putExtra("captcha", et_code.getText()
									.toString().trim());
							startActivity(intent);
						} else {
							ToastUtil.showLong(FindPwdActivity.this, raBuilder
									.getMessage());
						}
					} else {
						ToastUtil.showLong(FindPwdActivity.this,
								res2.getTips());
					}
				} else {
					ToastUtil.showLong(FindPwdActivity.this, res2.getTips());
				}
				break;
			case 74625:
				ServiceResponse response1 = (ServiceResponse) msg.obj;
				if (response1 == null) {
					ToastUtil.showLong(FindPwdActivity.this, "获取验证码失败");
					return;
				}
				if (response1.isSuccess()) {
					ResultsProtos.Results raBuilder = (ResultsProtos.Results) response1.getObj();
					if (raBuilder == null) {
						ToastUtil.showLong(FindPwdActivity.this,
								response1.getTips());
						return;
					}
					// The countdown starts only when the server reports success, but the server
					// message is shown either way.
					if (raBuilder.getIsSuccess()) {
						time.start();
					}
					ToastUtil.showLong(FindPwdActivity.this,
							raBuilder.getMessage());
				} else {
					ToastUtil.showLong(FindPwdActivity.this,
							response1.getTips());
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * getReqCode returns the same code that is passed to execute, so the reply is handled by the
	 * matching reqHandler case.
	 */
	private void checkCode(final String phone, final String code) {
		RequestManagerTest.create().execute(
				1193857, reqHandler,
				new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return 1193857;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getCheckedPWDCode(phone, code);
					}
				});
	}

	public void querycode(final String phone, final String type) {
		RequestManagerTest.create().execute(
				74625, reqHandler,
				new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return 74625;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getCode(phone, type);
					}
				});
	}
	@Override
	public void onResume() {
		super.onResume();
		 // Paired with MobclickAgent.onPause below so that Umeng analytics can track this screen's
		 // session.
		 MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		 MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		// Cancelling before super stops pending ticks from updating btn_code after the activity is
		// destroyed.
		time.cancel();
		super.onDestroy();
	}
}
