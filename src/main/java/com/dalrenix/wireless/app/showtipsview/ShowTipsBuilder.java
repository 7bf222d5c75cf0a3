/*
 * Builds a ShowTipsView through chained setters, each storing one value and returning the builder.
 * build then passes the activity, target, picture resource, delay, alpha and callback to the
 * view's constructor. Nothing is checked, so the target and callback may stay null, the delay
 * defaults to 0 and the alpha to 200.
 */
package com.dalrenix.wireless.app.showtipsview;

import android.app.Activity;
import android.view.View;

/**
 * Collects the settings of a ShowTipsView: target view, tip picture, delay, mask alpha and
 * callback.
 */
public class ShowTipsBuilder {

    private final Activity activity;

    private int imageRes;

    private View target;

    private int delay;

    /**
     * Alpha of the dark mask, 0 to 255. ShowTipsView keeps only the low 8 bits, so 256 acts as 0.
     */
    private int backgroundAlpha = 200;

    private ShowTipsViewInterface callback;

    public ShowTipsBuilder(Activity activity, int imageRes) {
        this.activity = activity;
        this.imageRes = imageRes;
    }

    public ShowTipsBuilder setTarget(View target) {
        this.target = target;
        return this;
    }

    public ShowTipsBuilder setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public ShowTipsBuilder setBackgroundAlpha(int alpha) {
        this.backgroundAlpha = alpha;
        return this;
    }

    public ShowTipsBuilder setCallback(ShowTipsViewInterface callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Replaces the picture resource given to the constructor; the last call wins.
     */
    public ShowTipsBuilder setmImageViewId(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    /**
     * Each call makes a new view but does not show it; call show(activity) on the result.
     */
    public ShowTipsView build() {
        return new ShowTipsView(activity, target, imageRes, delay, backgroundAlpha, callback);
    }
}
