/*
 * Supplies a three-page pager. Position 0 gets a HealthDayFragment, position 1 a
 * HealthWeekFragment, and any other position a HealthMonthFragment, each with page number position
 * + 1. tabTitles gives the tab labels by the same index.
 */
package com.dalrenix.wireless.app.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 健康关注适配器
 */
public class HealthFragmentViewAdapter extends FragmentPagerAdapter {
	
	final int PAGE_COUNT = 3;
	
	private String tabTitles[] = new String[] { "日", "周", "月"};
	
	public HealthFragmentViewAdapter(FragmentManager fm, Context context) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return (position == 0) ? HealthDayFragment.newInstance(position + 1) : (
				(1 == position) ? HealthWeekFragment.newInstance(position + 1) 
				: HealthMonthFragment.newInstance(position + 1));
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// A position outside 0 to 2 would throw ArrayIndexOutOfBoundsException, so getCount keeps
		// the pager inside that range.
		return tabTitles[position];
	}
}
