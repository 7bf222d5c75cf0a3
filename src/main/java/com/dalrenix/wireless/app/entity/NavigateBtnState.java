/*
 * Integer codes for the navigation button's three states: my location, start and end.
 */
package com.dalrenix.wireless.app.entity;

public class NavigateBtnState {
    /**
     * 我的位置
     */
	public static final int myLocate = 0;
	/**
	 * 开始导航
	 */
	public static final int startNavigate = 1;
	/**
	 * 结束导航
	 */
	public static final int endNavigate = 2;
}
