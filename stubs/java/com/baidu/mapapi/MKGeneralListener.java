/*
 * Stand-in for the Baidu map SDK's MKGeneralListener, not the real SDK.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int iError);

    void onGetPermissionState(int iError);
}
