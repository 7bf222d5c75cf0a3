/*
 * Intercepts touches in dispatchTouchEvent to slide one row sideways with View.scrollTo. A down
 * event picks the item row under the finger; if a different row is open, the down only closes that
 * row and is consumed. A move that passes the touch slop and is more horizontal than vertical
 * becomes a swipe: it sends ACTION_CANCEL to the list and scrolls the row within
 * 0..getRightViewWidth(). On release the row snaps fully open or shut around its midpoint, and
 * mOpenRow tracks the one open row.
 */
package com.dalrenix.wireless.app.view.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A ListView whose rows slide left by mRightViewWidth to reveal a view laid out to the right
 * of the row's content. One row is open at a time; a tap elsewhere closes it.
 */
public class SwipeListView extends ListView {

    /** Width of the revealed right-hand view, in pixels. */
    public static int mRightViewWidth;

    private boolean mMove = true;

    private final int mTouchSlop;

    private float mDownX;

    private float mDownY;

    private int mStartScroll;

    private boolean mSwiping;

    private View mTouchRow;

    private View mOpenRow;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The field is static and shared by every instance: the first list created sets it to 90
        // dp in pixels, rounded (density 1.5 gives 135), and later lists keep whatever value is
        // already set.
        if (mRightViewWidth == 0) {
            mRightViewWidth = (int) (90 * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    /** false turns row swiping off. */
    public void setMove(boolean move) {
        this.mMove = move;
        // Closing the open row now means no row stays revealed while swiping is off.
        if (!move) {
            closeOpenRow();
        }
    }

    /** The width a row slides by. */
    protected int getRightViewWidth() {
        return mRightViewWidth;
    }

    /** Whether the row at position may slide (header and footer rows may not). */
    protected boolean isSwipeRow(int position) {
        // List positions count headers, then items, then footers, so only the item rows in between
        // may slide.
        return position >= getHeaderViewsCount()
                && position < getCount() - getFooterViewsCount();
    }

    private void closeOpenRow() {
        if (mOpenRow != null) {
            mOpenRow.scrollTo(0, 0);
            mOpenRow = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mMove) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN: {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            int position = pointToPosition((int) mDownX, (int) mDownY);
            mTouchRow = position != INVALID_POSITION && isSwipeRow(position)
                    ? getChildAt(position - getFirstVisiblePosition()) : null;
            if (mOpenRow != null && mOpenRow != mTouchRow) {
                // A touch outside the open row only closes it.
                closeOpenRow();
                mTouchRow = null;
                return true;
            }
            // Starting from the row's current scroll lets a drag on an open row continue from its
            // offset, for example from 90 back toward 0.
            mStartScroll = mTouchRow != null ? mTouchRow.getScrollX() : 0;
            break;
        }
        case MotionEvent.ACTION_MOVE: {
            if (mTouchRow == null) {
                break;
            }
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            // A swipe starts only when the move passes the slop and is more horizontal than
            // vertical; vertical motion keeps scrolling the list.
            if (!mSwiping && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                mSwiping = true;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                // Sent once per swipe, so the list stops treating this gesture as a press, click
                // or scroll.
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            if (mSwiping) {
                int scroll = (int) (mStartScroll - dx);
                // Dragging left makes dx negative, so scroll grows; clamping keeps the row within
                // its range, e.g. start 0, dx -120 and width 90 give 120, clamped to 90.
                scroll = Math.max(0, Math.min(getRightViewWidth(), scroll));
                mTouchRow.scrollTo(scroll, 0);
                return true;
            }
            break;
        }
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (mSwiping) {
                mSwiping = false;
                // With width 90, integer division makes the midpoint 45: a scroll of 46 or more
                // snaps open, 45 or less snaps shut.
                if (mTouchRow.getScrollX() > getRightViewWidth() / 2) {
                    mTouchRow.scrollTo(getRightViewWidth(), 0);
                    mOpenRow = mTouchRow;
                } else {
                    mTouchRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                mTouchRow = null;
                return true;
            }
            mTouchRow = null;
            break;
        default:
            break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
