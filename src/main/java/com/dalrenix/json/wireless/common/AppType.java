/*
 * Pairs each app platform constant with the string getValue returns, which is identical to the
 * constant's name.
 */
package com.dalrenix.json.wireless.common;

public enum  AppType {
    android("android"),
    iOS("iOS");

    private final String appType;

    AppType(String appType) {
        this.appType = appType;
    }

    public String getValue() {
        return appType;
    }
}
