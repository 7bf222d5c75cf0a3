/*
 * Logs a user in with a username and password and prefills both fields from shared preferences.
 * Each field shows its clear icon only while it holds text. A login tap checks that neither field
 * is empty, then requestLogin shows a blocking progress dialog and sends the request through
 * RequestManager. On success, updataView stores the token and user in ComApp, starts the push
 * services, saves the credentials and token time to preferences, and replaces the stored user in
 * the database. It then routes to the next screen by the user's stage. Registration comes back
 * through onActivityResult, which fills both fields and logs in at once.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.UserInfoDAO;
import com.dalrenix.wireless.app.net.http.ComActivityManager;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.ConnectService;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;

public class NormalLoginActivity extends BaseActivity {

    private EditText etUsername;
    private EditText etPWD;

    private Button btnLogin;
    private Button btn_register;
    private ImageView btnPhoneDel;
    private ImageView btnPWDDel;

    private UserInfoDAO userInfoDAO;

    /**
     * Set in setActivityView and read by initData and the login callbacks, so those depend on
     * setActivityView having run first.
     */
    Context context;
    /**
     * Push registration id sent with every login request, cached in preferences under
     * "umeng_token".
     */
    private String umengToken;
    private static final String TAG = NormalLoginActivity.class.getSimpleName();

    @Override
    protected void setActivityView() {
        super.setActivityView();
        setContentView(R.layout.activity_normal_login);
        context = this;
        setTitle(R.string.login);
    }

    @Override
    public void initView() {
        super.initView();
        initBack();
        etUsername = (EditText) findViewById(R.id.et_username);
        etPWD = (EditText) findViewById(R.id.et_password);

        btnLogin = (Button) findViewById(R.id.btn_login);
        btn_register = (Button) findViewById(R.id.btn_register);
        btnPhoneDel = (ImageView) findViewById(R.id.btn_phone_delete);
        btnPWDDel = (ImageView) findViewById(R.id.btn_password_delete);

        // Shows the delete icon only while the username holds at least one character; INVISIBLE
        // keeps the icon's layout space, so the field does not shift as it toggles.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() > 0)
                    btnPhoneDel.setVisibility(View.VISIBLE);
                else
                    btnPhoneDel.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule as the username watcher, applied to the password field and its own delete
        // icon.
        etPWD.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() > 0)
                    btnPWDDel.setVisibility(View.VISIBLE);
                else
                    btnPWDDel.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The cached token is read first. The registrar is asked only when the cached value is
        // empty, and its result is written back so later launches reuse it.
        umengToken = PrefData.getInstance().readSpDataString(context,
                "umeng_token", null);
        if (StringUtils.isEmpty(umengToken)) {
            umengToken = StringUtils.getString(UmengRegistrar
                    .getRegistrationId(context));
            PrefData.getInstance().saveSpDataString(context,
                    "umeng_token", umengToken);
        }
        // Both fields hold whatever the last successful requestLogin saved under "mobileno" and
        // "password".
        etUsername
                .setText(PrefData.getInstance().readSpDataString(
                        context, "mobileno", null));
        etPWD.setText(PrefData.getInstance().readSpDataString(context,
                "password", null));

        setListenner();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking keyed by TAG, paired with onPageEnd in onPause so each visit is counted
        // once.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(context);
    }

    public void setListenner() {
        // All four views report to this activity's onClick, which tells them apart by view id.
        btnLogin.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        btnPhoneDel.setOnClickListener(this);
        btnPWDDel.setOnClickListener(this);
    }

    /**
     * 登录请求网络方法
     * 手机登录
     */
    public void requestLogin(final String userName, final String password) {
        // 请求验证
        ProgeressUtils.showLoadingDialog(getResources().getString(
                R.string.loging), context, false);

        // excuce performs the login call with the cached push token, and updataView receives its
        // ServiceResponse; onlyGetData is left empty.
        RequestManager.create()
                .execute(this, new RequestCallBack() {

                    @Override
                    public ServiceResponse excuce() {
                        return ApiClient.init().nomalLogin(context,
                                userName, password, umengToken);
                    }

                    @Override
                    public void updataView(ServiceResponse response) {
                        // The dialog is closed before branching, so it is dismissed on both
                        // success and failure.
                        ProgeressUtils.closeLoadingDialog();
                        if (response.isSuccess()) {
                            UserLoginResProtos.UserLoginRes loginRes = (UserLoginResProtos.UserLoginRes) response
                                    .getObj();
                            ComApp.getInstance().setAccountToken(
                                    loginRes.getAccountToken());
                            ComApp.getInstance().setCurrentUser(
                                    loginRes.getUserInfo());
                            // 连接推送
                            startService(new Intent(NormalLoginActivity.this,
                                    ConnectService.class));

                            // The notification service is started by its implicit action, and only
                            // when ComApp reports that it has not been created yet.
                            if (!ComApp.getInstance().isCreatedPNS()) {
                                // 连接PNS
                                Intent service = new Intent();
                                service.setAction("app.NotificationService");
                                startService(service);
                            }
                            // Setting last_login_way and come_from_touristlogin to 0 records this
                            // as a normal account login rather than a tourist one.
                            PrefData.getInstance().saveSpDataInt(context,
                                    "last_login_way", 0);
                            PrefData.getInstance().saveSpDataInt(context, "come_from_touristlogin", 0);
                            PrefData.getInstance().saveSpDataString(context, "mobileno", userName);
                            PrefData.getInstance().saveSpDataString(context, "password", password);
                            // The token saved here is the same one just given to ComApp.
                            PrefData.getInstance().saveSpDataString(context, "accessToken", loginRes.getAccountToken());
                            // tokenTime stores the moment the token was saved, in epoch
                            // milliseconds.
                            PrefData.getInstance().saveSpDataLong(context, "tokenTime", System.currentTimeMillis());

                            // 将用户保存到数据库
                            userInfoDAO = new UserInfoDAO();
                            // deleteAll runs before insertUser, so the previous account's stored
                            // user is replaced rather than added to.
                            userInfoDAO.deleteAll();
                            userInfoDAO.insertUser(loginRes.getUserInfo());

                            // A stage above 1 opens MainActivity and closes both this screen and
                            // LoginActivity. For example, stage 2 goes to main, while stage 0 or 1
                            // opens AddPetActivity with come_from_login true and keeps this
                            // activity on the back stack.
                            if (loginRes.getUserStatusInfo().getStage() > 1) {
                                launch(MainActivity.class);
                                finish();
                                ComActivityManager.create().finishActivity(
                                        LoginActivity.class);
                            } else {
                                Intent intent = new Intent(context, AddPetActivity.class);
                                intent.putExtra("come_from_login", true);
                                startActivity(intent);
                            }

                        } else {
                            // On failure the server's tips text is shown, and the typed fields are
                            // kept so the user can retry.
                            ToastUtil.showShort(context,
                                    response.getTips());
                        }
                    }

                    @Override
                    public void onlyGetData(ServiceResponse response) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_delete:
                // Clearing the text fires the watcher, which hides this delete icon again.
                etUsername.setText("");
                break;
            case R.id.btn_password_delete:
                etPWD.setText("");
                break;
            case R.id.btn_login:
                String userName = etUsername.getText().toString();
                // The username is checked before the password, so if both are empty only the
                // username message appears.
                if (StringUtils.isEmpty(userName)) {
                    ToastUtil.showShort(this, R.string.username_not_empty);
                    return;
                }

                String password = etPWD.getText().toString();
                if (StringUtils.isEmpty(password)) {
                    ToastUtil.showShort(this, R.string.password_hint);
                    return;
                }
                // The login request is sent only after both emptiness checks pass.
                requestLogin(userName, password);
                break;
            case R.id.btn_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                // Opens registration with code 120, and onActivityResult tests the returned
                // resultCode against that same number.
                startActivityForResult(intent, 120);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a resultCode of 120 with data triggers the auto-login; other results skip to super.
        // For example, registration returning 120 with "username" and "password" extras fills both
        // fields and calls requestLogin without a button tap.
        if (resultCode == 120 && data != null) {
            String str_name = data.getStringExtra("username");
            String str_password = data.getStringExtra("password");
            LogUtil.e("login_debug", "注册后的username is：" + str_name);
            etUsername.setText(str_name);
            etPWD.setText(str_password);
            // The returned values go straight to requestLogin and skip the emptiness checks that
            // onClick performs.
            requestLogin(str_name, str_password);
        }
        // super is called after the local handling, whichever branch ran.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
