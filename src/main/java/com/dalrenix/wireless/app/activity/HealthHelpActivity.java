/*
 * Shows a help page: the layout's top-bar back button finishes the activity, and a fixed remote
 * page is loaded into the layout's WebView.
 */
package com.dalrenix.wireless.app.activity;

import android.view.View;
import android.webkit.WebView;

import com.dalrenix.wireless.app.R;

public class HealthHelpActivity extends BaseActivity {

	@Override
	public void setActivityView() {
		setContentView(R.layout.activity_health_help);
	    findViewById(R.id.btn_topBar_back).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					HealthHelpActivity.this.finish();
				}
			});
		 WebView myWebView = (WebView) findViewById(R.id.webView);
		 myWebView.loadUrl("http://activity.app.example:8603/activity/share/help.html");
	}

}
