package com.dalrenix.wireless.app.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;

/**
 * The tab shell of the five root screens. Each root screen runs as an embedded child of this
 * ActivityGroup, so its getParent() is this screen (HomeActivity's and MapActivity's guides look
 * up ll_main_group and ll_main_group_all in it). Index 1 is the map.
 */
public class MainActivity extends ActivityGroup implements RadioGroup.OnCheckedChangeListener {

	private static final Class<?>[] TABS = { HomeActivity.class, MapActivity.class,
			FanerActivity.class, FunActivity.class, MessageActivity.class };
	private static final int[] TAB_IDS = { R.id.rb_main_home, R.id.rb_main_map,
			R.id.rb_main_faner, R.id.rb_main_fun, R.id.rb_main_msg };

	private static MainActivity instance;

	private FrameLayout content;
	private RadioGroup tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		instance = this;
		content = (FrameLayout) findViewById(R.id.fl_main_content);
		tabs = (RadioGroup) findViewById(R.id.rg_tab_bg);
		tabs.setOnCheckedChangeListener(this);
		tabs.check(TAB_IDS[0]);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (TAB_IDS[i] == checkedId) {
				showTab(i);
			}
		}
	}

	private void showTab(int index) {
		Intent intent = new Intent(this, TABS[index]);
		View window = getLocalActivityManager()
				.startActivity(TABS[index].getSimpleName(), intent).getDecorView();
		content.removeAllViews();
		if (window.getParent() instanceof ViewGroup) {
			((ViewGroup) window.getParent()).removeView(window);
		}
		content.addView(window, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The map loads the pet stored in ComApp through ComApp's UpdateData callback each time
		// it is shown.
		if (index == 1 && ComApp.getInstance().getUpdateData() != null) {
			ComApp.getInstance().getUpdateData().updateData();
		}
	}

	/**
	 * Switches to the tab at index (0 home, 1 map, 2 posts, 3 fun, 4 messages). The map reloads
	 * the pet that the caller stored in ComApp.
	 */
	public static void setActivityVisible(int index) {
		if (instance == null) {
			return;
		}
		instance.tabs.check(TAB_IDS[index]);
	}

	/** Back goes to the tab screen shown, whose BaseActivity asks for a second press to quit. */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Activity tab = getLocalActivityManager().getCurrentActivity();
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && tab != null) {
			return tab.dispatchKeyEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
