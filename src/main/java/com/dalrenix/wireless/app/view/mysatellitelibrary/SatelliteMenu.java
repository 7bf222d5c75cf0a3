/*
 * A FrameLayout menu whose round main button sits in the bottom-left corner. addItems places each
 * item under the button, invisible. expand animates the items out along angles from the degree
 * provider at a fixed radius, and rotates the button 45°. close animates them back and hides them.
 * The rotated flag holds the open state; it makes repeat calls no-ops and decides what a tap on
 * the main button does. A tap on an item closes the menu, then reports the item's id to the
 * listener.
 */
package com.dalrenix.wireless.app.view.mysatellitelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.view.mysatellitelibrary.interfaces.IDegreeProvider;
import com.dalrenix.wireless.app.view.mysatellitelibrary.javabean.SatelliteMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A round main button in the bottom-left corner; expanding it spreads the items on an arc above
 * and to the right of it (0 degrees straight up, 90 degrees to the right). A tap on an item
 * closes the menu and reports the item's id.
 */
public class SatelliteMenu extends FrameLayout {

    /**
     * Receives the id of the tapped item after the menu has started closing.
     */
    public interface SateliteClickedListener {
        void eventOccured(int id);
    }

    /**
     * Milliseconds for every expand, close and rotation animation.
     */
    private static final int DEFAULT_EXPAND_DURATION = 400;

    /**
     * Total arc passed to the degree provider along with the item count.
     */
    private static final float DEFAULT_TOTAL_SPACING_DEGREES = 90f;

    private ImageView mainImage;

    /**
     * Item views in the order addItems received them; index i uses angle i from the provider.
     */
    private final List<ImageView> itemViews = new ArrayList<ImageView>();

    private SateliteClickedListener itemClickedListener;

    /**
     * Gives expand one angle per item, indexed like itemViews.
     */
    private final IDegreeProvider gapDegreesProvider = new DefaultDegreeProvider();

    /**
     * true between expand and close.
     */
    private boolean rotated = false;

    /**
     * Radius in pixels from the main button's centre to each expanded item's centre.
     */
    private int satelliteDistance;

    public SatelliteMenu(Context context) {
        super(context);
        init(context);
    }

    public SatelliteMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SatelliteMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 120 dp in pixels, e.g. 240 px at density 2.
        satelliteDistance = (int) (120 * context.getResources().getDisplayMetrics().density);
        // Inflated without attaching, so the explicit bottom-left params below apply.
        mainImage = (ImageView) LayoutInflater.from(context).inflate(R.layout.sat_main, this, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
        addView(mainImage, lp);
        mainImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main button toggles between the two states.
                if (rotated) {
                    close();
                } else {
                    expand();
                }
            }
        });
    }

    public void addItems(List<SatelliteMenuItem> items) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final SatelliteMenuItem item : items) {
            ImageView itemView = (ImageView) inflater.inflate(R.layout.sat_item_cr, this, false);
            itemView.setImageResource(item.getImgResourceId());
            // Items start hidden; expand shows them.
            itemView.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing before the callback lets the listener open other UI while the menu
                    // animates shut.
                    close();
                    if (itemClickedListener != null) {
                        itemClickedListener.eventOccured(item.getId());
                    }
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
            // Items stay under the main button, which is kept on top.
            addView(itemView, indexOfChild(mainImage), lp);
            // Added in the same order as the views, so the angle indexes line up.
            itemViews.add(itemView);
        }
    }

    public void setOnItemClickedListener(SateliteClickedListener listener) {
        this.itemClickedListener = listener;
    }

    /** true while the menu is expanded. */
    public boolean isRotate() {
        return rotated;
    }

    public void expand() {
        if (rotated) {
            return;
        }
        rotated = true;
        // Angles are fetched on each expand, so items added later are included.
        float[] degrees = gapDegreesProvider.getDegrees(itemViews.size(), DEFAULT_TOTAL_SPACING_DEGREES);
        // Main button centre in parent coordinates; layout must have run for these values to be
        // real.
        float mainX = mainImage.getLeft() + mainImage.getWidth() / 2f;
        float mainY = mainImage.getTop() + mainImage.getHeight() / 2f;
        for (int i = 0; i < itemViews.size(); i++) {
            final ImageView itemView = itemViews.get(i);
            double rad = Math.toRadians(degrees[i]);
            // This translation places the item's centre on the main button's centre, so the
            // animation starts from the button.
            float startX = mainX - (itemView.getLeft() + itemView.getWidth() / 2f);
            float startY = mainY - (itemView.getTop() + itemView.getHeight() / 2f);
            // Cancels an unfinished close animation before the translation is reset.
            itemView.animate().cancel();
            itemView.setTranslationX(startX);
            itemView.setTranslationY(startY);
            // Made visible only after the translation is set, so nothing appears at the
            // untranslated position.
            itemView.setVisibility(View.VISIBLE);
            // sin gives the x offset and −cos the y offset, since screen y grows downward: 0°
            // moves straight up, and 45° with radius 240 moves about +170 x and −170 y.
            itemView.animate()
                    .translationX(startX + (float) (satelliteDistance * Math.sin(rad)))
                    .translationY(startY - (float) (satelliteDistance * Math.cos(rad)))
                    .setDuration(DEFAULT_EXPAND_DURATION)
                    .start();
        }
        // The 45° turn is the visual cue that the menu is open.
        mainImage.animate().rotation(45).setDuration(DEFAULT_EXPAND_DURATION).start();
    }

    public void close() {
        if (!rotated) {
            return;
        }
        // Cleared at the start, so expand can be called again while the items are still flying
        // back.
        rotated = false;
        float mainX = mainImage.getLeft() + mainImage.getWidth() / 2f;
        float mainY = mainImage.getTop() + mainImage.getHeight() / 2f;
        for (final ImageView itemView : itemViews) {
            itemView.animate().cancel();
            // Target translation brings each item's centre back onto the main button's centre.
            itemView.animate()
                    .translationX(mainX - (itemView.getLeft() + itemView.getWidth() / 2f))
                    .translationY(mainY - (itemView.getTop() + itemView.getHeight() / 2f))
                    .setDuration(DEFAULT_EXPAND_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // An item is hidden only if the menu is still closed when the
                            // animation ends, so an item reopened in the meantime stays visible.
                            if (!rotated) {
                                itemView.setVisibility(View.INVISIBLE);
                            }
                        }
                    })
                    .start();
        }
        // Turns the button back to its resting angle.
        mainImage.animate().rotation(0).setDuration(DEFAULT_EXPAND_DURATION).start();
    }
}
