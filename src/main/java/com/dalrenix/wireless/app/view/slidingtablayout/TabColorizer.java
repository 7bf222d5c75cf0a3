package com.dalrenix.wireless.app.view.slidingtablayout;

/**
 * Gives the colour of the indicator under the tab at position.
 */
public interface TabColorizer {
    int getIndicatorColor(int position);
}
