/*
 * Lets the user choose who a post is shown to, from three options, and hands the choice back to
 * the calling screen. onCreate runs initUI, which hides all three check marks, and then initDate,
 * which reads the current choice from the "showToType" extra, shows the matching mark and wires
 * the three rows. Tapping a row records the value, returns it under "type" with result code 120
 * and closes the screen. The back button closes the screen without setting a result. Analytics
 * page tracking is paired across onResume and onPause.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrenix.json.wireless.common.EShowToType;
import com.dalrenix.wireless.app.R;
import com.umeng.analytics.MobclickAgent;

public class FunFabuShowToActivity extends BaseActivity {
	private static final String TAG = FunFabuShowToActivity.class
			.getSimpleName();
	private Button btnBack;
	private RelativeLayout rl_gk;
	private ImageView img_gk;
	private RelativeLayout rl_sm;
	private ImageView img_sm;
	private RelativeLayout rl_jhy;
	private ImageView img_jhy;
	/**
	 * Replaced in initDate by the incoming extra, so this default never survives onCreate.
	 */
	private String str_showtoString = EShowToType.all.getValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initUI();
		initDate();
	}

	private void initUI() {
		setContentView(R.layout.activity_fun_fabu_showto);
		btnBack = (Button) findViewById(R.id.btn_back);
		btnBack.setOnClickListener(backClick);
		rl_gk = (RelativeLayout) findViewById(R.id.rl_gk);
		rl_sm = (RelativeLayout) findViewById(R.id.rl_sm);
		rl_jhy = (RelativeLayout) findViewById(R.id.rl_jhy);
		img_gk = (ImageView) findViewById(R.id.img_gk);
		img_sm = (ImageView) findViewById(R.id.img_sm);
		img_jhy = (ImageView) findViewById(R.id.img_jhy);
		// All marks start hidden so that none is shown when the incoming value matches no option.
		img_gk.setVisibility(View.INVISIBLE);
		img_sm.setVisibility(View.INVISIBLE);
		img_jhy.setVisibility(View.INVISIBLE);
	}

	private void initDate() {
		// getStringExtra gives null when the extra is absent. Each check below calls equals on the
		// enum's value, so a null does not throw and simply leaves every mark hidden.
		str_showtoString = getIntent().getStringExtra("showToType");
		if (EShowToType.all.getValue().equals(str_showtoString)) {
			img_gk.setVisibility(View.VISIBLE);
			img_sm.setVisibility(View.INVISIBLE);
			img_jhy.setVisibility(View.INVISIBLE);
		}
		if (EShowToType.self.getValue().equals(str_showtoString)) {
			img_gk.setVisibility(View.INVISIBLE);
			img_sm.setVisibility(View.VISIBLE);
			img_jhy.setVisibility(View.INVISIBLE);
		}
		if (EShowToType.friends.getValue().equals(str_showtoString)) {
			img_gk.setVisibility(View.INVISIBLE);
			img_sm.setVisibility(View.INVISIBLE);
			img_jhy.setVisibility(View.VISIBLE);
		}

		// Each row commits at once: it stores its value, moves the mark, returns the result and
		// finishes. The mark change is visible only until the activity closes.
		rl_gk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				str_showtoString = EShowToType.all.getValue();
				img_gk.setVisibility(View.VISIBLE);
				img_sm.setVisibility(View.INVISIBLE);
				img_jhy.setVisibility(View.INVISIBLE);
				Intent i = new Intent();
				i.putExtra("type", str_showtoString);
				// The caller must test for result code 120, not RESULT_OK, before reading the
				// "type" extra.
				setResult(120, i);
				finish();
			}
		});

		rl_sm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				str_showtoString = EShowToType.self.getValue();
				img_gk.setVisibility(View.INVISIBLE);
				img_sm.setVisibility(View.VISIBLE);
				img_jhy.setVisibility(View.INVISIBLE);
				Intent i = new Intent();
				i.putExtra("type", str_showtoString);
				setResult(120, i);
				finish();
			}
		});

		rl_jhy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				str_showtoString = EShowToType.friends.getValue();
				img_gk.setVisibility(View.INVISIBLE);
				img_sm.setVisibility(View.INVISIBLE);
				img_jhy.setVisibility(View.VISIBLE);

				Intent i = new Intent();
				i.putExtra("type", str_showtoString);
				setResult(120, i);
				finish();
			}
		});
	}

	/**
	 * Back finishes without calling setResult, so the caller receives a cancelled result with no
	 * "type" extra and keeps its previous choice.
	 */
	private android.view.View.OnClickListener backClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			FunFabuShowToActivity.this.finish();
		}
	};

	/**
	 * Page name TAG is opened here and closed in onPause, so each visit is counted as one page
	 * view.
	 */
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

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
