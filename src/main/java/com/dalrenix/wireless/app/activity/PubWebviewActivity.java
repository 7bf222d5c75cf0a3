/*
 * Shows a web page in a WebView, with the URL and title taken from the "weburl" and "webtitle"
 * intent extras. Links open inside the same WebView. The top-bar back button and the hardware back
 * key both step back through the page history before closing the activity.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;

public class PubWebviewActivity extends BaseActivity {
	private Button btnBack;
	private TextView tv_title_webview;
	private TextView txt_fresh;// 刷新
	private WebView webView;
	private String title ;
	private String webUrl ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initUI();
		// JavaScript is enabled for every page loaded here, including pages reached through links.
		webView.getSettings().setJavaScriptEnabled(true);
		if(!TextUtils.isEmpty(webUrl)) {
			webView.loadUrl(webUrl);			
		}

		// Loading each clicked URL in this view and returning true keeps navigation inside the
		// activity rather than handing it to an external browser.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		
	}
	
	private void initUI () {
		setContentView(R.layout.activity_webview_pub);
		btnBack = (Button) findViewById(R.id.btn_back);
		tv_title_webview = (TextView) findViewById(R.id.tv_title_webview);
		txt_fresh = (TextView) findViewById(R.id.txt_fresh);
		webView = (WebView) findViewById(R.id.webview_pub);
		btnBack.setOnClickListener(backClick);
		Intent intent = getIntent();
		title = intent.getStringExtra("webtitle");
		webUrl = intent.getStringExtra("weburl");
		
		// The refresh action is shown only for the help page URL that the home menu opens. Any
		// other string, even a variant of the same address, hides it.
		if(webUrl.equals("http://app.companion.example:9097/wireless/v1.0/help/") ) {
			txt_fresh.setVisibility(View.VISIBLE);
		} else {
			txt_fresh.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(title)) {
			tv_title_webview.setText(title);
		}
		txt_fresh.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				webView.reload();
			}
		});
	}
	/**
	 * Steps back one page while the WebView has history, and finishes the activity only on the
	 * first page.
	 */
	private View.OnClickListener backClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if(webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		}
	};
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press is consumed while the WebView has history; on the first page it finishes
		// the activity instead.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}
}
