/*
 * Maps three size constants to one-character Chinese labels meaning small, medium and large.
 */
package com.dalrenix.json.wireless.common;

public enum  FigureType {
    small("小"),
    medium("中"),
    large("大");

    private final String appType;

    FigureType(String appType) {
        this.appType = appType;
    }

    public String getValue() {
        return appType;
    }
}
