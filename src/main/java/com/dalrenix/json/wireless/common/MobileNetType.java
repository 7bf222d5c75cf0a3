/*
 * Gives each network type an integer code; the codes are 0, 1 and 3, so no constant uses 2.
 */
package com.dalrenix.json.wireless.common;

public enum  MobileNetType {
    wifi(0),
    cmwap(1),
    cmnet(3);

    private final int netType;

    MobileNetType(int netType) {
        this.netType = netType;
    }

    public int getValue() {
        return netType;
    }
}
