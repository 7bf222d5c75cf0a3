/*
 * Hosts a tabbed pager of fragments and a publish button. Unless the stored flag is 2, the button
 * lets the user pick or take a photo, crop it square, and open SampleActivity with the cropped
 * file. The picture flow is a chain of activity results: choicePic starts a gallery pick or a
 * camera capture, onActivityResult passes the image to startPhotoZoom, and the crop result goes to
 * setPicToSuccess. funPath links the camera capture to its result and is kept across recreation
 * through the saved state. A static pager reference lets selectCareFragmane switch tabs from
 * outside.
 */
package com.dalrenix.wireless.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.fragment.FragmentViewAdapter;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.slidingtablayout.SlidingTabLayout;
import com.dalrenix.wireless.app.view.slidingtablayout.TabColorizer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * 圈子主页面
 */
public class FanerActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * This is static so selectCareFragmane can reach it. It holds the pager of the most recently
	 * created instance, and it is null until the first onCreate and after that instance is destroyed.
	 */
	private static ViewPager viewPager;
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long mExitTime;
	private static final String TAG = FanerActivity.class.getSimpleName();

	private ImageView imgPublish;// 话题集合右上角书写的按钮
	private String funPath;
	private int readSpDataInt;
	/**
	 * REQUEST_CODE_PHOTO tags the gallery pick and REQUEST_CODE_PICK tags the camera capture, and
	 * onActivityResult routes each one.
	 */
	private static final int REQUEST_CODE_PHOTO = 1;
	private static final int REQUEST_CODE_PICK = 2;
	private static final int REQUEST_CODE_EDITPIC = 3;
	private String fabuPath;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Restores the camera output path, which onActivityResult needs if the activity was
			// recreated while the camera was open.
			funPath = savedInstanceState.getString("funPath");
		}
		setContentView(R.layout.activity_faner);
		initView();
		initData();
	}

	@SuppressWarnings("deprecation")
	protected void initView() {
		imgPublish = (ImageView) findViewById(R.id.btn_topBar_funcR);
		imgPublish.setOnClickListener(this);

		// 将slidingTabLayout绑定viewPager
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Keeps two pages on each side of the current one alive, so with page 1 selected its
		// neighbors are not rebuilt on swipes.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(new FragmentViewAdapter(getSupportFragmentManager(), this));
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
		// Opens on the second tab.
		viewPager.setCurrentItem(1);
	}

	/**
	 * 初始化数据
	 * */
	protected void initData() {
		// Defaults to 2 when the key is unset, and onClick treats 2 as the case that sends the
		// publish tap to LoginActivity.
		readSpDataInt = PrefData.getInstance().readSpDataInt(this.getApplicationContext().getApplicationContext(),
				"come_from_touristlogin", 2);

	}

	/**
	 * onResume页面的统计，保持配对
	 * */
	@Override
	protected void onResume() {
		super.onResume();
		/*
		 * 友盟统计代码
		 */
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	/**
	 * onPause页面的统计，保持配对
	 * */
	@Override
	protected void onPause() {
		super.onPause();
		/*
		 * 友盟统计代码
		 */
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("funPath", funPath);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static pager only if it belongs to this instance, so destroying an older
		// instance leaves a newer one's pager in place.
		if (viewPager != null && viewPager.getContext() == this) {
			viewPager = null;
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.btn_topBar_funcR:
			if (readSpDataInt == 2) {
				intent = new Intent(FanerActivity.this, LoginActivity.class);
				startActivity(intent);
			} else {
				choicePic();
			}

			break;
		default:
			break;
		}
	}

	public void choicePic() {
		String path = CommUtil.getInstance().getExternCachePath();
		if (path != null) {
			// The camera writes to this file and the REQUEST_CODE_PICK result reads it back. With
			// no external cache path the flow stops with a toast.
			funPath = path + "fun.png";
		} else {
			Toast.makeText(FanerActivity.this, R.string.msg_no_sdcard, Toast.LENGTH_SHORT).show();
			return;
		}
		new AlertDialog.Builder(FanerActivity.this).setTitle("选择图片")
				.setItems(new String[] { "从相片中选择", "照相" }, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent innerIntent;
						// which is 0 for the first item, the gallery. The camera result carries no
						// data, so its output file is fixed through EXTRA_OUTPUT.
						if (which == 0) {
							innerIntent = new Intent(Intent.ACTION_PICK, null);
							innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
							startActivityForResult(innerIntent, REQUEST_CODE_PHOTO);
						} else {
							innerIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							innerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(funPath)));
							startActivityForResult(innerIntent, REQUEST_CODE_PICK);
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	public static void selectCareFragmane() {
		if (viewPager != null) {
			viewPager.setCurrentItem(2);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_CODE_PHOTO:
			// A gallery result supplies a content Uri in data, and a cancelled pick returns no
			// data and is skipped.
			if (data != null) {
				startPhotoZoom(data.getData());
			}
			break;
		case REQUEST_CODE_PICK:
			// The camera image is read from funPath rather than from data, so only the result code
			// is checked.
			if (resultCode == RESULT_OK) {
				File temp = new File(funPath);
				startPhotoZoom(Uri.fromFile(temp));
			}
			break;
		case REQUEST_CODE_EDITPIC:
			if (data != null) {
				setPicToSuccess(data);
			}
			break;
		}
	}

	private Uri getTempUri() {
		return Uri.fromFile(getTempFile());
	}

	private File getTempFile() {
		// createNewFile makes sure the crop output file exists before its Uri is handed over.
		// Failures are ignored and the File is returned anyway.
		File f = new File(CommUtil.getInstance().getExternCachePath(), "temp.jpg");
		try {
			f.createNewFile();
		} catch (Exception e) {

		}
		return f;
	}

	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		LogUtil.i("yinzl", "uri is ："+uri.toString());
		// A 1:1 aspect and an output size equal to the screen width make a square, such as 1080 x
		// 1080 on a screen 1080 pixels wide.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra(
				"outputX",
				ComApp.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels);
		intent.putExtra(
				"outputY",
				ComApp.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels);
		// return-data false together with EXTRA_OUTPUT asks for the crop to be written to temp.jpg
		// rather than returned in the intent.
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", "JPG");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri()); // 随便建一文件
		startActivityForResult(intent, REQUEST_CODE_EDITPIC);
	}

	private void setPicToSuccess(Intent picdata) {
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			try {
				// Proceeds only when the cropped file exists, and fabuPath then carries its path
				// to SampleActivity with the care flag.
				String path = CommUtil.getInstance().getExternCachePath() + "temp.jpg";
				File file = new File(path);
				if (file.exists()) {
					fabuPath = path;
				}
			} catch (Exception e) {
				LogUtil.i("faceHead", e.getMessage());
				e.printStackTrace();
			}

			if (!TextUtils.isEmpty(fabuPath)) {
				Intent intent = new Intent(FanerActivity.this, SampleActivity.class);
				intent.putExtra("fanerFlag", "care");
				intent.putExtra("picPath", fabuPath);
				startActivity(intent);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Two presses within 1000 ms close the screen. A first press at t and a second at
			// t+800 finishes, while a second press at t+1500 shows the toast again and resets
			// mExitTime.
			if ((System.currentTimeMillis() - mExitTime) > 1000) {
				ToastUtil.showLong(FanerActivity.this, "再按一次退出程序");
				mExitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
