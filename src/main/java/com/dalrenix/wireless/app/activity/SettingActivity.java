/*
 * Holds only a back button and a logout button. logout runs in a fixed order: it writes the stored
 * credentials first, then stops the services, then closes the tracked screens, and finally starts
 * LoginActivity as a new task.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.view.View;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.net.http.ComActivityManager;
import com.dalrenix.wireless.app.service.ConnectService;
import com.dalrenix.wireless.app.service.NotificationService;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置: logging out. The stored login that SplashActivity's automatic login reads is cleared
 * ("last_login_way" back to -1, password and token emptied), the services a login starts are
 * stopped, every screen is closed and LoginActivity opens.
 */
public class SettingActivity extends BaseActivity {
    /**
     * Page name for MobclickAgent; it must be the same in onPageStart and onPageEnd.
     */
    private static final String TAG = SettingActivity.class.getSimpleName();

    @Override
    protected void setActivityView() {
        super.setActivityView();
        setContentView(R.layout.activity_setting);
        setTitle(R.string.setting);
    }

    @Override
    protected void initView() {
        super.initView();
        initBack();
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_logout:
            logout();
            break;
        default:
            break;
        }
    }

    private void logout() {
        // PrefData commits each key synchronously, so the cleared login is on disk before any
        // screen or service is touched.
        PrefData.getInstance().saveSpDataInt(getApplicationContext(), "last_login_way", -1);
        PrefData.getInstance().saveSpDataString(getApplicationContext(), "password", "");
        PrefData.getInstance().saveSpDataString(getApplicationContext(), "accessToken", "");
        // The listener is unregistered before stopservice; both calls go through the same
        // NotificationService instance.
        NotificationService.getInstance().unRegisterLocationListener();
        NotificationService.getInstance().stopservice(this);
        stopService(new Intent(this, ConnectService.class));
        // finish takes effect only after this method returns, so the startActivity below still
        // runs from this activity.
        ComActivityManager.create().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so back from the login screen cannot reach a
        // signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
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
