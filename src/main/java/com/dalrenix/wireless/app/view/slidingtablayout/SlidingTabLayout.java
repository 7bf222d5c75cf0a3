/*
 * Shows one tab per ViewPager page inside a horizontally scrolling row. setViewPager rebuilds the
 * tabs from the adapter's count and titles and installs a page-change listener. That listener
 * passes each scroll position and offset to the inner TabStrip, which redraws the indicator
 * between the current tab and the next, and it scrolls the row to keep the tab in view.
 * setCustomTabView and setDistributeEvenly only shape tabs built by a later setViewPager. Tapping
 * a tab sets the pager's current item, which then drives the same listener.
 */
package com.dalrenix.wireless.app.view.slidingtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles, with an
 * indicator under the current tab that follows the pager's scrolling. A tap on a tab selects
 * its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Opaque ARGB colour used for the indicator whenever no TabColorizer is set.
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

    private final TabStrip mTabStrip;

    private ViewPager mViewPager;

    private boolean mDistributeEvenly;

    private int mTabViewLayoutId;

    private int mTabViewTextViewId;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width when the tabs are narrower than the view, which
        // even distribution needs.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** true gives every tab the same width, sharing the whole row. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Tabs are inflated from layoutResId; textViewId names the title's TextView in it, or is 0
     * when the layout's root is that TextView.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.colorizer = tabColorizer;
        mTabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed even when viewPager is null, which leaves an empty row.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            // ViewPager's setOnPageChangeListener holds a single listener, so this replaces any
            // listener set on the pager before.
            viewPager.setOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Tabs reflect the adapter at this moment; nothing here rebuilds them when its data
        // changes, so setViewPager must be called again.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                // When textViewId is 0, the inflated root itself must be a TextView, or this cast
                // throws.
                titleView = (TextView) (mTabViewTextViewId != 0
                        ? tabView.findViewById(mTabViewTextViewId) : tabView);
            } else {
                titleView = createDefaultTabView(getContext());
                tabView = titleView;
            }
            if (mDistributeEvenly) {
                // Width 0 with weight 1 gives each tab an equal share of the strip, whatever the
                // title length.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                tabView.setLayoutParams(lp);
            }
            CharSequence title = adapter.getPageTitle(i);
            // A null page title shows as an empty tab.
            titleView.setText(title == null ? "" : title);
            // Copied into a final local so each click listener captures its own tab's index.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tabView);
            if (i == mViewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
        // Places the indicator under the current page at once, before any scroll event arrives.
        mTabStrip.onViewPagerPageChanged(mViewPager.getCurrentItem(), 0f);
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // 16 dp converted to pixels: at density 2.0 this is 32 px of padding on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        if (tabIndex < 0 || tabIndex >= mTabStrip.getChildCount()) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        // Follows the pager part way: with positionOffset 0.5 on a tab 200 px wide whose left edge
        // is at 400, the target is 500.
        int targetScrollX = selectedChild.getLeft() + (int) (positionOffset * selectedChild.getWidth());
        // Keeps the target a third of the view's width in from the left edge; a target of 0 (the
        // first tab at rest) scrolls to 0.
        scrollTo(targetScrollX > 0 ? targetScrollX - getWidth() / 3 : 0, 0);
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {

        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Remembered so onPageSelected can tell a tap or programmatic change (idle state) from
            // a swipe, where onPageScrolled already moves the indicator.
            mScrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Marks only the new page's tab as selected, clearing all the others.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
        }
    }

    /** The tabs' row; it draws the indicator under the current tab. */
    private static class TabStrip extends LinearLayout {

        TabColorizer colorizer;

        private final Paint indicatorPaint = new Paint();

        private final int indicatorThickness;

        private int selectedPosition;

        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default, and the indicator is drawn there.
            setWillNotDraw(false);
            // 3 dp of indicator thickness, in pixels.
            indicatorThickness = (int) (3 * context.getResources().getDisplayMetrics().density);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        private int colorAt(int position) {
            return colorizer != null ? colorizer.getIndicatorColor(position) : DEFAULT_INDICATOR_COLOR;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int childCount = getChildCount();
            // Draws nothing before tabs exist or when the position is past the last tab.
            if (childCount == 0 || selectedPosition >= childCount) {
                return;
            }
            View selected = getChildAt(selectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            int color = colorAt(selectedPosition);
            // Between pages, the indicator's edges and colour move toward the next tab: with
            // offset 0.25, left = 0.75 × this tab's left + 0.25 × the next tab's left. The last
            // tab has no next tab, so it stays in place.
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                View next = getChildAt(selectedPosition + 1);
                left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
                right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
                // blend weights its first colour by the ratio, so the next tab's colour grows as
                // the offset goes from 0 to 1.
                color = blend(colorAt(selectedPosition + 1), color, selectionOffset);
            }
            indicatorPaint.setColor(color);
            canvas.drawRect(left, getHeight() - indicatorThickness, right, getHeight(), indicatorPaint);
        }

        /**
         * Mixes each ARGB channel separately and truncates: ratio 0.5 of 0xFF0000FF and 0xFFFF0000
         * gives red 127.5 → 127 and blue 127, so 0xFF7F007F.
         */
        private static int blend(int color1, int color2, float ratio) {
            float inverse = 1f - ratio;
            int a = (int) (((color1 >>> 24) & 0xff) * ratio + ((color2 >>> 24) & 0xff) * inverse);
            int r = (int) (((color1 >> 16) & 0xff) * ratio + ((color2 >> 16) & 0xff) * inverse);
            int g = (int) (((color1 >> 8) & 0xff) * ratio + ((color2 >> 8) & 0xff) * inverse);
            int b = (int) ((color1 & 0xff) * ratio + (color2 & 0xff) * inverse);
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }
}
