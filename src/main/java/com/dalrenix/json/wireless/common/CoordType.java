/*
 * Names three coordinate systems and gives each an integer code, 0 to 2, that getValue returns.
 */
package com.dalrenix.json.wireless.common;

public enum  CoordType {
    wgs84ll(0),
    gcj02ll(1),
    bd09ll(2);

    private final int mode;

    CoordType(int mode) {
        this.mode = mode;
    }

    public int getValue() {
        return mode;
    }
}
