/*
 * Stand-in for the SlidingMenu library, not the library itself: a FrameLayout that takes the
 * activity's window content above a menu view from setMenu. showMenu slides the content right,
 * leaving the behind offset of it in view; showContent slides it back. A drag from the left edge
 * opens the menu and a tap on the content still in view closes it. Only the left mode, attached to
 * the window, exists here.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int SLIDING_WINDOW = 0;
    /** Width of the left edge strip that a drag starts from, in dp. */
    private static final int MARGIN_DP = 32;

    private final FrameLayout behind;
    private View above;
    private int behindOffset;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private boolean menuShowing;
    private boolean closing;
    private float downX;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        behind.setVisibility(INVISIBLE);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    /** Only LEFT exists here. */
    public void setMode(int mode) {
    }

    /** The menu is not faded here. */
    public void setFadeDegree(float degree) {
    }

    /** Moves the window's content into this view and puts this view in the window's decor. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        above = decor.getChildAt(0);
        decor.removeView(above);
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, behind, true);
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        menuShowing = true;
        behind.setVisibility(VISIBLE);
        slide();
    }

    public void showContent() {
        menuShowing = false;
        behind.setVisibility(INVISIBLE);
        slide();
    }

    private void slide() {
        if (above != null) {
            above.setTranslationX(menuShowing ? Math.max(0, getWidth() - behindOffset) : 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        behind.measure(
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - behindOffset), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        slide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            closing = menuShowing && downX >= getWidth() - behindOffset;
            return closing;
        }
        if (edgeSwipe(ev)) {
            showMenu();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (edgeSwipe(ev)) {
            showMenu();
        }
        if (closing && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            closing = false;
            showContent();
        }
        // A touch on the edge that no view took is kept, so that its drag can open the menu.
        return closing || ev.getActionMasked() != MotionEvent.ACTION_DOWN || downX < margin();
    }

    private float margin() {
        return MARGIN_DP * getResources().getDisplayMetrics().density;
    }

    private boolean edgeSwipe(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !menuShowing
                && touchModeAbove == TOUCHMODE_MARGIN && downX < margin()
                && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
