/*
 * Two sex constants, m and f, whose getValue returns the same one-letter string.
 */
package com.dalrenix.json.wireless.common;

public enum  Sex {
    m("m"),
    f("f");

    private final String appType;

    Sex(String appType) {
        this.appType = appType;
    }

    public String getValue() {
        return appType;
    }
}
