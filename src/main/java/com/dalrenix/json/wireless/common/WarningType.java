/*
 * Numbers four warning classes 1 to 4 in declaration order; getValue returns that number.
 */
package com.dalrenix.json.wireless.common;

public enum  WarningType {
    systemError(1),
    businessError(2),
    permissionError(3),
    reqMethodError(4);

    private final int type;

    WarningType(int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }
}
