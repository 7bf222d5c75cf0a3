/*
 * Draws a dark translucent mask over the whole decor view, clears a circle over the target and
 * places the tip picture just under that circle, centred on it. show posts the attach after the
 * delay. onLayout then works out the circle from the target's and this view's screen positions and
 * moves the picture. dispatchDraw paints the mask and the hole before the picture is drawn. The
 * view consumes every touch, and a finger lift detaches it and notifies the callback.
 */
package com.dalrenix.wireless.app.showtipsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A mask over the window with a round hole over the target and a tip picture below it. A tap
 * removes it and calls gotItClicked.
 */
public class ShowTipsView extends FrameLayout {

    private final View target;

    private final int delay;

    private final int backgroundAlpha;

    private final ShowTipsViewInterface callback;

    private final ImageView tipImage;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float cx;

    private float cy;

    private float radius;

    ShowTipsView(Context context, View target, int imageRes, int delay, int backgroundAlpha,
            ShowTipsViewInterface callback) {
        super(context);
        this.target = target;
        this.delay = delay;
        this.backgroundAlpha = backgroundAlpha;
        this.callback = callback;
        setWillNotDraw(false);
        // CLEAR makes every pixel it draws fully transparent, which punches the hole through the
        // mask.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        tipImage = new ImageView(context);
        tipImage.setImageResource(imageRes);
        addView(tipImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show(final Activity activity) {
        // The delay is in milliseconds. The view is added to the decor view, at full size, only
        // when the posted task runs on the decor view's thread.
        activity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(ShowTipsView.this,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }, delay);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (target != null) {
            int[] pos = new int[2];
            int[] own = new int[2];
            target.getLocationOnScreen(pos);
            getLocationOnScreen(own);
            // Screen coordinates become this view's own coordinates by subtracting its screen
            // position. For example, a 100x40 target at screen (50,300), with this view at (0,75),
            // gives a centre of (50+50, 300-75+20) = (100,245).
            cx = pos[0] - own[0] + target.getWidth() / 2f;
            cy = pos[1] - own[1] + target.getHeight() / 2f;
            // The radius is half the larger side plus 10 px, so a 100x40 target gives 60.
            radius = Math.max(target.getWidth(), target.getHeight()) / 2f + 10;
            LayoutParams lp = (LayoutParams) tipImage.getLayoutParams();
            // The margins are set before super.onLayout so the FrameLayout places the picture with
            // them. The picture's top sits at the circle's bottom edge (245+60=305), and it is
            // centred on cx but never pushed past the left edge.
            lp.topMargin = (int) (cy + radius);
            lp.leftMargin = Math.max(0, (int) (cx - tipImage.getMeasuredWidth() / 2f));
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // An offscreen layer is used so that CLEAR erases only the mask pixels in the layer, not
        // what the window has already drawn beneath.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // The mask is black with the given alpha in the top byte, so 200 gives 0xC8000000.
        canvas.drawColor((backgroundAlpha & 0xff) << 24);
        if (target != null) {
            canvas.drawCircle(cx, cy, radius, clearPaint);
        }
        canvas.restoreToCount(layer);
        // Children are drawn after the layer is restored, so the picture lies on top of the mask
        // and is never cleared.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            if (callback != null) {
                callback.gotItClicked();
            }
        }
        // Returning true for every event consumes DOWN too, so this view gets the matching UP and
        // no tap reaches the screen underneath.
        return true;
    }
}
