/*
 * Declares a single no-argument callback, gotItClicked, for implementers to handle.
 */
package com.dalrenix.wireless.app.showtipsview;

public interface ShowTipsViewInterface

{
    void gotItClicked();
}
