/*
 * Adds a pull-to-refresh header and a load-more footer to the swipe list. The header is a wrapper
 * row whose inner view grows taller as the user drags down at the top. Releasing past
 * mHeaderViewHeight calls onRefresh and holds the header open until stopRefresh. The footer's
 * bottom margin grows as the user drags up at the end; releasing past mLoadThreshold, or tapping
 * the footer, calls onLoadMore, which runs until stopLoadMore. Drags use raw screen Y and are
 * divided by OFFSET_RADIO to damp them.
 */
package com.dalrenix.wireless.app.view.swipexlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.view.swipelistview.SwipeListView;

/**
 * A list with a pull-to-refresh header, a load-more footer (pulled up or tapped) and rows that
 * slide to reveal a right-hand view of mRightViewWidth.
 */
public class SwipeXListView extends SwipeListView {

    /**
     * The caller ends each callback's work with stopRefresh or stopLoadMore, which clears the
     * flags that block repeat calls.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Width of the revealed right-hand view, in pixels. */
    public static int mRightViewWidth;

    /**
     * Drag distance is divided by this: a 90 px pull opens the header by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * The three display states shared by setHeaderState and setFooterState.
     */
    private static final int STATE_NORMAL = 0;

    private static final int STATE_READY = 1;

    private static final int STATE_LOADING = 2;

    private IXListViewListener mListViewListener;

    private View mHeaderContainer;

    private ImageView mHeaderArrow;

    private ProgressBar mHeaderProgress;

    private TextView mHeaderHint;

    private TextView mHeaderTime;

    private int mHeaderViewHeight;

    private View mFooterView;

    private View mFooterContent;

    private ProgressBar mFooterProgress;

    private TextView mFooterHint;

    private boolean mIsFooterReady = false;

    private boolean mEnablePullRefresh = true;

    private boolean mPullRefreshing = false;

    private boolean mEnablePullLoad = false;

    private boolean mPullLoading = false;

    /**
     * -1 means no gesture is being tracked; onTouchEvent seeds the value from its first event when
     * it is still -1.
     */
    private float mLastY = -1;

    private final int mLoadThreshold;

    public SwipeXListView(Context context) {
        this(context, null);
    }

