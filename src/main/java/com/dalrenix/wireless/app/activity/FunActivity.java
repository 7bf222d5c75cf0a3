/*
 * Hosts a WebView that opens a fixed activity page and keeps every link it follows inside the app.
 * setActivityView builds the title bar and the refresh and back buttons and sets up the WebView.
 * The back button is shown only while the WebView has history to go back to; this is rechecked in
 * onPageFinished and after each back step. The hardware back key walks web history before leaving
 * the screen. onResume and onPause report the page's start and end to the MobclickAgent analytics.
 */
package com.dalrenix.wireless.app.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 活动页面
 *
 */
public class FunActivity extends BaseActivity {

	private static final String TAG = FunActivity.class.getSimpleName();
	private TextView txt_title;
	private Button btn_backButton;
	private ImageButton mImageView;

	private WebView webView;
	/**
	 * The first page loaded; later navigation changes webView.getUrl() but not this value.
	 */
	private final String URL_FUN = "http://img.funpets.example:9095/wireless/pages/activity.html";
	
	@Override
	protected void setActivityView() {
		super.setActivityView();

		setContentView(R.layout.activity_fun);

		txt_title = (TextView) findViewById(R.id.tv_topBar_title);
		btn_backButton = (Button) findViewById(R.id.btn_topBar_back);
		mImageView = (ImageButton) findViewById(R.id.iv_topBar_refresh);
		// Refresh reloads whatever page is showing now. webView is assigned further down in this
		// method, before any click can arrive.
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = webView.getUrl();
				webView.loadUrl(url);
			}
		});
		txt_title.setText("活动");
		// Hidden at start, because the first page has no history.
		btn_backButton.setVisibility(View.GONE);
		btn_backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// After stepping back, the button is kept only if still more history remains.
				if (webView.canGoBack()){
					webView.goBack(); 
					if(webView.canGoBack()){
						btn_backButton.setVisibility(View.VISIBLE);
					}else{
						btn_backButton.setVisibility(View.GONE);
					}
					String url = webView.getUrl();
					String originalUrl= webView.getOriginalUrl();
					LogUtil.d("TAG",url+"===="+originalUrl+"===="+URL_FUN);
				}
					
			}
		});

		webView = (WebView) findViewById(R.id.webview_pub);

		// 设置支持javascript
		WebSettings settings = webView.getSettings();
		
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);

		webView.loadUrl(URL_FUN);
		// Returning false from shouldOverrideUrlLoading lets the WebView itself load every link,
		// so no external browser opens.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				LogUtil.e("webdebug", "can go back is :"+view.canGoBack());
				
				/* 设置不用系统浏览器打开,直接显示在当前Webview */
				return false;
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {

				// Runs when each page finishes loading, including pages reached by links, so the
				// back button always matches the current history.
				if (view.canGoBack()) {
					btn_backButton.setVisibility(View.VISIBLE);
				} else {
					btn_backButton.setVisibility(View.GONE);
				}
				
				super.onPageFinished(view, url);
			}
			
		});
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while web history exists. Only with no history left does the key go to
        // the normal activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        	webView.goBack(); 
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	/**
	 * The switch has only a default branch, so clicks routed here do nothing; this screen's
	 * buttons use their own listeners.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

}
