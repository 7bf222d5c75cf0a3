/*
 * Runs the phone-number registration screen: the code button checks the number and asks the server
 * for a verification code, and the register button checks both fields and asks the server to
 * verify that code. Each request's callback returns a fixed number from getReqCode, and reqHandler
 * switches on those same numbers to handle each reply. A reply saying the code was sent starts the
 * TimeCount countdown, which locks the code button for 120 seconds. A verified code opens
 * SettingPWDActivity with the phone number. The registration post branch hands the phone number
 * back to the caller with result code 120.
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

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RegisterActivity extends BaseActivity {
    private EditText et_phone, et_code;
    private Button btn_register;
    private Button btn_code;
    /**
     * Built once in initdate, started only when a code-send reply succeeds, and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * btnregister rejects the input with a "name too long" toast when this value is above 12.
     */
    private int nowlength;
    private String nowstr;

    @Override
    protected void setActivityView() {
        super.setActivityView();
        setContentView(R.layout.activity_register);
        setTitle("注册");
    }

    @Override
    protected void initView() {
        super.initView();
        initBack();
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        btn_register = (Button) findViewById(R.id.btn_register);
        // Register stays disabled until the code field has text; the text watcher below is the
        // only place that enables it.
        btn_register.setEnabled(false);
        btn_code = (Button) findViewById(R.id.btn_code);
        btn_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check runs before the format check, so an empty field gets its own
                // message instead of "number incorrect".
                if(TextUtils.isEmpty(et_phone.getText().toString()))
                {
                    ToastUtil.showLong(RegisterActivity.this, "手机号码不能为空");
                }else if(!CommUtil.getInstance().isPhoneNumber(et_phone.getText().toString())){
                    ToastUtil.showLong(RegisterActivity.this, "手机号码不正确");
                }else{
                    // The literal "register" is passed through as the second argument of
                    // ApiClient.getCode.
                    querycode(et_phone.getText().toString(),"register");
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the button; the exact six-character rule is enforced
                // later in btnregister, not here.
                if (s.length() > 0) {
                     btn_register.setBackground(getResources().getDrawable(R.drawable.shape_blue_corners_button));
                     btn_register.setEnabled(true);
                }else{
                    btn_register.setBackground(getResources().getDrawable(R.drawable.shape_blue_corners_button_pressed));
                    btn_register.setEnabled(false);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnregister();
            }
        });

        // Must run during setup because the code-sent branch of reqHandler calls time.start() on
        // this object.
        initdate();
    }

    /**
     * Deletes every character that is not an ASCII letter, an ASCII digit or a character in U+4E00
     * to U+9FA5, then trims; for example "a b-1中!" becomes "ab1中". The pattern is compiled again
     * on every call.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("").trim();
    }

    public void initdate(){
        // 120000 ms total with a 1000 ms interval gives about 120 onTick calls before onFinish.
        time = new TimeCount(120000L, 1000);
    }

    /**
     * The checks run in order, and only the first failure is reported: with a valid phone and code
     * "12345", only the "code incorrect" toast appears and no request is sent.
     */
    public void btnregister(){
        if(TextUtils.isEmpty(et_phone.getText().toString()))
        {
            ToastUtil.showLong(this, "手机号码不能为空");
        }else if(TextUtils.isEmpty(et_code.getText().toString()))
        {
            ToastUtil.showLong(this,"验证码不能为空");
        }else if(!CommUtil.getInstance().isPhoneNumber(et_phone.getText().toString())){
            ToastUtil.showLong(this, "手机号码不正确");
        }else if(et_code.getText().toString().length()!=6){
            ToastUtil.showLong(this, "验证码不正确");
        }else if(nowlength>12){
            ToastUtil.showShort(this, R.string.name_is_too_long);
        }else{
            // Only input that passes every check above reaches the network call.
            checkCode(et_phone.getText().toString(), et_code.getText().toString());
        }
    }

    private void checkCode(final String phone,final String code){
        // The id 1193857 here and in getReqCode must match the case in reqHandler, or the reply
        // will not be handled.
        RequestManagerTest.create().execute(1193857, reqHandler, new RequestCallBackTest() {
            @Override
            public int getReqCode() {
                return 1193857;
            }

            @Override
            public ServiceResponse excuce() {
                // phone and code are final so the anonymous callback can capture them.
                return ApiClient.init().getCheckedCode( phone, code);
            }
        });
    }

    public void querycode(final String phone, final String type){
        // 74616 must match the code-request case in reqHandler.
        RequestManagerTest.create().execute(74616, reqHandler, new RequestCallBackTest() {
            @Override
            public int getReqCode() {
                return 74616;
            }

            @Override
            public ServiceResponse excuce() {
                return ApiClient.init().getCode(phone, type);
            }
        });
    }

    public void queryregister(final String data){
        // This loading dialog is closed by the 74617 case of reqHandler once the reply arrives.
        ProgeressUtils.showLoadingDialog("正在注册...", this,false);
        // 74617 pairs this request with its reply branch in reqHandler.
        RequestManagerTest.create().execute(74617, reqHandler, new RequestCallBackTest() {
            @Override
            public int getReqCode() {
                return 74617;
            }

            @Override
            public ServiceResponse excuce() {
                return ApiClient.init().postRegister(data);
            }
        });
    }

    /**
     * Created on the thread that builds the activity. Every case handles the reply in the same
     * order: a null response gives a fixed failure toast, an unsuccessful response gives its tips,
     * a successful response without a Results object gives its tips, and otherwise the Results
     * flag decides between success handling and the server message.
     */
    Handler reqHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 74616://查询验证码
                    ServiceResponse response = (ServiceResponse) msg.obj;
                    if (response != null) {
                        if (response.isSuccess()) {
                            ResultsProtos.Results ra = (ResultsProtos.Results) response.getObj();
                            if (ra == null) {
                                ToastUtil.showLong(RegisterActivity.this, response.getTips());
                            } else {
                                if (ra != null) {
                                    if (ra.getIsSuccess()) {//验证码发送成功
                                        // The code button is locked from here until
                                        // TimeCount.onFinish makes it clickable again.
                                        time.start();
                                    } else {
                                        ToastUtil.showLong(RegisterActivity.this, ra.getMessage());
                                    }
                                } else {
                                    ToastUtil.showLong(RegisterActivity.this, response.getTips());
                                }
                            }
                        } else {
                            ToastUtil.showLong(RegisterActivity.this, response.getTips());
                        }
                    } else {
                        ToastUtil.showLong(RegisterActivity.this, "获取验证码失败");
                    }
                    break;
                case 1193857://验证验证码
                    // Closing the dialog first ensures it is dismissed on every outcome below,
                    // including a null response.
                    ProgeressUtils.closeLoadingDialog();
                    ServiceResponse responsecode = (ServiceResponse) msg.obj;
                    if (responsecode != null) {
                        if (responsecode.isSuccess()) {
                            ResultsProtos.Results rc = (ResultsProtos.Results) responsecode.getObj();
                            if (rc == null) {
                                ToastUtil.showLong(RegisterActivity.this, responsecode.getTips());
                            } else {
                                if (rc != null) {
                                    if (rc.getIsSuccess()) {
                                        ToastUtil.showLong(RegisterActivity.this, rc.getMessage().toString());//验证码成功
                                        // The phone number is trimmed before it is passed as
                                        // "username", and finish() removes this screen from the
                                        // back stack.
                                        Intent intent = new Intent(RegisterActivity.this,SettingPWDActivity.class);
                                        intent.putExtra("username",et_phone.getText().toString().trim());
                                        startActivity(intent);
                                        RegisterActivity.this.finish();
                                    } else {
                                        ToastUtil.showLong(RegisterActivity.this, rc.getMessage());
                                    }
                                } else {
                                    ToastUtil.showLong(RegisterActivity.this, responsecode.getTips());
                                }
                            }
                        } else {
                            ToastUtil.showLong(RegisterActivity.this, responsecode.getTips());
                        }
                    } else {
                        ToastUtil.showLong(RegisterActivity.this, "验证失败");
                    }
                    break;
                case 74617:
                    ProgeressUtils.closeLoadingDialog();
                    ServiceResponse responseregister = (ServiceResponse) msg.obj;
                    if (responseregister != null) {
                        if (responseregister.isSuccess()) {
                            ResultsProtos.Results raregister = (ResultsProtos.Results) responseregister.getObj();
                            if (raregister == null) {
                                ToastUtil.showLong(RegisterActivity.this, responseregister.getTips());
                            } else {
                                if (raregister != null) {
                                    if (raregister.getIsSuccess()) {//注册
                                        // Reuses the intent that started this activity to carry
                                        // the username back, with result code 120 for the caller
                                        // to test.
                                        Intent intent = getIntent();
                                        intent.putExtra("username",et_phone.getText().toString().trim());
                                        setResult(120, intent);
                                        RegisterActivity.this.finish();
                                    } else {
                                        ToastUtil.showLong(RegisterActivity.this, raregister.getMessage());
                                    }
                                } else {
                                    ToastUtil.showLong(RegisterActivity.this, responseregister.getTips());
                                }
                            }
                        } else {
                            ToastUtil.showLong(RegisterActivity.this, responseregister.getTips());
                        }
                    } else {
                        ToastUtil.showLong(RegisterActivity.this, "注册失败");
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics session follows this screen's
        // foreground time.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from touching btn_code after the activity is destroyed; the
        // null check covers the case where initdate never ran.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Declared as an inner (non-static) class so its callbacks can reach btn_code in the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the button's text and color and makes it clickable, so the user can ask for
            // a new code.
            btn_code.setText("重新验证");
            btn_code.setBackgroundResource(R.color.province_line_border);
            btn_code.setClickable(true);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickable is cleared on every tick, so the button stays locked for the whole
            // countdown.
            btn_code.setClickable(false);
            // Integer division truncates, so 119500 ms left shows as 119 seconds.
            btn_code.setText(millisUntilFinished / 1000 + "秒");
            btn_code.setBackgroundResource(R.color.color_898989);
            btn_code.setGravity(Gravity.CENTER);
        }
    }
}