    public SwipeXListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeXListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // This static field is separate from SwipeListView's field of the same name;
        // getRightViewWidth below makes the swipe logic use this one.
        if (mRightViewWidth == 0) {
            mRightViewWidth = (int) (90 * density + 0.5f);
        }
        // 50 dp in pixels: the footer margin a release must exceed to load more.
        mLoadThreshold = (int) (50 * density);
        initHeader(context, density);
        initFooter(context);
    }

    private void initHeader(Context context, float density) {
        // The wrapper is the actual list header; the inner view starts with height 0, so the row
        // takes no space until setVisibleHeight raises it.
        LinearLayout wrapper = new LinearLayout(context);
        mHeaderContainer = LayoutInflater.from(context).inflate(R.layout.xlistview_header, wrapper, false);
        wrapper.addView(mHeaderContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mHeaderArrow = (ImageView) mHeaderContainer.findViewById(R.id.xlistview_header_arrow);
        mHeaderProgress = (ProgressBar) mHeaderContainer.findViewById(R.id.xlistview_header_progressbar);
        mHeaderHint = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderTime = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_time);
        // 60 dp: pulling the header taller than this arms a refresh.
        mHeaderViewHeight = (int) (60 * density);
        setHeaderState(STATE_NORMAL);
        // Added as a non-selectable header; it counts in getHeaderViewsCount, so SwipeListView
        // never slides it.
        addHeaderView(wrapper, null, false);
    }

    private void initFooter(Context context) {
        mFooterView = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
        mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
        mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setFooterState(STATE_NORMAL);
        // The footer content starts hidden until setPullLoadEnable(true) or hideMore(true).
        mFooterContent.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The flag adds the footer only once, however often setAdapter is called.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    @Override
    protected int getRightViewWidth() {
        // The base class clamps and snaps rows with this class's width through this override.
        return mRightViewWidth;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    /** Turns loading more (pulling up or tapping the footer) on or off. */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            // Turning loading off also clears a load in progress.
            mPullLoading = false;
            mFooterContent.setVisibility(View.GONE);
        } else {
            setFooterState(STATE_NORMAL);
            mFooterContent.setVisibility(View.VISIBLE);
        }
    }

    /** true shows the load-more footer (more pages may exist), false hides it. */
    public void hideMore(boolean show) {
        mFooterContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        // Only an active refresh updates the header time; the header collapses and resets in every
        // case.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            if (mHeaderTime != null) {
                mHeaderTime.setText(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
            }
        }
        setVisibleHeight(0);
        setHeaderState(STATE_NORMAL);
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        setFooterBottomMargin(0);
        setFooterState(STATE_NORMAL);
    }

    private void startLoadMore() {
        // Does nothing while loading is off, a load is running or a refresh is running, so
        // onLoadMore fires at most once per load.
        if (!mEnablePullLoad || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private int getVisibleHeight() {
        // The inner view's layout height is the visible header height, starting at 0.
        return mHeaderContainer.getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        // Upward drags can push the height below zero, so it is clamped to 0.
        lp.height = Math.max(0, height);
        mHeaderContainer.setLayoutParams(lp);
    }

    private void setFooterBottomMargin(int margin) {
        ViewGroup.LayoutParams lp = mFooterContent.getLayoutParams();
        // If the footer content's layout params carry no margins, the margin stays 0 and pulling
        // up never arms a load.
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).bottomMargin = Math.max(0, margin);
            mFooterContent.setLayoutParams(lp);
        }
    }

    private int getFooterBottomMargin() {
        ViewGroup.LayoutParams lp = mFooterContent.getLayoutParams();
        return lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).bottomMargin : 0;
    }

    private void setHeaderState(int state) {
        mHeaderArrow.setVisibility(state == STATE_LOADING ? View.INVISIBLE : View.VISIBLE);
        mHeaderProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        mHeaderArrow.setRotation(state == STATE_READY ? 180 : 0);
        if (state == STATE_READY) {
            mHeaderHint.setText(R.string.xlistview_header_hint_ready);
        } else if (state == STATE_LOADING) {
            mHeaderHint.setText(R.string.xlistview_header_hint_loading);
        } else {
            mHeaderHint.setText(R.string.xlistview_header_hint_normal);
        }
    }

    private void setFooterState(int state) {
        mFooterProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        // While loading, the hint is hidden but keeps its space, and the progress bar shows
        // instead.
        mFooterHint.setVisibility(state == STATE_LOADING ? View.INVISIBLE : View.VISIBLE);
        mFooterHint.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready
                : R.string.xlistview_footer_hint_normal);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded before SwipeListView sees the event, because it may consume a down that
            // closes an open row without passing it on.
            mLastY = ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_MOVE: {
            // Pixels moved since the last event; positive when the finger moves down.
            float deltaY = ev.getRawY() - mLastY;
            mLastY = ev.getRawY();
            // The header pulls only at the top of the list; once open, upward drags also shrink
            // it.
            if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                    && (getVisibleHeight() > 0 || deltaY > 0)) {
                // For example, deltaY 18 adds 10 px.
                setVisibleHeight(getVisibleHeight() + (int) (deltaY / OFFSET_RADIO));
                setHeaderState(getVisibleHeight() > mHeaderViewHeight ? STATE_READY : STATE_NORMAL);
                // Keeps the list pinned to its top while the header grows.
                setSelection(0);
                return true;
            }
            // The footer pulls only when the last adapter position, which the footer row occupies,
            // is on screen.
            if (mEnablePullLoad && !mPullLoading && getAdapter() != null
                    && getLastVisiblePosition() == getAdapter().getCount() - 1
                    && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                // Upward drags give a negative deltaY, so subtracting it grows the margin.
                setFooterBottomMargin(getFooterBottomMargin() - (int) (deltaY / OFFSET_RADIO));
                setFooterState(getFooterBottomMargin() > mLoadThreshold ? STATE_READY : STATE_NORMAL);
            }
            break;
        }
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Reset so the next gesture starts from its own first event.
            mLastY = -1;
            if (getVisibleHeight() > 0) {
                // A refresh starts only on ACTION_UP past the threshold; a cancel or a short pull
                // collapses the header.
                if (mEnablePullRefresh && !mPullRefreshing && getVisibleHeight() > mHeaderViewHeight
                        && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mPullRefreshing = true;
                    setVisibleHeight(mHeaderViewHeight);
                    setHeaderState(STATE_LOADING);
                    if (mListViewListener != null) {
                        mListViewListener.onRefresh();
                    }
                } else if (!mPullRefreshing) {
                    setVisibleHeight(0);
                }
            }
            if (getFooterBottomMargin() > 0) {
                // Checked before the margin is reset to 0, which always happens on release.
                boolean load = getFooterBottomMargin() > mLoadThreshold
                        && ev.getActionMasked() == MotionEvent.ACTION_UP;
                setFooterBottomMargin(0);
                if (load) {
                    startLoadMore();
                } else {
                    setFooterState(STATE_NORMAL);
                }
            }
            break;
        default:
            break;
        }
        return super.onTouchEvent(ev);
    }
}
