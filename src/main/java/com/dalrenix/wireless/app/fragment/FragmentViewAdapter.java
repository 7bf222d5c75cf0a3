/*
 * Supplies the four pages of a tabbed pager: getItem creates a fragment for each position, passing
 * position plus one to newInstance, and getPageTitle returns the matching tab title.
 */
package com.dalrenix.wireless.app.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FragmentViewAdapter extends FragmentPagerAdapter {
	/**
	 * Must match the length of tabTitles, because getPageTitle indexes that array by position.
	 */
	final int PAGE_COUNT = 4;
	private String[] tabTitles = new String[] { "推荐", "最新", "关注", "寻狗" };
	private Context context;

	public FragmentViewAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return RecommendFragment
					.newInstance(position + 1);
		} else if (1 == position) {
			return CallMeFragment
					.newInstance(position + 1);
		} else if (2 == position) {
			return CareFragment
					.newInstance(position + 1);
		} else {
			// Any position other than 0, 1 or 2 lands here, so position 3 gives FoundDogFragment
			// with argument 4.
			return FoundDogFragment
					.newInstance(position + 1);
		}
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Generate title based on item position
		return tabTitles[position];
	}
}
