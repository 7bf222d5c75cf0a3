package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.fragment.HealthFragmentViewAdapter;
import com.dalrenix.wireless.app.view.slidingtablayout.SlidingTabLayout;
import com.dalrenix.wireless.app.view.slidingtablayout.TabColorizer;
import com.umeng.analytics.MobclickAgent;

/**
 * 健康: the day, week and month statistics of the pet in ComApp.getPetInfoFromList(), as pages of
 * HealthFragmentViewAdapter under a tab strip. The top bar has back and help.
 */
public class HealthActivity extends FragmentActivity implements View.OnClickListener {
    private static final String TAG = HealthActivity.class.getSimpleName();

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pages read the chosen pet without a check.
        if (ComApp.getInstance().getPetInfoFromList() == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_health);
        initView();
    }

    protected void initView() {
        ((TextView) findViewById(R.id.tv_topBar_title)).setText(R.string.health_title);
        findViewById(R.id.btn_topBar_back).setOnClickListener(this);
        TextView help = (TextView) findViewById(R.id.btn_topBar_funcR);
        help.setText(R.string.health_help_text);
        help.setVisibility(View.VISIBLE);
        help.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // All three pages must exist from the start: the day page pushes its data into the week
        // and month pages through their static getInstance().
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HealthFragmentViewAdapter(getSupportFragmentManager(), this));
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setCustomTabView(R.layout.itme_faner_tab, 0);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setCustomTabColorizer(new TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return Color.parseColor("#ff00ccff");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_topBar_back:
            finish();
            break;
        case R.id.btn_topBar_funcR:
            startActivity(new Intent(this, HealthHelpActivity.class));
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
