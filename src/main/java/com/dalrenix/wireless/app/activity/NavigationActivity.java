/*
 * A first-run guide in a ViewPager whose pages an inline PagerAdapter builds on demand from PAGES.
 * Only the last page's image gets the activity as its click listener, and that click opens
 * LoginActivity and closes the guide. initView relies on the layout that setActivityView installs.
 */
package com.dalrenix.wireless.app.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrenix.wireless.app.R;

/**
 * The first-run guide: three pages; a tap on the last page goes on to LoginActivity.
 */
public class NavigationActivity extends BaseActivity {

	private static final int[] PAGES = { R.drawable.navigation_1, R.drawable.navigation_2,
			R.drawable.navigation_3 };

	private ViewPager viewPager;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_navigation);
	}

	@Override
	protected void initView() {
		super.initView();
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return PAGES.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page View itself, so an identity match is enough
				// here.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View page = getLayoutInflater().inflate(R.layout.item_navigation, container, false);
				ImageView image = (ImageView) page.findViewById(R.id.iv_navigation);
				image.setImageResource(PAGES[position]);
				// With three drawables, only position 2 is clickable; the earlier pages can only
				// be swiped past.
				if (position == PAGES.length - 1) {
					image.setOnClickListener(NavigationActivity.this);
				}
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes the page the pager drops, keeping the container in step with what
				// instantiateItem added.
				container.removeView((View) object);
			}
		});
	}

	@Override
	public void onClick(View v) {
		launch(LoginActivity.class);
		// Finishing after the launch means back from the login screen does not return to the
		// guide.
		finish();
	}
}
