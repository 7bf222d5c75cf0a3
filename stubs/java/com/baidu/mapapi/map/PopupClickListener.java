/*
 * Stand-in for the Baidu map SDK's PopupClickListener, not the real SDK.
 */
package com.baidu.mapapi.map;

public interface PopupClickListener {
    void onClickedPopup(int index);
}
