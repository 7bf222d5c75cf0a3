/*
 * Codes three warnings as 2001, 3001 and 4001; each thousands digit equals one of the WarningType
 * values.
 */
package com.dalrenix.json.wireless.common;

public enum  WarningCode {
    dataFormatError(2001),
    noPermission(3001),
    reqMethodError(4001);

    private final int code;

    WarningCode(int code) {
        this.code = code;
    }

    public int getValue() {
        return this.code;
    }
}
