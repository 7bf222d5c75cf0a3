/*
 * Base activity that the app's screens extend, giving them a fixed startup order, a shared title
 * bar, lazily created helpers and common back-key handling. onCreate registers the activity with
 * ComActivityManager, then calls setActivityView, BindViewUtil.initBindView, initView and initData
 * in that order. The title bar, DAO manager, HTTP client, HTTP manager, request params, image
 * loader and display options are each created on first use and then reused. On five named screens
 * the back key needs two presses within 1000 ms, and the second press stops the notification
 * service and closes every registered activity. Other screens simply finish on back, and onDestroy
 * removes the activity from the manager.
 */
package com.dalrenix.wireless.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.GreenDAOManager;
import com.dalrenix.wireless.app.net.http.ComActivityManager;
import com.dalrenix.wireless.app.net.http.HttpManager;
import com.dalrenix.wireless.app.service.NotificationService;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.CommonView;
import com.dalrenix.wireless.app.view.bindview.BindViewUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * BaseActivity
 */
public class BaseActivity extends Activity implements OnClickListener {

    /**
     * Static, so every subclass shares it; each onCreate overwrites it with its own simple class
     * name, leaving the name of the most recently created activity.
     */
    public static String tag = "BaseActivity";

    public Cursor cursor;

    /**
     * Title-bar helper, null until the first title or button access creates it through
     * getCommonView.
     */
    private CommonView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getClass().getSimpleName();
        // Registration happens before the hooks run, so finishAllActivity in onKeyDown can reach
        // this activity; onDestroy undoes it.
        ComActivityManager.create().addActivity(this);
        // setActivityView runs first so a layout exists before view binding and before initView
        // and initData.
        setActivityView();
        BindViewUtil.initBindView(this);
        initView();
        initData();
        LogUtil.i(this, "BaseActivity -- onCreate()");
    }

    /**
     * Empty by default; subclasses override these hooks.
     */
    protected void setActivityView() {

    }

    protected void initView() {

    }

    protected void initData() {

    }

    protected void initBack() {
        // Makes the title bar's back button close only this activity.
        getCommonView().initBack().setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public String getServerUrl() {
        // The empty start value is always replaced, so the method returns one fixed base address.
        String temp = "";
        temp = "http://203.0.113.10:8080/woSchool/mvc/";

        return temp;
    }

    /**
     * 得到ActionBar的返回按钮
     */
    protected Button getBack() {
        return getCommonView().initBack();
    }

    /**
     * 得到ActionBar的右边功能按钮
     */
    protected Button getFuncR() {
        return getCommonView().initFuncR();
    }

    /**
     * 得到ActionBar的左边功能按钮
     */
    protected Button getFuncL() {
        return getCommonView().initFuncL();
    }

    /**
     * 为ActionBar中间布局设置标题
     */
    @Override
    public void setTitle(int resId) {
        // Resolves the resource and sets only the title-bar text, while the CharSequence overload
        // also sets the window title through super.
        getCommonView().setTitle(getString(resId));
    }

    /**
     * 为ActionBar中间布局添加CharSequence
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getCommonView().setTitle(title);
    }

    private GreenDAOManager greenDAOManager;

    /**
     * Created once per activity instance, then reused.
     */
    public GreenDAOManager getGreenDAOManager() {
        if (greenDAOManager == null) {
            greenDAOManager = GreenDAOManager.create();
        }
        return greenDAOManager;
    }

    public void launch(Class<? extends Activity> cls) {
        this.startActivity(new Intent(this, cls));
    }

    public void launch(Context context, Class<? extends Activity> cls) {
        // The given context only builds the Intent; this activity is still the one that starts it.
        this.startActivity(new Intent(context, cls));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Time in milliseconds of the last first back press; it starts at 0, so the first press always
     * shows the toast.
     */
    private long mExitTime;

    // 实现KeyDown方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDownRet = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 点击两次返回键退出应用程序
            if (getClass().getSimpleName().equals("MapActivity")
                    || getClass().getSimpleName().equals("MessageActivity")
                    || getClass().getSimpleName().equals("HomeActivity")
                    || getClass().getSimpleName().equals("FanerActivity")
                    || getClass().getSimpleName().equals("FunActivity")) {

                // Example: a press at 5000 ms shows the toast and stores 5000; a press at 5600
                // gives 600, which is not over 1000, so the app exits; a press at 6200 gives 1200
                // and shows the toast again.
                if ((System.currentTimeMillis() - mExitTime) > 1000) {
                    ToastUtil.showLong(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
                    mExitTime = System.currentTimeMillis();
                } else {
                    // The location listener and service are stopped before all registered
                    // activities are finished.
                    NotificationService.getInstance().unRegisterLocationListener();
                    NotificationService.getInstance().stopservice(this);
                    this.finish();
                    ComActivityManager.create().finishAllActivity();
                }

                // In both branches the back key is consumed, so only other keys reach
                // super.onKeyDown.
                isDownRet = true;
            } else {
                isDownRet = true;
                finish();
            }

        }
        if (!isDownRet)
            isDownRet = super.onKeyDown(keyCode, event);
        return isDownRet;
    }

    private CommonView getCommonView() {
        if (view == null) {
            view = new CommonView(this);
        }
        return view;
    }

    public ComApp getApp() {
        // The cast requires the application class to be ComApp.
        return (ComApp) getApplication();
    }

    public AsyncHttpClient client = null;

    /**
     * Taken from the HttpManager singleton through setClient on first use; a caller may set
     * another client beforehand.
     */
    public AsyncHttpClient getClient() {
        if (client == null) {
            setClient(HttpManager.getInstance().getClient());
        }
        return client;
    }

    public void setClient(AsyncHttpClient client) {
        this.client = client;
    }

    public HttpManager httpManager = null;

    public HttpManager getHttpManager() {
        if (httpManager == null) {
            setHttpManager(HttpManager.getInstance());
        }
        return httpManager;
    }

    public void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public ConcurrentHashMap<String, String> params = null;

    /**
     * Filled lazily from the HTTP manager; clearParams replaces the held map with whatever
     * getParams returns at that moment.
     */
    public ConcurrentHashMap<String, String> getParams_2() {
        if (params == null) {
            setParams(getHttpManager().getParams());
        }
        return params;
    }

    public void clearParams() {
        setParams(getHttpManager().getParams());
    }

    public void setParams(ConcurrentHashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void finish() {

        System.gc();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the manager so finishAllActivity no longer covers it.
        ComActivityManager.create().finishActivity(this);
        System.gc();
        super.onDestroy();
    }

    private ImageLoader imageLoader = null;

    /**
     * The first call on this instance initialises the shared ImageLoader singleton with default
     * settings built from this activity.
     */
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
        return imageLoader;
    }

    private DisplayImageOptions options = null;

    public void setOptions(DisplayImageOptions options) {
    }

    public DisplayImageOptions getOptions() {
        if (options == null) {
            // Built once: default head icon for empty or failing URIs, disk and memory caching,
            // exact scaling, RGB_565 bitmaps and a 300 ms fade-in.
            options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_head_icon_default) // 设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnFail(R.drawable.img_head_icon_default) // 设置图片加载/解码过程中错误时候显示的图片
                    .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY) // 裁剪
                    .bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
        }
        return options;
    }

    @Override
    public void onClick(View v) {
    }
}
