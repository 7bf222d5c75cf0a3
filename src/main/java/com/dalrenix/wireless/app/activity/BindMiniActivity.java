/*
 * Screen that binds a device serial number to the pet passed in the launching Intent. The serial
 * is typed into a text field or filled in from a scanner activity's result. The submit button
 * checks it, shows a loading dialog and starts a bind request through RequestManagerTest, whose
 * reply is handled in reqHandler. On success the local pet record is marked as bound, an app-wide
 * listener is told to refresh, and the screen closes. On a first install, a two-step tip overlay
 * points at the serial field and then at the scan button, and analytics page events are sent on
 * resume and pause.
 */
package com.dalrenix.wireless.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.ManagerAlert;
import com.dalrenix.wireless.app.database.PetBoundDAO;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.highlight.HighLight;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.Util;
import com.dalrenix.wireless.app.view.zxing.MipcaActivityCapture;
import com.umeng.analytics.MobclickAgent;

/**
 * 绑定小选
 *
 */
@SuppressLint("HandlerLeak")
public class BindMiniActivity extends BaseActivity {

    private Button btn_back;
    private EditText et_sn;
    private ImageButton ib_scord;
    private TextView btn_submit;
    private PetBoundInfo petInfo;
    /**
     * 0 means no pet was supplied.
     */
    private long petId = 0;
    private Button btn_buy_xiaoxuan;
    /**
     * Request code matched in onActivityResult for the scanner's reply.
     */
    private final static int SCANNIN_GREQUEST_CODE = 1;
    private static final String TAG = BindMiniActivity.class.getSimpleName();
    /**
     * Current tip overlay; it is replaced when the second step is shown.
     */
    private HighLight mHightLight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base hooks are not overridden, so the layout is set here, after super.onCreate has
        // returned.
        setContentView(R.layout.activity_bind_mini);
        petInfo = (PetBoundInfo) getIntent().getSerializableExtra("petInfo");
        if (petInfo != null) {
            petId = petInfo.getPetID();
        }
        // finish only schedules closing, so the setup below still runs.
        if (petId == 0) {
            this.finish();
        }
        LogUtil.e("devlog", "petId is :" + petId);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                BindMiniActivity.this.finish();
            }
        });
        btn_buy_xiaoxuan = (Button) findViewById(R.id.btn_buy_xiaoxuan);
        // Opens the shop page through an ACTION_VIEW Intent for whatever app handles the link.
        btn_buy_xiaoxuan.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent in = new Intent();
                in.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("http://shop.petstore.example");
                in.setData(uri);
                BindMiniActivity.this.startActivity(in);
            }
        });
        btn_submit = (TextView) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Input is trimmed before every check, so a field of only spaces counts as empty.
                if (TextUtils.isEmpty(et_sn.getText().toString().trim())) {
                    ToastUtil.showLong(BindMiniActivity.this,
                            getResources().getString(R.string.bindxiaoxuan_sn_no));
                } else if (Util.isLetterDigitOrChinese(et_sn.getText().toString().trim())
                        && et_sn.getText().toString().trim().length() >= 3) {
                    ProgeressUtils.showLoadingDialog(getResources().getString(R.string.bindxiaoxuan_load),
                            BindMiniActivity.this, false);
                    // The pet id is sent as a string, together with the fixed terminal type
                    // "0102".
                    bindMini(petId + "", et_sn.getText().toString().trim(), "0102");
                } else {
                    ToastUtil.showLong(BindMiniActivity.this,
                            getResources().getString(R.string.bindxiaoxuan_sn_error));
                }
            }
        });
        // Assigned after the submit listener is built; that listener reads it only on a click,
        // after onCreate has finished.
        et_sn = (EditText) findViewById(R.id.et_sn);
        ib_scord = (ImageButton) findViewById(R.id.ib_scord);
        ib_scord.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // 打开扫描界面扫描条形码或二维码
                Intent intent = new Intent();
                intent.setClass(BindMiniActivity.this, MipcaActivityCapture.class);
                // CLEAR_TOP removes any activities above an existing scanner instance instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BindMiniActivity.this.startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
            }
        });

        // The tip runs only while this flag reads true; the last tip step calls saveFirstBoolean
        // with the same key.
        boolean firstInstall = ManagerAlert.readFirstBoolean(this, "first_install_bindmini");
        if (firstInstall) {
            // Posted on reqHandler 1000 ms later, so it runs after onCreate returns.
            reqHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTipMask();
                }
            }, 1000);

        }
    }

    private void showTipMask() {
        // Each step places its tip below the highlighted view: topMargin is the rectangle's top
        // plus its height, so a view at top 200 with height 48 gives 248.
        mHightLight = new HighLight(BindMiniActivity.this, 1)
                .addHighLight(et_sn, R.layout.info_bindmini_et_sn, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.rightMargin = rightMargin;
                        marginInfo.topMargin = rectF.top + rectF.height();
                    }
                })
                .setClickCallback(new HighLight.OnClickCallback() {
                    @Override
                    public void onClick() {
                        // Tapping the first tip removes it and shows the second tip, on the scan
                        // button.
                        mHightLight.remove();
                        mHightLight = new HighLight(BindMiniActivity.this, 1)
                                .addHighLight(ib_scord, R.layout.info_bingmini_scan, new HighLight.OnPosCallback() {
                                    @Override
                                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = rightMargin;
                                        marginInfo.topMargin = rectF.top + rectF.height();
                                    }
                                })
                                .setClickCallback(new HighLight.OnClickCallback() {
                                    @Override
                                    public void onClick() {
                                        // Tapping the second tip records that the tip has been
                                        // seen.
                                        ManagerAlert.saveFirstBoolean(BindMiniActivity.this, "first_install_bindmini");//不是第一次安装
                                    }
                                })
                        ;
                        mHightLight.show(BindMiniActivity.this);

                    }
                })
        ;
        mHightLight.show(BindMiniActivity.this);
    }

    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper.
     */
    Handler reqHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            ServiceResponse response;
            switch (msg.what) {
                // Same code that bindMini passes to the request manager.
                case 74627:
                    response = (ServiceResponse) msg.obj;
                    ProgeressUtils.closeLoadingDialog();
                    // A missing response is shown as a bind failure after the dialog is closed.
                    if (response == null) {
                        ToastUtil.showLong(BindMiniActivity.this,
                                BindMiniActivity.this.getResources().getString(R.string.bindxiaoxuan_fail));
                        return;
                    }
                    if (response.isSuccess()) {
                        ToastUtil.showLong(BindMiniActivity.this,
                                getResources().getString(R.string.bindnini_success));
                        // Marks this pet as bound (state 1) in the local database before listeners
                        // refresh.
                        new PetBoundDAO().updateBindXiaoXuanState(1,
                                petId + "");
                        // The refresh listener is optional and is skipped when none is set.
                        if (ComApp.getInstance().getUpdateBoundData() != null) {
                            ComApp.getInstance().getUpdateBoundData().updateBoundData();
                        }
                        BindMiniActivity.this.finish();
                    } else {
                        ProgeressUtils.closeLoadingDialog();
                        // On failure the server's tip text is shown and the screen stays open.
                        ToastUtil.showLong(BindMiniActivity.this, response.getTips());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void bindMini(final String petId, final String SN, final String teminalType) {
        // Hands the request manager reqHandler and the code that handleMessage switches on, plus a
        // callback whose excuce performs the API call.
        RequestManagerTest.create().execute(74627, reqHandler, new RequestCallBackTest() {

            @Override
            public int getReqCode() {
                return 74627;
            }

            @Override
            public ServiceResponse excuce() {
                return ApiClient.init().bindXiaoxuan(petId, SN, teminalType);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scanner's request code is handled; other results are ignored.
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // Reads the scanned text from the "result" extra.
                    String result = bundle.getString("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtil.showLong(BindMiniActivity.this,
                                getResources().getString(R.string.bindxiaoxuan_qcode_error));
                    } else if (Util.isLetterDigitOrChinese(result) && result.length() >= 3 && result.length() <= 30) {
                        et_sn.setText(result);
                    } else {
                        ToastUtil.showLong(BindMiniActivity.this,
                                getResources().getString(R.string.bindxiaoxuan_qcode_error));
                    }
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Page events use this class's simple name.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

}
