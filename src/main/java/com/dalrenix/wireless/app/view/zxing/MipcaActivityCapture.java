package com.dalrenix.wireless.app.view.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.BaseActivity;
import com.dalrenix.wireless.app.utils.ToastUtil;

/**
 * Stand-in for the camera QR / bar code scanner (the camera is a device and is not rebuilt here).
 * The code is typed into the screen instead of being read from a camera preview; confirming
 * returns it as the String extra "result" with RESULT_OK, as a decoded scan would. Back returns
 * RESULT_CANCELED.
 */
public class MipcaActivityCapture extends BaseActivity {

    private EditText etCode;

    @Override
    protected void setActivityView() {
        super.setActivityView();
        setContentView(R.layout.activity_capture);
        setTitle(R.string.capture_title);
    }

    @Override
    protected void initView() {
        super.initView();
        initBack();
        etCode = (EditText) findViewById(R.id.et_capture_code);
        findViewById(R.id.btn_capture_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_capture_ok:
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort(this, R.string.capture_input_hint);
                return;
            }
            handleDecode(code);
            break;
        default:
            break;
        }
    }

    /**
     * Hands a read code back to the caller and closes the scanner.
     */
    private void handleDecode(String resultString) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", resultString);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
