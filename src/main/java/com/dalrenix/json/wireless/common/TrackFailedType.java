/*
 * Lists three tracking failure reasons, each returning a string equal to its constant name, case
 * included.
 */
package com.dalrenix.json.wireless.common;

public enum  TrackFailedType {
    AtHome("AtHome"),
    offLine("offLine"),
    NotBound("NotBound");

    private final String respondType;

    TrackFailedType(String respondType) {
        this.respondType = respondType;
    }

    public String getValue() {
        return respondType;
    }
}
