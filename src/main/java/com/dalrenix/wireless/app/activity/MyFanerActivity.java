/*
 * Shows the signed-in user's own posts. onCreate sets the layout, wires the title bar and adds one
 * MyFanerFragment into fl_my_faner on a fresh start only. onResume and onPause report the page's
 * start and end to MobclickAgent under TAG, so each visible span is reported as a pair.
 */
package com.dalrenix.wireless.app.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.fragment.MyFanerFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的范儿: hosts MyFanerFragment, the current user's own posts, under a title bar with back.
 */
public class MyFanerActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Page name given to MobclickAgent; onPageStart and onPageEnd must get the same string to pair
     * up.
     */
    private static final String TAG = MyFanerActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_faner);
        initView();
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_my_faner, new MyFanerFragment()).commit();
        }
    }

    /**
     * Runs after setContentView, because the findViewById calls here need the layout inflated.
     */
    protected void initView() {
        ((TextView) findViewById(R.id.tv_topBar_title)).setText(R.string.my_faner_title);
        findViewById(R.id.btn_topBar_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_topBar_back:
            // Back closes only this screen and returns to whatever started it.
            finish();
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
