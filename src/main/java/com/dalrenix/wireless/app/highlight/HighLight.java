package com.dalrenix.wireless.app.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide overlay: a dark mask over the window with a hole over each target view, and beside
 * each hole a tip layout placed by its OnPosCallback. A tap on the mask removes it and calls the
 * click callback.
 */
public class HighLight {

    /** Margins of a tip inside the anchor; a margin left unset does not place the tip. */
    public static class MarginInfo {
        public float leftMargin = Float.NaN;
        public float topMargin = Float.NaN;
        public float rightMargin = Float.NaN;
        public float bottomMargin = Float.NaN;
    }

    public interface OnPosCallback {
        /**
         * @param rightMargin  distance from the target's right edge to the anchor's right edge
         * @param bottomMargin distance from the target's bottom edge to the anchor's bottom edge
         * @param rectF        the target's bounds inside the anchor
         * @param marginInfo   to be filled with the tip's margins inside the anchor
         */
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface OnClickCallback {
        void onClick();
    }

    private static class ViewPosInfo {
        int viewId;
        View view;
        int layoutId;
        OnPosCallback onPosCallback;
    }

    private final Context mContext;

    /** 0 draws round holes, any other value rectangular ones. */
    private final int mShape;

    private View mAnchor;

    private final List<ViewPosInfo> mViewRects = new ArrayList<ViewPosInfo>();

    private OnClickCallback mClickCallback;

    private HighLightView mHightLightView;

    public HighLight(Context context, int shape) {
        this.mContext = context;
        this.mShape = shape;
    }

    /** The view whose area the tips are placed in; the whole window when none is given. */
    public HighLight anchor(View anchor) {
        this.mAnchor = anchor;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback) {
        ViewPosInfo info = new ViewPosInfo();
        info.viewId = viewId;
        info.layoutId = decorLayoutId;
        info.onPosCallback = onPosCallback;
        mViewRects.add(info);
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback) {
        ViewPosInfo info = new ViewPosInfo();
        info.view = view;
        info.layoutId = decorLayoutId;
        info.onPosCallback = onPosCallback;
        mViewRects.add(info);
        return this;
    }

    public HighLight setClickCallback(OnClickCallback clickCallback) {
        this.mClickCallback = clickCallback;
        return this;
    }

    /**
     * Puts the mask over the window of activity (a tab host passes itself for its child). The
     * highlights added so far are shown; a later show after a tap shows the ones added since.
     */
    public void show(Activity activity) {
        remove();
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        mHightLightView = new HighLightView(mContext, new ArrayList<ViewPosInfo>(mViewRects));
        container.addView(mHightLightView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (mHightLightView != null) {
            ViewGroup parent = (ViewGroup) mHightLightView.getParent();
            if (parent != null) {
                parent.removeView(mHightLightView);
            }
            mHightLightView = null;
        }
    }

    private View findTarget(ViewPosInfo info) {
        if (info.view != null) {
            return info.view;
        }
        View target = null;
        if (mAnchor != null) {
            target = mAnchor.findViewById(info.viewId);
        }
        if (target == null && mContext instanceof Activity) {
            target = ((Activity) mContext).findViewById(info.viewId);
        }
        return target;
    }

    private static RectF boundsIn(View view, View parent) {
        int[] v = new int[2];
        int[] p = new int[2];
        view.getLocationOnScreen(v);
        parent.getLocationOnScreen(p);
        float left = v[0] - p[0];
        float top = v[1] - p[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private class HighLightView extends FrameLayout {

        private final List<ViewPosInfo> infos;

        private final List<RectF> holes = new ArrayList<RectF>();

        private final List<View> tips = new ArrayList<View>();

        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        HighLightView(Context context, List<ViewPosInfo> infos) {
            super(context);
            this.infos = infos;
            setWillNotDraw(false);
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            LayoutInflater inflater = LayoutInflater.from(context);
            for (ViewPosInfo info : infos) {
                View tip = inflater.inflate(info.layoutId, this, false);
                tip.setVisibility(View.INVISIBLE);
                tips.add(tip);
                addView(tip);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            placeTips();
            super.onLayout(changed, l, t, r, b);
        }

        /** Measures each target and sets its hole and its tip's margins. */
        private void placeTips() {
            holes.clear();
            View area = mAnchor != null ? mAnchor : this;
            RectF areaRect = area == this ? new RectF(0, 0, getWidth(), getHeight())
                    : boundsIn(area, this);
            for (int i = 0; i < infos.size(); i++) {
                ViewPosInfo info = infos.get(i);
                View tip = tips.get(i);
                View target = findTarget(info);
                if (target == null || target.getWidth() == 0) {
                    continue;
                }
                RectF hole = boundsIn(target, this);
                holes.add(hole);
                RectF inAnchor = new RectF(hole);
                inAnchor.offset(-areaRect.left, -areaRect.top);
                MarginInfo marginInfo = new MarginInfo();
                info.onPosCallback.getPos(areaRect.width() - inAnchor.right,
                        areaRect.height() - inAnchor.bottom, inAnchor, marginInfo);
                LayoutParams lp = (LayoutParams) tip.getLayoutParams();
                int gravity;
                if (!Float.isNaN(marginInfo.rightMargin) && Float.isNaN(marginInfo.leftMargin)) {
                    gravity = Gravity.RIGHT;
                    lp.rightMargin = (int) (getWidth() - areaRect.right + marginInfo.rightMargin);
                    lp.leftMargin = 0;
                } else {
                    gravity = Gravity.LEFT;
                    lp.leftMargin = (int) (areaRect.left + orZero(marginInfo.leftMargin));
                    lp.rightMargin = 0;
                }
                if (!Float.isNaN(marginInfo.bottomMargin) && Float.isNaN(marginInfo.topMargin)) {
                    gravity |= Gravity.BOTTOM;
                    lp.bottomMargin = (int) (getHeight() - areaRect.bottom + marginInfo.bottomMargin);
                    lp.topMargin = 0;
                } else {
                    gravity |= Gravity.TOP;
                    lp.topMargin = (int) (areaRect.top + orZero(marginInfo.topMargin));
                    lp.bottomMargin = 0;
                }
                // Changed in place: this runs inside onLayout, just before the tips are laid out.
                lp.gravity = gravity;
                if (tip.getVisibility() != View.VISIBLE) {
                    tip.setVisibility(View.VISIBLE);
                }
            }
        }

        private float orZero(float value) {
            return Float.isNaN(value) ? 0 : value;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xCC000000);
            for (RectF hole : holes) {
                if (mShape == 0) {
                    float radius = Math.max(hole.width(), hole.height()) / 2;
                    canvas.drawCircle(hole.centerX(), hole.centerY(), radius, clearPaint);
                } else {
                    canvas.drawRoundRect(hole, 6, 6, clearPaint);
                }
            }
            canvas.restoreToCount(layer);
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                remove();
                mViewRects.clear();
                if (mClickCallback != null) {
                    mClickCallback.onClick();
                }
            }
            return true;
        }
    }
}
