package com.dalrenix.wireless.app.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrenix.wireless.app.highlight.HighLight;

/**
 * Shows a picture (an "I know" hint) at the bottom of the top-level window, above the guide's
 * mask, until CancleGuideView is called. The picture takes no taps, so they reach the mask of
 * the given guide.
 */
public class GuideViewUtil {

    private final ImageView guideView;

    private ViewGroup container;

    public GuideViewUtil(Activity activity, int drawableRes, HighLight highLight) {
        Activity root = activity;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        container = (ViewGroup) root.getWindow().getDecorView();
        guideView = new ImageView(activity);
        guideView.setImageResource(drawableRes);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = Density.dp2px(60);
        // Posted so that it is added after the guide's next step has put its mask up.
        container.post(new Runnable() {
            @Override
            public void run() {
                if (container != null && guideView.getParent() == null) {
                    container.addView(guideView, lp);
                }
            }
        });
    }

    public void CancleGuideView() {
        if (container != null) {
            container.removeView(guideView);
            container = null;
        }
    }
}
