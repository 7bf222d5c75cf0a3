/*
 * Lists two mark kinds, lababa and lovetag, each returning a string equal to its constant name.
 */
package com.dalrenix.json.wireless.common;

public enum  MarkType {
    lababa("lababa"),
    lovetag("lovetag");

    private final String markType;

    MarkType(String markType) {
        this.markType = markType;
    }

    public String getValue() {
        return markType;
    }
}
