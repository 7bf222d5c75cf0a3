/*
 * Fills the about screen through BaseActivity's hooks: setActivityView sets the layout and title,
 * initView wires back and the phone row, and initData writes the installed version name into
 * tvVersion. onResume and onPause report this page's start and end to the analytics SDK.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于页面: the app's version, description, company, web site and support phone. A tap on the
 * phone row opens the dialer with the support number.
 */
public class AboutActivity extends BaseActivity {
    private static final String TAG = AboutActivity.class.getSimpleName();

    private TextView tvVersion;

    @Override
    protected void setActivityView() {
        super.setActivityView();
        setContentView(R.layout.ui_about);
        setTitle(R.string.about_title);
    }

    @Override
    protected void initView() {
        super.initView();
        initBack();
        tvVersion = (TextView) findViewById(R.id.tv_about_version);
        findViewById(R.id.ll_about_phone).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts empty so a failed package lookup still shows the version label alone. versionName
        // may itself be null, and the ternary below turns that into an empty suffix too.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersion.setText(getString(R.string.version) + (versionName == null ? "" : versionName));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_about_phone:
            // Hyphens are stripped from the support number before it goes into the tel: URI, so
            // "400-800-1234" becomes "tel:4008001234". ACTION_DIAL only opens the dialer with the
            // number filled in; it places no call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + getString(R.string.support_phone).replace("-", "")));
            startActivity(intent);
            break;
        default:
            break;
        }
    }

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
}
